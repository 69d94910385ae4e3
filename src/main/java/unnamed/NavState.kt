package unnamed

import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.domain.UserState

/** HomeParentViewModel's state: the selected bottom-bar tab, the user state and the home flags. */
data class NavState(
    val userState: UserState = UserState.LOADING,
    val showLoader: Boolean = false,
    val selectedTab: Route.HomeGraph = Route.HomeGraph.HomeTab,
    val showDialog: Boolean = false,
    val showBottomBar: Boolean = true,
    val showContinueWatching: Boolean = false,
    val showResumeSubscriptionStrip: Boolean = false,
    val showResumeSubscription: Boolean = false,
    val isAbEnabled: Boolean = false,
    val refreshTimestamp: Long = 0L,
    val isTabClicked: Boolean = false,
    val refreshProfile: Boolean = false,
    val isRefreshed: Boolean = false,
    val hasError: Boolean = false,
    val showExplore: Boolean = true,
    val showMyList: Boolean = true,
    val targetId: Long = 0L,
    val effectTrigger: Boolean? = null,
    val isConnected: Boolean = true,
    val connectivityStatus: Int = 0,
)
