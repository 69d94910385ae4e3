/*
 * Runs the search screen: onAction turns each SearchInteraction into state changes made with
 * updateState, side effects, analytics events and IO calls. A flow started in init merges
 * debounced state updates with explicit submit triggers. A query of at least 3 characters moves
 * the screen to RESULT with a paged search flow, and a blank query moves it back to INITIAL.
 * Entering the INITIAL screen loads initial data, and a successful load starts observing recent
 * searches. Every paging flow is cached in viewModelScope.
 */
package story.tv.drama.reels.feature.search.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.search.domain.pagingsource.SearchContentPagingSource
import story.tv.drama.reels.feature.search.domain.repo.SearchRepository
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchInitUseCase
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCase
import unnamed.AnalyticsManager
import unnamed.AnalyticsSdk
import unnamed.BackPressed
import unnamed.CloseSearch
import unnamed.CloseSearchEffect
import unnamed.AppConfigProvider
import unnamed.Ignored
import unnamed.NavigateToVideoPlayer
import unnamed.NetworkConnectivity
import unnamed.NoOpStrategy
import unnamed.OnItemClickEvent
import unnamed.RemoveRecentSearch
import unnamed.ScreenEntered
import unnamed.SearchBackEffect
import unnamed.SearchFocusChanged
import unnamed.SearchScreenType as ScreenType
import unnamed.SearchInteraction
import unnamed.SearchQueryChange
import unnamed.SearchScreenState
import unnamed.SearchSideEffect
import unnamed.SectionContentPagingSource
import unnamed.SubmitSearch
import unnamed.TrackAnalytics2
import unnamed.VibratorHelper

