/*
 * Base navigation target holding a route and its argument Bundle; name isn't stored.
 */
package unnamed

import android.os.Bundle

abstract class NavigationRoute(
    name: String,
    val route: String,
    val argumentBundle: Bundle
) {
    companion object
}
