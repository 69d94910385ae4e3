package unnamed

import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.presentation.AppViewModel

/** AppViewModelEffect's effect: navigates to the start destination (in place of the NavHost start, so Back does not return to it) once the view model has set it, marks it set, then follows session events. */
@Suppress("UNUSED_PARAMETER")
fun AppViewModelEffectBlock(model: AppViewModel?, navigator: NavHostController?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (model != null && navigator != null) {
        val destination = model.state.first { it.destination != null }.destination!!
        navigator.navigate(destination, HomeNavigationOptions(navigator, 0))
        model.onAction(SetDestination(true))
        model.collectSessionEvents(navigator)
    }
}

/** AppCoordinatorEffect's effect: the coordinator's run loop on this navigator and view model. */
@Suppress("UNUSED_PARAMETER")
fun AppCoordinatorEffectBlock(coordinator: AppCoordinator?, navigator: NavHostController?, model: AppViewModel?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (coordinator != null && navigator != null && model != null) {
        coordinator.run(navigator, model)
    }
}