internal class SearchViewModel(
    private val getSectionContentUseCase: GetSectionContentUseCase,
    private val getSearchInitUseCase: GetSearchInitUseCase,
    private val getSearchQueryUseCase: GetSearchQueryUseCase,
    private val searchRepository: SearchRepository,
    private val konnectivity: NetworkConnectivity,
    analyticsManager: AnalyticsManager,
    private val hapticFeedback: VibratorHelper,
    private val experimentProvider: AppConfigProvider,
) : BaseViewModel<SearchScreenState, SearchSideEffect>(analyticsManager) {
    /**
     * Submit signals for the trigger branch of observeSearchQuery; the extra buffer of 1 lets
     * tryEmit in onAction queue one signal without suspending while a collector is active.
     */
    private val searchTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private var recentSearchesJob: Job? = null

    /**
     * Starts collecting at construction, so a submit or state change made afterwards is already
     * observed.
     */
    init {
        observeSearchQuery()
    }

    /**
     * Each call creates a new Pager. The initial load and each page are 20 items, and a prefetch
     * distance of 1 asks for the next page when one loaded item is left. The factory lambda builds
     * a fresh paging source whenever paging is invalidated.
     */
    fun createPagingFlow(sectionId: String): Flow<PagingData<*>> {
        return Pager(
                config =
                    PagingConfig(pageSize = 20, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = 20),
                pagingSourceFactory = { SectionContentPagingSource(getSectionContentUseCase, 0, sectionId) },
            )
            .flow
            .cachedIn(viewModelScope)
    }

    /**
     * The query is captured in the factory, so a different query needs a new call.
     */
    fun createSearchPagingFlow(query: String): Flow<PagingData<*>> {
        return Pager(
                config =
                    PagingConfig(pageSize = 20, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = 20),
                pagingSourceFactory = { SearchContentPagingSource(getSearchQueryUseCase, query, 0) },
            )
            .flow
            .cachedIn(viewModelScope)
    }

    /**
     * Used when back is pressed on RESULT; the paging flow already in state is left in place.
     */
    private fun clearQueryState(screenState: SearchScreenState): SearchScreenState {
        return screenState.copy(searchQuery = "", screenType = ScreenType.INITIAL)
    }

    /**
     * Runs on IO through suspendCallIO. Recent searches are only observed after a successful load,
     * and a failure is tracked with the error message, or "unknown_error" when the message is
     * null.
     */
    private fun fetchInitialData() {
        suspendCallIO {
            getSearchInitUseCase()
                .onSuccess { uiModel ->
                    observeRecentSearches()
                    // A null model leaves the previous trending list and section id unchanged.
                    uiModel?.let { updateState { copy(trendingSearchList = it.suggestedSearch.orEmpty(), recommendedShowsSectionId = it.recommendedSectionId) } }

                    trackEvent(
                        eventName = "search_page_loaded",
                        sdks =
                            listOf(
                                AnalyticsSdk.MIXPANEL,
                                AnalyticsSdk.FIREBASE,
                                AnalyticsSdk.NEURONET,
                            ),
                    )
                }
                .onFailure { error ->
                    trackEvent(
                        eventName = "search_page_loading_failure",
                        properties = mapOf("error_code" to (error.message ?: "unknown_error"), "error_screen" to "search_page"),
                        sdks =
                            listOf(
                                AnalyticsSdk.MIXPANEL,
                                AnalyticsSdk.FIREBASE,
                                AnalyticsSdk.NEURONET,
                            ),
                    )
                }
        }
    }

    /**
     * Collects in viewModelScope, replacing any earlier collector, and keeps at most the first 10
     * entries in state.
     */
    private fun observeRecentSearches() {
        recentSearchesJob?.cancel()
        recentSearchesJob = searchRepository
            .observeRecentSearches()
            .onEach { recents -> updateState { copy(recentSearchList = recents.take(10)) } }
            .launchIn(viewModelScope)
    }

    // Reacts both to debounced query edits and to explicit search submissions.
    @OptIn(FlowPreview::class)
    private fun observeSearchQuery() {
        // The state branch drops repeats and then waits for 500 ms of quiet, so typing "drama"
        // quickly yields only "drama". The trailing distinctUntilChanged drops a merged value
        // equal to the previous one, such as a trigger string identical to the text already
        // delivered by the debounce.
        merge(
                SearchStateFlow(state).distinctUntilChanged().debounce(500),
                SearchTriggerFlow(searchTrigger, this),
            )
            .distinctUntilChanged()
            .onEach { query ->
                val currentScreen = state.value.screenType

                // A non-blank query of 1 or 2 characters matches neither branch and changes
                // nothing.
                when {
                    query.isBlank() -> {
                        // A blank query changes state only when on RESULT; on any other screen it
                        // is ignored.
                        if (currentScreen == ScreenType.RESULT) {
                            updateState { copy(screenType = ScreenType.INITIAL) }
                        }
                    }

                    // "abc" (length 3) reaches this branch; "ab" does not.
                    query.length >= 3 -> {
                        if (currentScreen == ScreenType.RESULT) {
                            // Already on RESULT, the text and the search pager are updated for
                            // this query.
                            updateState { copy(searchQuery = query, showsPagingFlow = createSearchPagingFlow(query)) }
                        } else {
                            // From any other screen, a fresh search pager for this query is built
                            // in the same update that switches to RESULT.
                            updateState {
                                copy(
                                    searchQuery = query,
                                    showsPagingFlow = createSearchPagingFlow(query),
                                    screenType = ScreenType.RESULT,
                                )
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun reduceStatus(event: ScreenEntered, screenState: SearchScreenState): SearchScreenState {
        return screenState.copy(screenType = event.screenType)
    }

    private fun setQueryText(event: SearchQueryChange, screenState: SearchScreenState): SearchScreenState {
        return screenState.copy(searchQuery = event.query)
    }

    /**
     * Replaces the paging flow with a section pager for recommendedShowsSectionId, built through
     * the viewModel that is passed in.
     */
    private fun setResultsPagingFlow(screenState: SearchScreenState, viewModel: SearchViewModel): SearchScreenState {
        return screenState.copy(
            recommendedShowsPagingFlow = viewModel.createPagingFlow(screenState.recommendedShowsSectionId),
        )
    }

    private fun setSearchActive(event: SearchFocusChanged, screenState: SearchScreenState): SearchScreenState {
        return screenState.copy(isSearchFocused = event.isFocused)
    }

    private fun setQueryInput(event: SubmitSearch, screenState: SearchScreenState): SearchScreenState {
        return screenState.copy(searchQuery = event.query)
    }

    private fun emitSearchResultEffect(viewModel: SearchViewModel, event: OnItemClickEvent) {
        viewModel.postSideEffect(
            NavigateToVideoPlayer(event.sectionName, event.contentId, event.source)
        )
    }

    /**
     * The query is cut to its first 40 characters before it is saved on IO.
     */
    private fun saveRecentSearch(query: String) {
        suspendCallIO {
            searchRepository.saveRecentSearch(query.take(40))
        }
    }

    /**
     * When posId is null, toString stores the text "null" under pos_id.
     */
    private fun trackSearchPageInteraction(optionId: String, posId: Int? = null) {
        trackEvent(
            eventName = "search_page_interaction",
            properties = mutableMapOf<String, String>().apply {
                put("option_id", optionId)
                put("pos_id", posId.toString())
            },
            sdks =
                listOf(
                    AnalyticsSdk.MIXPANEL,
                    AnalyticsSdk.FIREBASE,
                    AnalyticsSdk.NEURONET,
                ),
        )
    }

    /**
     * Single entry point for UI events. Each branch updates state, posts an effect, tracks
     * analytics or starts IO work.
     */
    fun onAction(action: SearchInteraction) {
        when (action) {
            is ScreenEntered -> {
                updateState { reduceStatus(event = action, screenState = this) }
                // Only entering INITIAL triggers a load; other screen types just record the type.
                if (action.screenType == ScreenType.INITIAL) {
                    fetchInitialData()
                }
            }

            is OnItemClickEvent -> {
                // The tick always fires; navigation is posted only when the network is connected.
                hapticFeedback.vibrateTick()
                checkInternetConnectivity { emitSearchResultEffect(viewModel = this, event = action) }
            }

            is BackPressed -> {
                trackSearchPageInteraction(optionId = "back_press")
                // On RESULT, back is handled here by clearing the query and returning to INITIAL;
                // otherwise the effect carries the focus flag so the UI can handle it.
                if (state.value.screenType == ScreenType.RESULT) {
                    updateState { clearQueryState(screenState = this) }
                } else {
                    postSideEffect(SearchBackEffect(state.value.isSearchFocused))
                }
            }

            is Ignored -> Unit
            is TrackAnalytics2 -> {
                trackEvent(eventName = action.eventName, properties = action.params, sdks = action.sdks.toList())
            }

            is SearchQueryChange -> {
                // No search starts here; observeSearchQuery reacts to the state change after its
                // debounce.
                updateState { setQueryText(event = action, screenState = this) }
            }

            is SearchFocusChanged -> {
                // Logged only on the switch from unfocused to focused, so repeated focus events
                // are not counted twice.
                if (action.isFocused && !state.value.isSearchFocused) {
                    trackSearchPageInteraction(optionId = "search")
                }
                updateState { setSearchActive(event = action, screenState = this) }
            }

            is SubmitSearch -> {
                // The text is stored even when it is too short to search.
                updateState { setQueryInput(event = action, screenState = this) }
                val query = action.query

                // "ab" shows the toast and skips tracking, saving and the trigger.
                if (query.length < 3) {
                    showToast("Please enter at least 3 characters")
                } else {
                    trackSearchPageInteraction(optionId = action.optionId, posId = action.posId)
                    trackEvent(
                        eventName = "search_query_cta",
                        properties = mapOf("query_text" to query),
                        sdks =
                            listOf(
                                AnalyticsSdk.MIXPANEL,
                                AnalyticsSdk.FIREBASE,
                                AnalyticsSdk.NEURONET,
                            ),
                    )
                    saveRecentSearch(query)
                    // Wakes the trigger branch of observeSearchQuery without waiting for the 500
                    // ms debounce.
                    searchTrigger.tryEmit(Unit)
                }
            }

            is NoOpStrategy -> {
                // Swaps in the section-based paging flow for recommended shows.
                updateState { setResultsPagingFlow(screenState = this, viewModel = this@SearchViewModel) }
            }

            is RemoveRecentSearch -> {
                hapticFeedback.vibrateTick()
                trackEvent(
                    eventName = "search_page_interaction",
                    properties = mapOf("option_id" to "remove_result", "query_text" to action.query),
                    sdks =
                        listOf(
                            AnalyticsSdk.MIXPANEL,
                            AnalyticsSdk.FIREBASE,
                            AnalyticsSdk.NEURONET,
                        ),
                )
                // State is not changed here; recentSearchList changes only through
                // observeRecentSearches.
                suspendCallIO { searchRepository.deleteRecentSearch(action.query) }
            }

            // CloseSearch is matched by equality rather than by type, unlike the other branches.
            CloseSearch -> postSideEffect(CloseSearchEffect)
        }
    }

    /**
     * Runs the callback synchronously only when connected; otherwise only the no-internet toast is
     * shown.
     */
    fun checkInternetConnectivity(isConnected: () -> Unit) {
        if (konnectivity.isConnected()) {
            isConnected()
        } else {
            showNoInternetToast()
        }
    }

    /**
     * The starting state used by BaseViewModel.
     */
    override fun setDefaultState(): SearchScreenState {
        return SearchScreenState()
    }
}
