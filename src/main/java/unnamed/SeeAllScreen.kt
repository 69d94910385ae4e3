package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.search.presentation.SearchViewModel
import story.tv.drama.reels.feature.seeAllScreen.presentation.SeeAllScreenAction

/** The see-all page's state (ScopeUpdateAction kind 16 restarts SeeAllScreen.show with it): one section's shows. */
class SeeAllModel(val sectionId: String, val pages: Flow<PagingData<*>>)

/** The see-all destination (RouteScreenContent case 6): every show of one section. */
internal object SeeAllScreen {
    @JvmStatic
    @Composable
    fun render(navController: NavHostController, viewModel: SearchViewModel, sectionId: String, title: String, source: String) {
        val model = remember(sectionId) { SeeAllModel(sectionId, viewModel.createPagingFlow(sectionId)) }
        show(model, { action ->
            when (action) {
                is BackPressed -> navController.popBackStack()
                is OnItemClickEvent -> navController.navigate(Route.EpisodeGraph.EpisodeRouteScreen(action.contentId, title, source, sectionId))
            }
        }, title)
    }

    /** The page itself: a top bar with back and the title over the grid; back and show taps go to onAction. */
    @JvmStatic
    @Composable
    fun show(model: SeeAllModel, onAction: (SeeAllScreenAction) -> Unit, title: String) {
        Column {
            AppTopBar(true, { onAction(BackPressed) }, title)
            ShowGrid(model.pages, Modifier) { show -> onAction(OnItemClickEvent(title, show.id, model.sectionId)) }
        }
    }
}
