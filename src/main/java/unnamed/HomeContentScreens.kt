@file:JvmName("HomeContentScreens")
// Written: HomeContentScreens.HomeContent, which HomeContentLambda kind 0 restarts and
// no file holds. Its three kinds share one shape (changed, composer, NavState, Modifier, NavHostController,
// HomeParentViewModel); kinds 1 and 2 (UiHelpers.HomeScreen, AppHelpers.homeGraphEffect) are the effect of the home
// graph following the selected tab. That kind 0 is the same effect is a guess from the shared shape (R8 merges any
// lambdas of one shape); nothing builds kind 0.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

fun HomeContent(
    changed: Int,
    composer: Composer,
    host: NavState,
    modifier: Modifier,
    navigator: NavHostController,
    viewModel: HomeParentViewModel,
) = homeGraphEffect(changed, composer, host, modifier, navigator, viewModel)
