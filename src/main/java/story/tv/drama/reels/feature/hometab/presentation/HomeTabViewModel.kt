/*
 * Drives the home tab screen. It loads the category list and the home layout, fills each section's
 * first page on demand, and builds Paging flows for category tabs and the all-drama sections. It
 * also tracks the flags for the update banner, notification strip, suggested popup and scroll
 * header. Every UI event enters through onAction, which dispatches to a handler that changes
 * ViewEffect state with updateState, emits a WorkSpecPatch through postSideEffect, or tracks
 * analytics. Section loads share the sectionData map and the loadingSections set, and refreshData
 * resets both, together with the stored paging flows, before reloading.
 */
package story.tv.drama.reels.feature.hometab.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.data.AppProperties
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchSuggestedPopupShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase.GetAppUpdateEligibilityUseCase
import story.tv.drama.reels.core.presentation.AppViewModel
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.domain.usecase.GetHomeLayoutUseCase
import unnamed.AnalyticsManager
import unnamed.AnalyticsSdk
import unnamed.AppConfigProvider
import unnamed.AppPreferences
import unnamed.BackToTopClick
import unnamed.OnBannerClick as Banner
import unnamed.CancelUpdate
import unnamed.OnCategoryClick as Category
import unnamed.CategoryDetailsUseCase
import unnamed.ClearPriorityShow
import unnamed.ConnectivityChecker
import unnamed.ContentCache
import unnamed.DismissNotifPermissionStrip
import unnamed.DismissPopUpSuggestedShow as DismissSuggestedPopup
import unnamed.DismissUpdate
import unnamed.DismissUpdateError
import unnamed.FeaturedClick
import unnamed.Show as FeaturedContent
import unnamed.HandleFeaturedPriorityShow as FeaturedPriority
import unnamed.FlexibleUpdateState
import unnamed.FreeTrial
import unnamed.FreeTrialClick
import unnamed.FreeTrialStripClick
import unnamed.AnalyticsTracker3 as HeartbeatManager
import unnamed.HomeTabAction
import unnamed.HomeTabPagerLambda
import unnamed.Init
import unnamed.InstallUpdate
import kotlin.Lazy as LazyProvider
import unnamed.SectionContentPagingSource as MixedSectionContentPagingSource
import unnamed.NotifPermissionDenied
import unnamed.NotifPermissionStripClick
import unnamed.OnContentClickEvent
import unnamed.OpenContent
import unnamed.OpenTopBarDestination
import unnamed.PlaybackController
import unnamed.PreferenceProvider
import unnamed.Refresh
import unnamed.RestoreScrollPosition
import unnamed.Scroll
import unnamed.ScrollToTop
import unnamed.ScrollToTopHandled
import unnamed.OnSearchClick as Search
import unnamed.SearchClick
import unnamed.Section
import unnamed.SectionContentPagingSource
import unnamed.FeaturedContent as SectionContentState
import unnamed.SectionVisible
import unnamed.OnSeeAllClick as SeeAll
import unnamed.SeeAllClick
import unnamed.ShowContinueWatching
import unnamed.StartUpdate
import unnamed.TabItem
import unnamed.ToastColors
import unnamed.TopBarIconClick
import unnamed.TrackAnalyticsEvent
import unnamed.VibratorHelper
import unnamed.HomeTabState as ViewEffect
import unnamed.HomeTabSideEffect as WorkSpecPatch

/**
 * Owns homeTabKoinScope and closes it in onCleared, so that scope lasts as long as this ViewModel.
 * heartbeatManager and customPlayer are public, while the other dependencies stay private.
 */
