/*
 * Renders SeeAllScreen for section top with the title Top Picks. A real SearchViewModel backs it,
 * with every collaborator replaced by an inline stub, and the test reads every text in the Compose
 * semantics tree. Only the section-content stub returns data: two shows, for section top and page
 * 0. The passing assertion therefore shows that the screen takes its list from that use case, for
 * the given section id, starting at page 0. The expected texts, in tree order, are the title and
 * then the two show titles, with nothing else.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.feature.search.domain.repo.SearchRepository
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchInitUseCaseImpl
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCaseImpl
import story.tv.drama.reels.feature.search.presentation.SearchViewModel

/** The see-all page lists the shows of the section it was opened for, under the section's title. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class SeeAllScreenTest {
    /**
     * Flattens a node and all its descendants depth-first, parent first.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    /**
     * Returns the first Compose root found in the view tree, or null if there is none.
     */
    private fun root(v: View): RootForTest? = v as? RootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    @Test
    fun showsTheSectionsShows() {
        // A search repository that returns nothing and stores nothing, so no search data can reach
        // the screen.
        val repo = object : SearchRepository {
            override suspend fun getSearchInit() = Result.success(null)
            override fun getSearchResults(query: String, page: Int, size: Int) = emptyFlow<Result<List<Show>>>()
            override fun observeRecentSearches() = emptyFlow<List<String>>()
            override suspend fun deleteRecentSearch(query: String) {}
            override suspend fun saveRecentSearch(query: String) {}
            override suspend fun deleteAllRecentSearch() {}
        }
        val sections = object : GetSectionContentUseCase {
            override fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int) =
                flowOf(Result.success(if (sectionId == "top" && page == 0) listOf(Show("1", "First Show", ""), Show("2", "Second Show", "")) else emptyList()))
        }
        // Analytics that records nothing and has no AppsFlyer id.
        val analytics = object : AnalyticsManager {
            override fun logEvent(eventName: String, params: Map<String, String>, sdks: List<AnalyticsSdk>) {}
            override fun setUserId(userId: String) {}
            override fun setUserProperties(properties: Map<String, String>) {}
            override fun setSuperProperties(properties: Map<String, String>) {}
            override fun initializeFirebase() {}
            override suspend fun getAppsFlyerId(): String? = null
        }
        // VibratorHelper is given null, and the experiment use case always answers variant 0.
        val vm = SearchViewModel(sections, GetSearchInitUseCaseImpl(repo), GetSearchQueryUseCaseImpl(repo), repo, ConnectivityChecker(true), analytics, VibratorHelper(null),
            AppConfigProvider(object : GetExperimentVariantUseCase { override suspend fun getExperimentVariant(experimentName: String) = 0 }))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SeeAllScreen.render(NavHostController(activity), vm, "top", "Top Picks", "home") }
        // Several idle passes let the view model's loading, and the recompositions it triggers,
        // finish before the tree is read.
        repeat(5) { ShadowLooper.idleMainLooper() }

        val texts = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // Exact list equality, so any extra text on the page, such as an empty-state or error
        // message, would fail the test.
        assertEquals(listOf("Top Picks", "First Show", "Second Show"), texts)
    }
}
