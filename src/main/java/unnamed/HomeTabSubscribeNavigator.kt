/*
 * Runs only when the subscribe tab is selected. It first resets the parent's selected tab to the
 * home tab, then navigates to the payment graph with "subscribe_tab".
 */
package unnamed

import androidx.navigation.NavHostController
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

class HomeTabSubscribeNavigator(
    private val navState: NavState,
    private val parentViewModel: HomeParentViewModel,
    private val navController: NavHostController
) {
    fun run() {
        if (navState.selectedTab == Route.HomeGraph.SubscribeTab) {
            parentViewModel.updateSelectedTab(Route.HomeGraph.HomeTab)
            navController.navigate(Route.PaymentGraph("subscribe_tab"))
        }
    }
}