class HomeTabViewModel(
    private val getHomeLayoutUseCase: GetHomeLayoutUseCase,
    private val getSectionContentUseCase: GetSectionContentUseCase,
    private val konnectivity: ConnectivityChecker,
    private val hapticFeedback: VibratorHelper,
    analyticsManager: AnalyticsManager,
    private val homeTabKoinScope: Scope,
    private val appUpdateManager: PreferenceProvider,
    private val appViewModel: AppViewModel,
    private val deeplinkManager: AppPreferences,
    private val getAppUpdateEligibilityUseCase: GetAppUpdateEligibilityUseCase,
    private val experimentProvider: AppConfigProvider,
    private val notifPermissionSettingRedirectionManagerProvider: LazyProvider<ContentCache>,
    private val suggestedPopupShowUseCase: FetchSuggestedPopupShowUseCase,
    private val fetchShowUseCase: FetchShowUseCase,
    private val showInfoUseCase: ShowInfoUseCase,
    private val dataStoreManager: DataStoreManager,
    private val categoryDetailsUseCase: CategoryDetailsUseCase,
    val heartbeatManager: HeartbeatManager,
    public val customPlayer: PlaybackController
) : BaseViewModel<ViewEffect, WorkSpecPatch>(analyticsManager) {

    /**
     * Last index seen by handleScrollState, used to tell scrolling up from scrolling down.
     * RestoreScrollPosition overwrites it, so the first Scroll after a restore compares against
     * the restored index.
     */
    private var previousFirstVisibleItemIndex = 0
    /**
     * Hysteresis flag. It is set once the first visible index goes above 5 and cleared only when
     * the index drops below 4. As a result, indices 4 and 5 show the header only on the way back
     * up from deeper in the list.
     */
    private var hasScrolledPastThreshold = false

    /**
     * Counts the refreshes made during this ViewModel's life and is copied into
     * state.refreshCount, so each refresh yields a distinct refreshCount even when the reloaded
     * data is equal.
     */
    private var refreshCounter = 0

    init {
        observeInternetState()
        initABValues()
        // Runs loadInitialData. With no connection at construction time this only shows a toast
        // and loads nothing, and a later Refresh action is the way shown here to load again.
        onAction(Init)
        observeFlexibleUpdateState()
        fetchSuggestedPopUpShow()
        // Hands the Play update manager to the shared appViewModel, whose flexibleUpdateStateFlow
        // is observed by observeFlexibleUpdateState.
        appViewModel.checkForAppUpdate(appUpdateManager.playAppUpdateManager)
    }

    /**
     * Resolves the deferred show id for the trial path. A non-null sessionShowId is saved under
     * DEFERRED_SHOW_ID and used, while a null one falls back to the stored value. A blank result
     * gives null. If the user is not TRIAL_ELIGIBLE, the stored id is cleared and sessionShowId is
     * returned as given. Example: with sessionShowId null, a stored value of "s1" and state
     * TRIAL_ELIGIBLE, the result is "s1". The same input with another state clears the key and
     * returns null.
     */
    private suspend fun checkForTrialEligibleDeferredShowId(sessionShowId: String?): String? {
        val showId = if (sessionShowId == null) {
            dataStoreManager.getData(DataStoreKey.DEFERRED_SHOW_ID)
        } else {
            dataStoreManager.setData(DataStoreKey.DEFERRED_SHOW_ID, sessionShowId)
            sessionShowId
        }
        if (showId.isBlank()) return null
        val currentUserState = dataStoreManager.getUserState()
        if (currentUserState != UserState.TRIAL_ELIGIBLE) {
            dataStoreManager.setData(DataStoreKey.DEFERRED_SHOW_ID, "")
            return sessionShowId
        }
        return showId
    }

    /**
     * Keeps collecting the eligibility flow. Each true emission shows the banner with the given
     * Idle state, and false emissions leave the banner flags unchanged.
     */
    private fun checkForUpdateEligibility(idleState: FlexibleUpdateState.Idle) = suspendCall {
        getAppUpdateEligibilityUseCase().collectLatest { isEligible ->
            if (isEligible) {
                updateState { copy(isUpdateBannerVisible = true, flexibleState = idleState) }
            }
        }
    }

    /**
     * Pages and the first load are 20 items each, and prefetchDistance 1 requests the next page
     * only when the last loaded item comes near. cachedIn(viewModelScope) keeps the loaded pages
     * for new collectors until the ViewModel is cleared, which is why callers store the returned
     * flow in state and reuse it.
     */
    private fun createPagingFlow(sectionId: String): Flow<PagingData<FeaturedContent>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                prefetchDistance = 1,
                initialLoadSize = 20
            ),
            pagingSourceFactory = HomeTabPagerLambda(this, sectionId, 0) as () -> PagingSource<Int, FeaturedContent>
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Same config as createPagingFlow, and used only for the AllDramaMixed section.
     */
    private fun createMixedPagingFlow(sectionId: String): Flow<PagingData<FeaturedContent>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                prefetchDistance = 1,
                initialLoadSize = 20
            ),
            pagingSourceFactory = HomeTabPagerLambda(this, sectionId, 1) as () -> PagingSource<Int, FeaturedContent>
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * On success it replaces the sections list and marks the layout loaded. isRefreshing is
     * cleared only when the load came from a pull-to-refresh and otherwise keeps its value. On
     * failure the error message is sent with the analytics event, handleLayoutError ends the
     * loading state, and a pull-to-refresh spinner is stopped as well.
     */
    private suspend fun fetchHomeLayout(isPtr: Boolean) {
        getHomeLayoutUseCase.getHomeLayout().fold(
            onSuccess = { sections ->
                trackEvent(
                    "home_page_loaded",
                    emptyMap(), listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
                )
                updateState {
                    copy(
                        isLoading = false,
                        isRefreshing = if (isPtr) false else this.isRefreshing, sections = sections as List<HomeSection>,
                        isHomeLayoutLoaded = true
                    )
                }
            }, onFailure = { e ->
                trackEvent(
                    "home_page_loading_failure",
                    mapOf("error_code" to e.message.toString()),
                    listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
                )
                handleLayoutError()
                if (isPtr) updateState { copy(isRefreshing = false) }
            }
        )
    }

    /**
     * First-page size by section type: 15 for Featured, 9 and 6 for the two vertical grid types,
     * and 10 for any other type. The value is also 10 when the id is absent from the layout and
     * the section is null.
     */
    private fun getPaginationSize(targetSection: HomeSection?): Int {
        return when (targetSection) {
            is HomeSection.Featured -> 15
            is HomeSection.Vertical3GridCard -> 9
            is HomeSection.Vertical3GridCardx2 -> 6
            else -> {
                10
            }
        }
    }

    private fun handleBannerClick(contentId: String) {
        hapticFeedback.vibrateClick()
        // The side effect carries no section name and uses the literal "banner" as its section id.
        checkInternetConnectivity { postSideEffect(OpenContent(null, contentId, "banner")) }
    }

    /**
     * The first category in state acts as the default tab. Choosing it clears categoryFlow, and
     * choosing any other builds a new paging flow for that category id. Example: with categories
     * [A, B], clicking B sets categoryFlow to B's pager, and clicking A afterwards sets it back to
     * null. Clicking B again builds a new pager each time.
     */
    private fun handleCategoryClick(homeTabCategory: TabItem) {
        hapticFeedback.vibrateClick()
        updateState { copy(selectedCategory = homeTabCategory) }
        if (homeTabCategory.id != state.value.categories.firstOrNull()?.id) {
            val categoryFlow = createPagingFlow(homeTabCategory.id)
            updateState { copy(categoryFlow = categoryFlow) }
        } else {
            updateState { copy(categoryFlow = null) }
        }

    }

    /**
     * Only when connected, it posts OpenContent and clears the suggested popup in the same step.
     * When offline, only the toast is shown.
     */
    private fun handleContentClick(sectionName: String?, contentId: String, sectionId: String) {
        hapticFeedback.vibrateClick()
        checkInternetConnectivity {
            postSideEffect(OpenContent(sectionName, contentId, sectionId))
            updateState { copy(suggestedPopupShow = null) }
        }
    }

    /**
     * Replaces the section entry with an error entry. Because loadSectionContent treats isError as
     * a reason to reload, the next Section action for this id retries the request.
     */
    private fun handleContentError(sectionId: String, error: Throwable) {
        updateSectionState(sectionId) {
            SectionContentState(sectionId, isError = true)
        }
    }

    /**
     * Stores the fetched first page. loadSectionContent skips further loads while this list is
     * non-empty.
     */
    private fun handleContentSuccess(sectionId: String, content: List<FeaturedContent>) {
        updateSectionState(sectionId) {
            SectionContentState(sectionId, content)
        }
    }

    private fun handleFeaturedClick(sectionName: String, contentId: String, sectionId: String) {
        hapticFeedback.vibrateClick()
        checkInternetConnectivity {
            postSideEffect(OpenContent(sectionName, contentId, sectionId))
            updateState { copy(suggestedPopupShow = null) }
        }
    }

    /**
     * If the show is already in the featured list, nothing changes. Otherwise the show info is
     * fetched and stored as priorityShow, with a failed Result stored as null. Collection
     * continues, so later emissions replace the value.
     */
    private fun handleFeaturedPriorityShow(showId: String, contentList: List<FeaturedContent>) {
        if (contentList.any { it.id == showId }) {
            contentList.firstOrNull { it.id == showId }
            return
        }
        suspendCall {
            showInfoUseCase.fetchShowInfo(showId).collectLatest { show ->
                updateState { copy(priorityShow = show.getOrNull()) }
            }
        }
    }

    /**
     * Maps each update state to the banner and error flags. The parameter shadows the inherited
     * updateState function, so state changes inside this method must be written as
     * this.updateState. An Idle state that is not downloaded only triggers the eligibility check,
     * and a downloaded Idle changes nothing.
     */
    fun handleFlexibleUpdateStateChange(updateState: FlexibleUpdateState) {
        when (updateState) {
            is FlexibleUpdateState.Idle -> {
                if (!updateState.downloaded) {
                    checkForUpdateEligibility(updateState)
                }
            }

            is FlexibleUpdateState.Error -> {
                this.updateState {
                    copy(
                        isUpdateBannerVisible = false,
                        isUpdateErrorVisible = true,
                        flexibleState = updateState
                    )
                }
            }

            is FlexibleUpdateState.Downloaded -> {
                this.updateState {
                    copy(
                        isUpdateBannerVisible = false,
                        isUpdateErrorVisible = false,
                        flexibleState = updateState
                    )
                }
                // The toast comes in addition to hiding both the banner and the error.
                showToast(
                    "App Update downloaded successfully",
                    ToastColors.successBackground,
                    ToastColors.successContent
                )
            }

            is FlexibleUpdateState.Installing, is FlexibleUpdateState.Downloading,
            is FlexibleUpdateState.Pending, FlexibleUpdateState.Installed -> {
                this.updateState {
                    copy(
                        isUpdateBannerVisible = false,
                        isUpdateErrorVisible = false,
                        flexibleState = updateState
                    )
                }
            }

            // Only records the state, leaving the banner and error flags at their current values.
            FlexibleUpdateState.Canceled, FlexibleUpdateState.NotAvailable -> {
                this.updateState { copy(flexibleState = updateState) }
            }
        }
    }

    private fun handleFreeTrialClick(source: String) {
        hapticFeedback.vibrateClick()
        checkInternetConnectivity { postSideEffect(FreeTrialClick(source = "home")) }
    }

    private fun handleLayoutError() {
        // Leaves isRefreshing alone, because fetchHomeLayout clears it separately for
        // pull-to-refresh.
        updateState { copy(isLoading = false, layoutError = "Failed to load home data") }
    }

    // Shows the scroll header only past the threshold while scrolling up
    private fun handleScrollState(firstVisibleItemIndex: Int) {
        val prevIndex = previousFirstVisibleItemIndex
        val isScrollingUp = firstVisibleItemIndex < prevIndex
        val isAtSameIndex = firstVisibleItemIndex == prevIndex

        // Saved before the decision below, so the next call compares against this index whichever
        // branch runs.
        previousFirstVisibleItemIndex = firstVisibleItemIndex

        // Trace: moving from 7 to 6 sets the flag and shows the header, because it is scrolling
        // up. Moving from 6 to 5 keeps the header shown. Moving from 5 to 3 clears the flag and
        // hides it. Moving from 3 to 4 then stays hidden, because the flag is false, until the
        // index passes 5 again. Moving from 8 to 8 keeps whatever is currently shown.
        val shouldShowHeader = when {
            // Between 4 and 5 the header shows only after the threshold was passed, while scrolling up
            firstVisibleItemIndex in 4..5 ->
                hasScrolledPastThreshold && (if (isAtSameIndex) state.value.showScrollHeader else isScrollingUp)

            // Beyond 5 the header shows while scrolling up; at the same index it keeps its current state
            firstVisibleItemIndex > 5 -> {
                hasScrolledPastThreshold = true
                if (isAtSameIndex) state.value.showScrollHeader else isScrollingUp
            }

            // Below 4 the header is always hidden
            else -> {
                hasScrolledPastThreshold = false
                false
            }
        }

        // Only update state if changed
        if (state.value.showScrollHeader != shouldShowHeader) {
            updateState { copy(showScrollHeader = shouldShowHeader) }
        }
    }

    private fun handleSearchClick(source: String) {
        hapticFeedback.vibrateClick()
        checkInternetConnectivity { postSideEffect(SearchClick(source = "home")) }
    }

    private fun handleSeeAllClick(sectionId: String, title: String) {
        hapticFeedback.vibrateClick()
        checkInternetConnectivity {
            postSideEffect(SeeAllClick(title, sectionId))
        }
        // The event is tracked even when offline, because it sits outside the connectivity check.
        trackEvent(
            "section_see_all_clicked",
            mapOf(
                "category_name" to title, "section_id" to sectionId
            ),
            listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
        )
    }

    private fun initABValues() {
        suspendCall {
            // Reads the variant once, during construction, and stores it as searchEnabled.
            val searchEnabled = experimentProvider.experiments.getExperimentVariant("enable_search_android")
            updateState { copy(searchEnabled = searchEnabled) }
        }
    }

    /**
     * Loads categories first and then the layout. A category failure still loads the layout and
     * leaves the categories as they were. With isPtr set, categoryFlow is cleared, so the
     * selection goes back to the first category after a refresh. When offline it only shows a
     * toast and returns, leaving isLoading untouched.
     */
    private fun loadInitialData(isPtr: Boolean = false) {
        if (!konnectivity.isConnected()) {
            showNoInternetToast()
            return
        }
        trackEvent(
            "home_page_ui_render",
            emptyMap(), listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
        )
        suspendCall {
            // isLoading becomes false again only in fetchHomeLayout or handleLayoutError, and both
            // category outcomes below reach one of them.
            updateState { copy(isLoading = true) }
            categoryDetailsUseCase().onSuccess { categories ->
                updateState { copy(categories = categories) }
                if (!isPtr) {
                    updateState { copy(selectedCategory = categories.firstOrNull()) }
                } else {
                    updateState { copy(selectedCategory = categories.firstOrNull(), categoryFlow = null) }
                }
                fetchHomeLayout(isPtr)
            }.onFailure {
                fetchHomeLayout(isPtr)
            }
        }
    }

    /**
     * Skips an id that is already loading, to avoid duplicate requests. Otherwise it loads only
     * when the section has no entry, an empty list, or an error entry.
     */
    private fun loadSectionContent(sectionId: String) {
        val currentState = state.value
        if (sectionId in currentState.loadingSections) return

        val existingSectionData = currentState.sectionData[sectionId]
        if (existingSectionData == null || existingSectionData.items.isEmpty() || existingSectionData.isError) {

            val targetSection = currentState.sections.firstOrNull {
                it.config.sectionId == sectionId
            }
            // AllDrama sections skip this path, because their items come from the paging flow made
            // by createAllDramaPagingFlowIfNeeded.
            if (targetSection is HomeSection.AllDrama) return
            suspendCall {
                loadSectionContentInternal(sectionId, getPaginationSize(targetSection))
            }
        }
    }

    /**
     * Marks the id as loading, then takes only the first emission for page 0 at the given size.
     * updateSectionState stores the result and removes the loading mark in one step.
     */
    private suspend fun loadSectionContentInternal(sectionId: String, pageSize: Int) {
        updateState { copy(loadingSections = loadingSections + sectionId) }
        getSectionContentUseCase.getSectionContentWithPaging(sectionId, 0, pageSize).first()
            .fold(onSuccess = { content -> handleContentSuccess(sectionId, content) },
                onFailure = { error -> handleContentError(sectionId, error) })
    }

    private fun observeFlexibleUpdateState() = suspendCall {
        // Null emissions are skipped, so the handler receives only real states.
        appViewModel.flexibleUpdateStateFlow.filterNotNull().collect { updateState ->
            handleFlexibleUpdateStateChange(updateState)
        }
    }

    private fun observeInternetState() = suspendCall {
        konnectivity.connectivityFlow.collect { isConnected -> }
    }

    fun onAction(action: HomeTabAction) {
        when (action) {
            is Init -> loadInitialData()
            is Refresh -> {
                // Checking connectivity here means an offline Refresh never reaches refreshData,
                // so isRefreshing is not set.
                if (konnectivity.isConnected()) refreshData()
                else showNoInternetToast()
            }

            is FreeTrial -> handleFreeTrialClick(action.source)
            is OnContentClickEvent -> handleContentClick(action.sectionName, action.contentId, action.sectionId)
            is SeeAll -> action.sectionId?.let { handleSeeAllClick(it, action.title) }
            is Banner -> handleBannerClick(action.bannerId)
            is FeaturedClick -> handleFeaturedClick(action.sectionName, action.contentId, action.sectionId)
            is Section -> loadSectionContent(action.sectionId)
            is SectionVisible -> Unit
            is FreeTrialStripClick -> handleFreeTrialClick(action.source)
            is Search -> handleSearchClick(action.source)
            // Clears the flexible update state held by appViewModel as well as hiding the banner.
            DismissUpdate -> {
                appViewModel.clearFlexibleUpdateState()
                updateState { copy(isUpdateBannerVisible = false) }
            }

            DismissUpdateError -> updateState { copy(isUpdateErrorVisible = false) }
            StartUpdate -> {
                updateState { copy(isUpdateBannerVisible = false) }
                appUpdateManager.startFlexibleUpdate()
            }

            CancelUpdate -> appUpdateManager.cancelUpdate()
            InstallUpdate -> {
                // Sets Installing locally right after asking Play to complete the update, without
                // waiting for an emitted state.
                appUpdateManager.playAppUpdateManager.completeUpdate()
                updateState {
                    copy(
                        isUpdateBannerVisible = false,
                        isUpdateErrorVisible = false,
                        flexibleState = FlexibleUpdateState.Installing
                    )
                }
            }

            is TrackAnalyticsEvent -> trackEvent(action.eventName, action.params, action.targets)
            is NotifPermissionDenied -> {
                updateState { copy(notifPermissionDenied = true) }
                showNotifPermissionsBanner()
            }

            is NotifPermissionStripClick -> {
                trackEvent("notification_permission_strip_action", mapOf("option_id" to "click"))
                // Being a Lazy, the manager is created on first access, which is the first strip
                // click.
                notifPermissionSettingRedirectionManagerProvider.value.redirectToSettings()
            }

            is DismissNotifPermissionStrip -> updateState { copy(notifBannerVisible = false) }
            is Scroll -> handleScrollState(action.index)
            is BackToTopClick -> {
                // scrollToTop stays true until the UI sends ScrollToTopHandled, and the priority
                // show is dropped at the same time.
                updateState { copy(scrollToTop = true, priorityShow = null) }
                postSideEffect(ScrollToTop)
                trackEvent(
                    "back_to_top_clicked",
                    mapOf("option_id" to "button_clicked"),
                    listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.NEURONET)
                )
            }

            ScrollToTopHandled -> updateState { copy(scrollToTop = false) }
            is RestoreScrollPosition -> {
                // Restores scroll tracking without touching showScrollHeader. It uses the same
                // rule as handleScrollState, where an index above 5 marks the threshold as passed.
                previousFirstVisibleItemIndex = action.index
                hasScrolledPastThreshold = action.index > 5
            }

            ClearPriorityShow -> updateState { copy(priorityShow = null) }
            ShowContinueWatching -> {
                // canShowContinueWatching is cleared after the first request, so repeated actions
                // do nothing while it stays false.
                if (state.value.canShowContinueWatching) {
                    showContinueWatchingStrip("cw")
                    updateState { copy(canShowContinueWatching = false) }
                }
            }

            is DismissSuggestedPopup -> updateState { copy(suggestedPopupShow = null) }
            is FeaturedPriority -> handleFeaturedPriorityShow(action.showId, action.existingContent)
            is Category -> {
                val homeTabCategory = action.homeTabCategory
                // A category missing from the loaded list opens its see-all screen instead, using
                // its id and title.
                if (state.value.categories.any { it.id == homeTabCategory.id }) {
                    handleCategoryClick(homeTabCategory)
                    trackEvent(
                        "home_category_click",
                        mapOf(
                            "source" to action.source,
                            "section_name" to homeTabCategory.title,
                            "section_id" to homeTabCategory.id
                        )
                    )
                } else {
                    handleSeeAllClick(homeTabCategory.id, homeTabCategory.title)
                }
            }

            TopBarIconClick -> {
                hapticFeedback.vibrateClick()
                postSideEffect(OpenTopBarDestination)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The parent cleanup runs first, then the Koin scope owned by this ViewModel is closed.
        homeTabKoinScope.close()
    }

    override fun setDefaultState() = ViewEffect()

    fun showNotifPermissionsBanner() {
        suspendCall {
            updateState {
                copy(notifBannerVisible = true)
            }
            trackEvent("notification_permission_strip_seen")
        }
    }

    fun hideNotifPermissionsBanner() {
        updateState { copy(notifBannerVisible = false) }
        trackEvent("notification_permission_strip_hide")
    }

    fun initFlexibleUpdateObservers() {
        suspendCall {
            appUpdateManager.updateStates.collect { updateState ->
                handleFlexibleUpdateStateChange(updateState)
            }
        }
    }

    fun clearDeferredDeeplink() {
        deeplinkManager.deferredDeeplink = null
    }

    /**
     * Builds the flow at most once, and it is reused until refreshData sets it back to null.
     * Nothing happens when the sections hold no AllDramaMixed entry, for example before the layout
     * has loaded.
     */
    fun createAllDramaMixedPagingFlowIfNeeded() {
        val currentState = state.value
        if (currentState.allDramaMixedPagingFlow == null) {
            val sectionId = currentState.sections
                .firstOrNull { it is HomeSection.AllDramaMixed }?.config?.sectionId
            if (sectionId != null) {
                val mixedFlow = createMixedPagingFlow(sectionId)
                updateState { copy(allDramaMixedPagingFlow = mixedFlow) }
            }
        }
    }

    /**
     * Same once-only rule as the mixed flow, keyed on the first AllDrama section.
     */
    fun createAllDramaPagingFlowIfNeeded() {
        val currentState = state.value
        if (currentState.allDramaPagingFlow == null) {
            val sectionId = currentState.sections
                .firstOrNull { it is HomeSection.AllDrama }?.config?.sectionId
            if (sectionId != null) {
                val pagingFlow = createPagingFlow(sectionId)
                updateState { copy(allDramaPagingFlow = pagingFlow) }
            }
        }
    }

    /**
     * Reads a show id from the deferred deeplink and saves it under FREE_TRIAL_DEFERRED_SHOW_ID
     * when it is non-empty. For a TRIAL_ELIGIBLE user, checkForTrialEligibleDeferredShowId
     * resolves the result and falls back to the stored DEFERRED_SHOW_ID when the deeplink gives
     * none. For any other state, FREE_TRIAL_DEFERRED_SHOW_ID is cleared and the deeplink id is
     * returned, possibly null.
     */
    suspend fun fetchShowIdFromDeferredDeeplink(): String? {
        val showId = deeplinkManager.deferredDeeplink?.let { deeplinkManager.getShowIdFromDeeplink(it) }
        if (!showId.isNullOrEmpty()) {
            dataStoreManager.setData(DataStoreKey.FREE_TRIAL_DEFERRED_SHOW_ID, showId)
        }
        if (dataStoreManager.getUserState() == UserState.TRIAL_ELIGIBLE) {
            return checkForTrialEligibleDeferredShowId(showId)
        }
        dataStoreManager.setData(DataStoreKey.FREE_TRIAL_DEFERRED_SHOW_ID, "")
        return showId
    }

    /**
     * Requests a suggested popup only when app_launch_source is "organic" or empty. Each emission
     * replaces suggestedPopupShow, and a failed Result becomes null.
     */
    fun fetchSuggestedPopUpShow() {
        suspendCall {
            val launchSource = AppProperties.get("app_launch_source")
            if (launchSource == "organic" || launchSource.isEmpty()) {
                try {
                    suggestedPopupShowUseCase.fetchSuggestedPopUpShow().collectLatest { show ->
                        updateState { copy(suggestedPopupShow = show.getOrNull()) }
                    }
                } catch (e: Exception) {
                    // A failed request only skips the popup
                }
            }
        }
    }

    /**
     * Stores each fetched show as continueWatchingShow, with a failed Result stored as null.
     */
    private fun showContinueWatchingStrip(showId: String) {
        suspendCall {
            try {
                fetchShowUseCase.fetchShow(showId).collectLatest { show ->
                    updateState { copy(continueWatchingShow = show.getOrNull()) }
                }
            } catch (e: Exception) {
                // A failed request leaves the strip hidden
            }
        }
    }

    /**
     * Resets all section data, loading marks and both all-drama paging flows before reloading.
     * Sections and all-drama lists are then fetched from scratch once the new layout arrives.
     */
    private fun refreshData() {
        refreshCounter++
        updateState {
            copy(
                isRefreshing = true,
                sectionData = emptyMap(),
                loadingSections = emptySet(),
                allDramaPagingFlow = null,
                allDramaMixedPagingFlow = null,
                refreshCount = refreshCounter
            )
        }
        loadInitialData(true)
    }

    /**
     * Replaces one section's entry and drops its loading mark in a single state update, so no
     * state exists where the data is stored while the section still counts as loading.
     */
    private fun updateSectionState(
        sectionId: String,
        contentState: () -> SectionContentState
    ) {
        updateState {
            val sectionData = this.sectionData.toMutableMap()
            sectionData[sectionId] = contentState()
            val loadingSections = this.loadingSections.toMutableSet()
            loadingSections.remove(sectionId)
            copy(
                sectionData = sectionData,
                loadingSections = loadingSections
            )
        }
    }

    /**
     * Runs the block right away when connected, and otherwise shows the no-internet toast without
     * running it.
     */
    fun checkInternetConnectivity(isConnected: () -> Unit) {
        if (konnectivity.isConnected()) isConnected()
        else showNoInternetToast()
    }

    /**
     * Builders that take the use case from a given ViewModel. Both pass 0 and the tab id, and
     * differ only in the paging source type they create.
     */
    companion object {
        @JvmStatic
        fun buildPagingSource(viewModel: HomeTabViewModel, tabId: String) =
            SectionContentPagingSource(viewModel.getSectionContentUseCase, 0, tabId)

        @JvmStatic
        fun buildMixedPagingSource(viewModel: HomeTabViewModel, tabId: String) =
            MixedSectionContentPagingSource(viewModel.getSectionContentUseCase, 0, tabId)
    }
}
