package unnamed

import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

class HomeTabSubscribeNavigator(
    private val navState: NavState,
    private val parentViewModel: HomeParentViewModel,
    private val navController: EffectHandler
) {
    fun run() {
        // Acts only while the subscribe tab is current; otherwise nothing changes.
        if (navState.currentRoute == Route.HomeGraph.SubscribeTab) {
            // Home becomes the selected tab before navigating to payment.
            parentViewModel.updateSelectedTab(Route.HomeGraph.HomeTab)
            androidx.navigation.b.d(navController, Route.PaymentGraph("subscribe_tab"))
        }
    }
}
