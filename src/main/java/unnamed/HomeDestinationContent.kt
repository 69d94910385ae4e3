package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import story.tv.drama.reels.app.Route

/**
 * The selected bottom-bar tab's screen (ComposeLambdaDispatcher kind 12 restarts it as
 * NavigationScreen.render). The tab screens resolve their own view models. A tab whose screen is
 * not yet in the build shows nothing.
 */
@Composable
fun HomeDestinationContent(
    modifier: Modifier,
    navState: NavState,
    navigation: NavHostController,
    activityCount: LazyListState?,
    callbacks: HomeCallbacks,
) {
    Box(modifier) {
        when (navState.selectedTab) {
            Route.HomeGraph.HomeTab -> if (navState.connectivityStatus == 1 || navState.connectivityStatus == 2)
                HomeNoInternet { callbacks.viewModel.handleRefreshClick() }
            else Column(Modifier.fillMaxSize()) {
                renderHomeParent(callbacks.viewModel, navigation, Modifier.fillMaxSize(), activityCount ?: rememberLazyListState(), currentComposer, 0)
            }
            Route.HomeGraph.MyListTab -> MyListScreenKt.MyListScreen(Modifier.fillMaxSize(),
                { callbacks.viewModel.onAction(HomeParentAction.SelectTab(Route.HomeGraph.HomeTab)) }, navigation, currentComposer, 0, 0)
            else -> NavigationContent.show(Modifier.fillMaxSize(), navState, navigation)
        }
    }
}

/**
 * The tabs that need only the nav controller (ScopeUpdateAction kind 14 restarts NavigationContent.show):
 * premium/subscribe, profile and Explore. Another tab shows nothing here.
 */
object NavigationContent {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier, navState: NavState, navigation: NavHostController) {
        when (navState.selectedTab) {
            Route.HomeGraph.PremiumTab, Route.HomeGraph.SubscribeTab -> PaymentScreen.tab(modifier, navigation)
            Route.HomeGraph.ProfileTab -> NavigationOnlyScreen.render(modifier, navigation)
            Route.HomeGraph.ExploreTab -> ExploreScreenKt.ExploreScreen(modifier, navigation, currentComposer, 0)
            else -> {}
        }
    }
}
