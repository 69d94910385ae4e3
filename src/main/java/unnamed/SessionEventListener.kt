package unnamed

import androidx.navigation.NavHostController
import story.tv.drama.reels.app.OnBoardingGraph
import story.tv.drama.reels.core.presentation.AppViewModel

/**
 * The app's listener of session events (AppViewModelEffect, once the start destination is set): a forced logout
 * returns to the login screen and clears the user's data. After a login (Reset) the entry screen's language step leads home.
 */
suspend fun AppViewModel.collectSessionEvents(navigator: NavHostController) {
    SessionEventBus.events.collect { event ->
        when (event) {
            is SessionEvent.ForceLogout -> {
                // Navigates before the clearing suspends, while still on the thread the event came on (the main thread).
                navigator.navigate(OnBoardingGraph.OnBoardingRouteScreen) { popUpTo(navigator.graph.id) { inclusive = true } }
                clearUserData()
            }
            else -> {}
        }
    }
}
