/*
 * Draws the home scaffold's content area for the selected tab in NavState. The tab maps to a
 * HomeDestination, which chooses both the inset padding and the arguments passed to
 * HomeDestinationContent. The home tab's bottom bar is drawn last in the outer Box, so it sits on
 * top of the tab content. All state is read from uiState.value, so any NavState change recomposes
 * the whole area.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState as ActivityCountModel
import androidx.navigation.NavHostController as HomeNavigation
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

// HomeScreen's scaffold content, moved here from PaymentSheetContent.kt (whose payment sheet
// composables call screens that no file holds) so that it compiles on its own.
@Composable
internal fun HomeParentContent(
    padding: PaddingValues,
    screenKey: Any?,
    model: HomeParentViewModel, uiState: State<NavState>,
    navigation: HomeNavigation, activityCount: ActivityCountModel,
    callbacks: HomeCallbacks
) {
    // Whenever screenKey changes, everything below is disposed and rebuilt, so state the tab
    // screens remember is dropped.
    key(screenKey) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The immersive destination keeps only the horizontal insets here and applies the bottom one itself
            val contentModifier = if (homeDestinationOf(uiState.value.selectedTab) == HomeDestination.Immersive) {
                // Start and end follow the layout direction, so right-to-left layouts get the
                // matching sides. The top inset is not applied anywhere in this composable for
                // this destination.
                Modifier.padding(
                    start = padding.calculateStartPadding(LocalLayoutDirection.current),
                    top = 0.dp,
                    end = padding.calculateEndPadding(LocalLayoutDirection.current),
                    bottom = 0.dp
                )
            } else {
                Modifier.padding(padding)
            }
            Box(modifier = contentModifier) {
                // The destination is derived again here from the same selectedTab, so it always
                // matches the padding choice above.
                when (val destination = homeDestinationOf(uiState.value.selectedTab)) {
                    is HomeDestination.Standard -> {
                        // Only the home tab receives the caller's list state, so its scroll
                        // position lives outside this composable. The other branches pass null,
                        // which HomeDestinationContent ignores for non-home tabs.
                        HomeDestinationContent(
                            Modifier.fillMaxSize(),
                            uiState.value,
                            navigation,
                            activityCount,
                            callbacks.forDestination(destination)
                        )
                    }
                    is HomeDestination.Immersive -> {
                        // The bottom inset withheld above is applied here, inside the horizontally
                        // padded box.
                        HomeDestinationContent(
                            Modifier.padding(bottom = padding.calculateBottomPadding()),
                            uiState.value,
                            navigation,
                            null,
                            callbacks.forDestination(destination)
                        )
                    }
                    else -> {
                        HomeDestinationContent(
                            Modifier.fillMaxSize(),
                            uiState.value,
                            navigation,
                            null,
                            callbacks.forDestination(destination)
                        )
                    }
                }
            }
            // Both conditions are needed: showBottomBar alone still hides the bar on every other
            // tab.
            if (uiState.value.showBottomBar && uiState.value.selectedTab == Route.HomeGraph.HomeTab) {
                // The bar is aligned first and then padded, so it sits inside the scaffold insets
                // at the bottom centre.
                HomeBottomBar(
                    Modifier.align(Alignment.BottomCenter).padding(padding),
                    { model.clearActionState() },
                    { first, second -> model.onBottomBarAction(first, second) }
                )
            }
        }
    }
}
