package unnamed

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.presentation.BaseViewModel

/**
 * Opens deeplinks and notification payloads that arrive while the app runs: once the start
 * destination is set, each pending deeplink is navigated to and cleared.
 */
class AppCoordinator(private val deeplinkManager: AppPreferences) {
    suspend fun run(navController: NavHostController, viewModel: BaseViewModel<ViewModelEvent, *>) {
        viewModel.state.filter { it.isDestinationSet }.first()
        deeplinkManager.pendingDeeplink.collect { route ->
            if (route != null) {
                deeplinkManager.pendingDeeplink.value = null
                navController.navigate(route)
            }
        }
    }
}
