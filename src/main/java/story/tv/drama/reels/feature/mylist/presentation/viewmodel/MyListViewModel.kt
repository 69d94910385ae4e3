/*
 * Drives the My List screen: it loads a layout of sections, turns each section into a paged
 * content stream, and handles tab selection, opening a show, removing an item through a confirm
 * dialog, and several kinds of refresh. UI events arrive through onAction, which routes each
 * action to one handler. Handlers change MyListState through updateState, send analytics through
 * trackEvent, and post navigation as a side effect. A successful layout load fills sections and
 * tabs, then loadSectionContent builds one Pager per section and stores its flow in state. Each
 * paging source those pagers create is recorded in pagingSources, which the refresh handlers
 * invalidate so the pagers reload.
 */
package story.tv.drama.reels.feature.mylist.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.mylist.domain.model.MyListRemoveItemRequest
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection
import story.tv.drama.reels.feature.mylist.domain.usecase.MyListUseCase
import unnamed.AnalyticsManager
import unnamed.AnalyticsSdk
import unnamed.ContentRepository
import unnamed.DeferredShowDetails
import unnamed.MyListAction
import unnamed.MyListState
import unnamed.MyListRemoveResultHandler
import unnamed.SectionContentPagingSource
import unnamed.VibratorHelper
import unnamed.VideoPlayerNavigation

/**
 * Each load or refresh entry point checks connectivity through konnectivity first; when it reports
 * no connection, the handler shows a toast and changes no state.
 */
