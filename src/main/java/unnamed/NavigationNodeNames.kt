// navigation / collection members under the names the copy NavigationNodeIterator (NavGraph's node iterator) uses.
package unnamed

import androidx.collection.SparseArrayCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

val NavGraph.map: SparseArrayCompat<NavDestination> get() = nodes

var NavDestination.c: NavGraph?
    get() = parent
    set(value) {
        parent = value
    }

object SparseArrayMarkers {
    /** SparseArrayCompat's private DELETED marker (file SparseArrayCompat.kt). */
    val DELETED: Any = Class.forName("androidx.collection.SparseArrayCompatKt").getDeclaredField("DELETED").apply { isAccessible = true }.get(null)!!
}

fun throwNoSuchElement(): Nothing = throw NoSuchElementException()

fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
