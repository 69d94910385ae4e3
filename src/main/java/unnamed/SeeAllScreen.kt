package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.search.presentation.SearchViewModel

/** The see-all destination (RouteScreenContent case 6): every show of one section. */
internal object SeeAllScreen {
    @JvmStatic
    @Composable
    fun render(navController: NavHostController, viewModel: SearchViewModel, sectionId: String, title: String, source: String) {
        val pages = remember(sectionId) { viewModel.createPagingFlow(sectionId) }
        Column {
            AppTopBar(true, { navController.popBackStack() }, title)
            ShowGrid(pages, Modifier) { show ->
                navController.navigate(Route.EpisodeGraph.EpisodeRouteScreen(show.id, title, source, sectionId))
            }
        }
    }
}
