package unnamed

import androidx.navigation.NavController
import story.tv.drama.reels.app.Route

/** Opens the payment plans graph for [source]; with [shouldRefreshSource] an open payment graph is replaced, so the new source applies.
 *  Without it, a plans page already under the payment steps is returned to (the graph's, else the page that opened the methods). */
object PaymentRouter {
    @JvmStatic
    fun navigate(navController: NavController, source: String, showId: String, sectionName: String, shouldRefreshSource: Boolean) {
        if (!shouldRefreshSource && (navController.popBackStack(Route.PaymentGraph.PaymentPlansRouteScreen::class, false) ||
                navController.popBackStack(Route.PaymentGraph.PaymentMethodsRouteScreen::class, true))) return
        navController.navigate(Route.PaymentGraph(source, showId, sectionName)) {
            if (shouldRefreshSource) popUpTo<Route.PaymentGraph> { inclusive = true }
        }
    }
}
