package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

class PremiumTabNavigator(
  private val state: NavState,
  private val viewModel: HomeParentViewModel,
  private val navigator: NavHostController,
) : suspend (CoroutineScope) -> Unit {
  /**
   * This does nothing unless the premium tab is selected, and any other route is left as it is.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // Opening the premium tab switches back to the home tab and shows the payment screen instead
    if (state.selectedTab == Route.HomeGraph.PremiumTab) {
      viewModel.updateSelectedTab(tab = Route.HomeGraph.HomeTab)
      val paymentRoute = Route.PaymentGraph("premium_tab")
      navigator.navigate(paymentRoute)
    }
  }
}
