// R8 names of androidx.navigation classes used by the library copies in unnamed/.
package androidx.navigation

typealias c = NavDestination
typealias h = NavType<*>
typealias g = NavOptionsBuilder
typealias d = NavGraph