class MyListViewModel(
    private val myListUseCase: MyListUseCase,
    private val getSectionContentUseCase: GetSectionContentUseCase,
    private val konnectivity: ContentRepository,
    private val hapticFeedback: VibratorHelper,
    analyticsManager: AnalyticsManager,
) : BaseViewModel<MyListState, VideoPlayerNavigation>(analyticsManager) {

    /**
     * Holds the latest paging source per section id. Entries are written only by the pager
     * factories and are replaced whenever a pager makes a fresh source after an invalidation, so
     * invalidating the stored entry reaches the source currently in use.
     */
    private val pagingSources = mutableMapOf<String, SectionContentPagingSource>()

    /**
     * Builds a Pager for one section with pages of 10 items and a first load of 10. The next page
     * is requested when the user is within 1 item of the end, and there are no placeholders.
     * cachedIn keeps loaded pages in viewModelScope, so collecting the flow again, for example
     * after a configuration change, reuses them instead of reloading.
     */
    private fun createPagingFlow(sectionId: String): Flow<PagingData<Any>> {
        return Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 1,
                enablePlaceholders = false,
                initialLoadSize = 10,
            ),
            pagingSourceFactory = {
                // Remember the source so the section can be invalidated on refresh
                SectionContentPagingSource(getSectionContentUseCase, sectionId = sectionId).also {
                    // This factory runs each time the pager needs a source, including after
                    // invalidate(), so the map entry is overwritten with the new source.
                    pagingSources[sectionId] = it
                }
            }
        )
            .flow
            .let { it as Flow<PagingData<Any>> }
            .cachedIn(viewModelScope)
    }

    override fun setDefaultState(): MyListState = MyListState()

    /**
     * Ends the layout spinner and sets a fixed message; the sections and tabs already in state are
     * left as they were.
     */
    private fun handleLayoutError() {
        updateState {
            this.copy(
                isLayoutLoading = false,
                layoutErrorMessage = "Failed to load My List"
            )
        }
    }

    /**
     * If the layout holds several ContinueWatching sections, only the flow of the last one
     * processed stays in state.
     */
    private fun loadContinueWatchingContent(sectionId: String) {
        val pagingFlow = createPagingFlow(sectionId)
        updateState {
            this.copy(continueWatchingPagingFlow = pagingFlow)
        }
    }

    /**
     * Loads the layout and then the per-section paging flows. The page-seen event is sent before
     * the request, so it fires even when the layout load fails, but not when offline.
     */
    private fun loadInitialData() {
        if (!konnectivity.isConnected()) {
            showNoInternetToast()
            return
        }

        trackEvent(
            eventName = "my_list_page_seen",
            properties = emptyMap(),
            sdks = listOf(
                AnalyticsSdk.MIXPANEL,
                AnalyticsSdk.FIREBASE,
                AnalyticsSdk.NEURONET
            )
        )

        // The loading flag is set inside the suspended block, just before the layout request.
        suspendCall {
            updateState { this.copy(isLayoutLoading = true) }

            (myListUseCase.getMyListLayout() as Result<List<MyListSection>>)
                .onSuccess { sections ->
                    val tabTexts = sections.mapNotNull { it.config.text }.filter { it.isNotEmpty() }
                    // Example: flags [false, true, null] give 1; with no true flag, indexOfFirst
                    // returns -1, which takeIf turns into null and the elvis into 0.
                    val selectedIndex = sections.indexOfFirst {
                        it.config.isSelected == true
                    }.takeIf { it != -1 } ?: 0

                    updateState {
                        this.copy(
                            sections = sections,
                            tabs = tabTexts,
                            selectedTabIndex = selectedIndex,
                            isLayoutLoading = false,
                            layoutErrorMessage = null
                        )
                    }

                    // getOrNull stops an index past the end of tabTexts from throwing; a null
                    // result is sent as the text "null".
                    trackEvent(
                        eventName = "my_list_page_loaded",
                        properties = mapOf(
                            "page_type" to tabTexts.getOrNull(selectedIndex).toString()
                        ),
                        sdks = listOf(
                            AnalyticsSdk.MIXPANEL,
                            AnalyticsSdk.FIREBASE,
                            AnalyticsSdk.NEURONET
                        )
                    )

                    // Paging flows are built only on success and only after state already holds
                    // the sections.
                    loadSectionContent(sections)
                }
                .onFailure { throwable ->
                    trackEvent(
                        eventName = "my_list_page_loading_failure",
                        properties = mapOf(
                            "error_code" to throwable.message.toString()
                        ),
                        sdks = listOf(
                            AnalyticsSdk.MIXPANEL,
                            AnalyticsSdk.FIREBASE,
                            AnalyticsSdk.NEURONET
                        )
                    )

                    // The failure message is sent to analytics, as "null" when the throwable has
                    // no message.
                    handleLayoutError()
                }
        }
    }

    private fun loadMyListContent(sectionId: String) {
        val pagingFlow = createPagingFlow(sectionId)
        updateState {
            this.copy(myListPagingFlow = pagingFlow)
        }
    }

    /**
     * Sections with a null sectionId get no flow; each remaining section goes to the state field
     * for its type.
     */
    private fun loadSectionContent(sections: List<MyListSection>) {
        sections.forEach { section ->
            val sectionId = section.config.sectionId ?: return@forEach
            when (section) {
                is MyListSection.ContinueWatching -> loadContinueWatchingContent(sectionId)
                is MyListSection.MyList -> loadMyListContent(sectionId)
            }
        }
    }

    /**
     * Sends the removal for one show in the given section. Each result the use case emits goes to
     * MyListRemoveResultHandler, which receives this view model and the section; collectLatest
     * cancels handling of an earlier result when a newer one arrives.
     */
    private fun onRemoveItemFromListClick(showId: String, myListSection: MyListSection) {
        suspendCall {
            myListUseCase.removeItemFromMyList(
                request = MyListRemoveItemRequest(
                    showId = showId,
                    sectionId = myListSection.id,
                )
            ).collectLatest(
                MyListRemoveResultHandler(this@MyListViewModel, section = myListSection) as suspend (Result<Any>) -> Unit
            )
        }
    }

    /**
     * Does the same reset as handleDismissRemoveDialog, plus a popup event with option "cancel".
     * The page type is read before the reset clears removeMyListSection.
     */
    fun handleCancelItemDialog() {
        trackEvent(
            eventName = "my_list_popup_interaction",
            properties = mapOf(
                "page_type" to state.value.removeMyListSection?.config?.text.toString(),
                "option_id" to "cancel"
            ),
            sdks = listOf(
                AnalyticsSdk.MIXPANEL,
                AnalyticsSdk.FIREBASE,
                AnalyticsSdk.NEURONET
            )
        )
        updateState {
            this.copy(
                isRemoveShowDialogVisible = false,
                removeShowId = null,
                removeMyListSection = null
            )
        }
    }

    /**
     * Acts only when the dialog state holds both a show id and a section; otherwise it does
     * nothing and the dialog stays as it is.
     */
    fun handleConfirmRemoveItem() {
        // The pending values are copied first because the reset below sets them to null.
        val currentState = state.value
        val showId = currentState.removeShowId
        val myListSection = currentState.removeMyListSection
        if (showId != null && myListSection != null) {
            onRemoveItemFromListClick(showId, myListSection)
            updateState {
                this.copy(
                    isRemoveShowDialogVisible = false,
                    removeShowId = null,
                    removeMyListSection = null
                )
            }
        }
    }

    fun handleDismissRemoveDialog() {
        updateState {
            this.copy(
                isRemoveShowDialogVisible = false,
                removeShowId = null,
                removeMyListSection = null
            )
        }
    }

    /**
     * Drops every recorded source before reloading the layout; the new pagers register fresh
     * sources once their flows are collected.
     */
    fun handleForceRefresh() {
        if (!konnectivity.isConnected()) {
            showNoInternetToast()
            return
        }

        pagingSources.clear()
        loadInitialData()
    }

    /**
     * The tick vibration and analytics come before the navigation side effect. posId is sent only
     * as text, and a missing genre becomes an empty string.
     */
    fun handleNavigateToShow(posId: Int, show: DeferredShowDetails, sectionName: String) {
        hapticFeedback.vibrateTick()
        val showId = show.id
        trackEvent(
            eventName = "drama_card_clicked",
            properties = mapOf(
                "drama_id" to showId,
                "drama_name" to show.title,
                "primary_genre" to (show.genre ?: ""),
                "secondary_genre" to "",
                "genre_app_tag" to (show.tags.joinToString(",")
                    ?: ""),
                "pos_id" to "$posId",
                "section_name" to sectionName
            ),
            sdks = listOf(
                AnalyticsSdk.MIXPANEL,
                AnalyticsSdk.FIREBASE,
                AnalyticsSdk.NEURONET
            )
        )

        postSideEffect(
            VideoPlayerNavigation(
                showId = showId,
                sectionName = sectionName,
                source = "my_list_tab"
            )
        )
    }

    /**
     * Asks every recorded source to reload. The layout is fetched again only when no sections are
     * loaded yet, for example after an earlier failure or an offline start.
     */
    fun handleRefreshContent() {
        if (!konnectivity.isConnected()) {
            showNoInternetToast()
            return
        }

        pagingSources.values.forEach { it.invalidate() }

        if (state.value.sections.isEmpty()) {
            loadInitialData()
        }
    }

    /**
     * Invalidates only the named section. An unknown id leaves all paging as it is, though
     * isRefreshing is still set.
     */
    fun handleRefreshSection(sectionId: String, isPullToRefresh: Boolean = false) {
        if (!konnectivity.isConnected()) {
            showNoInternetToast()
            return
        }

        updateState { this.copy(isRefreshing = isPullToRefresh) }

        pagingSources[sectionId]?.invalidate()

        // The refresh indicator is cleared after a fixed 400 ms, not when the reload finishes.
        if (isPullToRefresh) {
            suspendCall {
                delay(400)
                updateState { this.copy(isRefreshing = false) }
            }
        }
    }

    /**
     * index must lie within tabs. State is updated first, and then tabs[index] throws for an index
     * out of range.
     */
    fun handleSelectTab(index: Int) {
        updateState { this.copy(selectedTabIndex = index) }

        val pageType = state.value.tabs[index]
        trackEvent(
            eventName = "my_list_page_loaded",
            properties = mapOf(
                "page_type" to pageType
            ),
            sdks = listOf(
                AnalyticsSdk.MIXPANEL,
                AnalyticsSdk.FIREBASE,
                AnalyticsSdk.NEURONET
            )
        )
    }

    /**
     * Records which show and section the dialog is for; handleConfirmRemoveItem reads them back
     * from state.
     */
    fun handleShowRemoveDialog(showId: String, myListSection: MyListSection) {
        trackEvent(
            eventName = "my_list_popup_seen",
            properties = mapOf(
                "page_type" to myListSection.config.text.toString()
            ),
            sdks = listOf(
                AnalyticsSdk.MIXPANEL,
                AnalyticsSdk.FIREBASE,
                AnalyticsSdk.NEURONET
            )
        )
        updateState {
            this.copy(
                isRemoveShowDialogVisible = true,
                removeShowId = showId,
                removeMyListSection = myListSection
            )
        }
    }

    /**
     * Single entry point for UI events; each action maps to exactly one handler.
     */
    fun onAction(action: MyListAction) {
        when (action) {
            is MyListAction.SelectTab -> handleSelectTab(action.index)

            is MyListAction.NavigateToShow ->
                handleNavigateToShow(
                    action.posId,
                    action.show,
                    action.sectionName
                )

            is MyListAction.ShowRemoveDialog ->
                handleShowRemoveDialog(action.showId, action.myListSection)

            is MyListAction.DismissRemoveDialog -> handleDismissRemoveDialog()
            is MyListAction.ConfirmRemoveItem -> handleConfirmRemoveItem()
            is MyListAction.CancelRemoveItem -> handleCancelItemDialog()
            is MyListAction.RefreshContent -> handleRefreshContent()

            is MyListAction.RefreshSection ->
                handleRefreshSection(
                    action.sectionId,
                    action.isPullToRefresh
                )

            is MyListAction.ForceRefresh -> handleForceRefresh()
        }
    }
}
