package unnamed

import androidx.navigation.NavController
import story.tv.drama.reels.app.Route

/** Opens the payment plans graph for [source]; with [shouldRefreshSource] an open payment graph is replaced, so the new source applies. */
object PaymentRouter {
    @JvmStatic
    fun navigate(navController: NavController, source: String, showId: String, sectionName: String, shouldRefreshSource: Boolean) {
        navController.navigate(Route.PaymentGraph(source, showId, sectionName)) {
            if (shouldRefreshSource) popUpTo<Route.PaymentGraph> { inclusive = true }
        }
    }
}
