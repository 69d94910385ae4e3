package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import story.tv.drama.reels.app.OnBoardingGraph
import story.tv.drama.reels.core.presentation.AppViewModel

/**
 * The content ProvideAppViewModel renders (kind 0, the only one): the app's navigation host, whose
 * graph is SwitchLambda case 3, started at the entry screen (onboarding), with the view model's
 * and the coordinator's effects bound to its controller.
 */
@Suppress("UNUSED_PARAMETER")
fun AppContentLambda(kind: Int, viewModel: AppViewModel, coordinator: AppCoordinator): @Composable () -> Unit = {
    val navController = rememberNavController()
    AppViewModelEffect(navController, viewModel, currentComposer, 0)
    AppCoordinatorEffect(navController, coordinator, viewModel, currentComposer, 0)
    NavHost(navController, startDestination = OnBoardingGraph.OnBoardingRouteScreen) {
        SwitchLambda(3, navController, viewModel).invoke(this)
    }
}
