package unnamed

import story.tv.drama.reels.app.AppDestination

/**
 * AppViewModel's state: the start destination once resolved, whether the host has navigated to
 * it, and how often the push-permission popup was shown.
 */
data class ViewModelEvent(
    val destination: AppDestination? = null,
    val isDestinationSet: Boolean = false,
    val pnPopupCount: Int = 0,
)

/** Actions AppViewModel.onAction takes. */
sealed interface ViewModelAction

data class SetDestination(val isDestinationSet: Boolean) : ViewModelAction
