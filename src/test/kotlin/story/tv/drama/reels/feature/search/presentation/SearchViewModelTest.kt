/*
 * Drives SearchViewModel with SearchQueryChange actions and reads the screen type, the query and
 * the results pager from its state. Every collaborator returns empty flows, null or zero, so only
 * the view model's own query handling decides what the state becomes. type() sends one change and
 * then moves the main looper's clock forward by 600 ms. Any work the view model posts with a delay
 * of up to that long has therefore run before the next assertion. Each test relies on calling
 * type() between assertions rather than sending actions directly.
 */
package story.tv.drama.reels.feature.search.presentation

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.feature.search.domain.repo.SearchRepository
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchInitUseCaseImpl
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCaseImpl
import unnamed.AnalyticsManager
import unnamed.AnalyticsSdk
import unnamed.AppConfigProvider
import unnamed.ConnectivityChecker
import unnamed.SearchQueryChange
import unnamed.SearchScreenType
import unnamed.VibratorHelper

/** Typed queries: under 3 characters nothing happens, 3 or more open the results, blank goes back. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    /**
     * Every member returns an empty result: getSearchInit succeeds with null and both flows
     * complete without emitting, so no repository data can change the screen type.
     */
    private val repo = object : SearchRepository {
        override suspend fun getSearchInit() = Result.success(null)
        override fun getSearchResults(query: String, page: Int, size: Int) = emptyFlow<Result<List<unnamed.Show>>>()
        override fun observeRecentSearches() = emptyFlow<List<String>>()
        override suspend fun deleteRecentSearch(query: String) {}
        override suspend fun saveRecentSearch(query: String) {}
        override suspend fun deleteAllRecentSearch() {}
    }
    /**
     * Each member does nothing or returns null, so the view model can log events with no effect.
     */
    private val analytics = object : AnalyticsManager {
        override fun logEvent(eventName: String, params: Map<String, String>, sdks: List<AnalyticsSdk>) {}
        override fun setUserId(userId: String) {}
        override fun setUserProperties(properties: Map<String, String>) {}
        override fun setSuperProperties(properties: Map<String, String>) {}
        override fun initializeFirebase() {}
        override suspend fun getAppsFlyerId(): String? = null
    }
    /**
     * JUnit 4 creates a new test instance per test method, so each test gets its own view model
     * and starts on the initial screen. Every experiment name resolves to variant 0.
     */
    private val vm = SearchViewModel(
        object : GetSectionContentUseCase { override fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int) = emptyFlow<Result<List<unnamed.Show>>>() },
        GetSearchInitUseCaseImpl(repo), GetSearchQueryUseCaseImpl(repo),
        repo, ConnectivityChecker(true), analytics, VibratorHelper(null),
        AppConfigProvider(object : GetExperimentVariantUseCase { override suspend fun getExperimentVariant(experimentName: String) = 0 }),
    )

    private fun type(query: String) {
        vm.onAction(SearchQueryChange(query))
        // idleFor advances the paused looper's clock and runs tasks due within it; idle() alone
        // would leave tasks posted with a delay still queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun shortQueriesAreIgnoredAndBlankReturnsToStart() {
        // Two characters leaves the screen where it was.
        type("ab")
        assertEquals(SearchScreenType.INITIAL, vm.state.value.screenType)
        // Three characters is the shortest query that switches to results.
        type("abc")
        assertEquals(SearchScreenType.RESULT, vm.state.value.screenType)
        // The query's results pager is what the results screen shows.
        assertNotSame(emptyFlow<Any>(), vm.state.value.showsPagingFlow)
        // Shortening the query below three characters while results are showing does not leave the
        // results screen.
        type("ab")
        assertEquals(SearchScreenType.RESULT, vm.state.value.screenType)
        // A single space counts as blank and goes back to INITIAL.
        type(" ")
        assertEquals(SearchScreenType.INITIAL, vm.state.value.screenType)
    }

    @Test
    fun aNewQueryOnTheResultsScreenGetsItsOwnPager() {
        // The first query sets up its pager on the results screen.
        type("drama")
        val first = vm.state.value.showsPagingFlow
        type("romance")
        // The state's query follows the latest typed value.
        assertEquals("romance", vm.state.value.searchQuery)
        // assertNotSame compares identity, so the check only proves a new flow object was set for
        // the second query.
        assertNotSame(first, vm.state.value.showsPagingFlow)
    }
}
