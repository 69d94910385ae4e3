package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

/** How HomeParentContent lays out a tab: Standard (the home list), Immersive (explore's full-height pager) or Plain. */
sealed class HomeDestination {
    object Standard : HomeDestination()
    object Immersive : HomeDestination()
    object Plain : HomeDestination()
}

fun homeDestinationOf(tab: Route.HomeGraph): HomeDestination = when (tab) {
    Route.HomeGraph.HomeTab -> HomeDestination.Standard
    Route.HomeGraph.ExploreTab -> HomeDestination.Immersive
    else -> HomeDestination.Plain
}

/** The callbacks a destination's content gets: every destination acts on the same home view model. */
fun HomeCallbacks.forDestination(destination: HomeDestination): HomeCallbacks = this

fun HomeParentViewModel.clearActionState() {
    updateState { DispatchReducers.clearActionState(this) }
}

/** A bottom-bar action of the home tab is tracked under its event name and properties. */
fun HomeParentViewModel.onBottomBarAction(eventName: String, properties: Map<String, String>) {
    onAction(HomeParentAction.TrackEvent(eventName, properties))
}

/**
 * The home tab's bottom bar. Its content is in no file of the project, so nothing is drawn yet
 * (the tab bar itself is SwitchedFunction2 case 10, in the scaffold).
 */
@Composable
fun HomeBottomBar(modifier: Modifier, onClear: () -> Unit, onAction: (String, Map<String, String>) -> Unit) {
}
