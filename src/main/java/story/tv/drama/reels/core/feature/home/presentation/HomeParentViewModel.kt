/*
 * Holds the home screen's navigation state (selected tab, strip flags, loader, user state) and
 * turns user state, connectivity and experiment data into updates of that state. Construction
 * loads the stored user state, starts collectors on stored user state and on connectivity, fetches
 * experiments, and logs a home-seen event. The UI sends HomeParentAction values to onAction, which
 * changes state, posts side effects, logs analytics or starts a subscription resume or API
 * refresh. Tab changes, strip visibility and experiment flags all go through updateState on the
 * same NavState, so the last write for a field wins.
 */
package story.tv.drama.reels.core.feature.home.presentation

import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.app.AppDestination
import story.tv.drama.reels.app.Route.HomeGraph
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.payment.domain.usecase.ResumeSubscriptionUseCase
import unnamed.AnalyticsManager
import unnamed.AnalyticsSdk
import unnamed.AppConfigProvider
import unnamed.AppPreferences
import unnamed.ContentRepository
import unnamed.ConnectivityChecker
import unnamed.analyticsSync
import unnamed.DeeplinkDestination
import unnamed.DeeplinkDestination as DeeplinkResult
import story.tv.drama.reels.app.AppDestination as Destination
import unnamed.HomeConnectivityCheck
import unnamed.HomeParentAction
import unnamed.HomeParentSideEffect
import unnamed.HomeUserStateCoroutine
import unnamed.NavState
import unnamed.ResumeSubscriptionResultHandler
import unnamed.UserStateChangeHandler
import unnamed.VibratorHelper

/**
 * The object passed as konnectivity must also implement ConnectivityChecker, because
 * observeNetworkConnectivity casts it to that type before collecting its flow.
 */
class HomeParentViewModel(
    val dataStoreManager: DataStoreManager,
    internal val fetchUserStateUseCase: FetchUserStateUseCase,
    private val getUserExperimentsUseCase: GetUserExperimentsUseCase,
    private val insertExperimentsUseCase: InsertExperimentsUseCase,
    val konnectivity: ContentRepository,
    private val hapticFeedback: VibratorHelper,
    private val experimentProvider: AppConfigProvider,
    private val resumeSubscriptionUseCase: ResumeSubscriptionUseCase,
    analyticsManager: AnalyticsManager,
    private val deeplinkManager: AppPreferences
) : BaseViewModel<NavState, HomeParentSideEffect>(analyticsManager) {

    var disconnectedTime: Long = 0L
    /**
     * Starts true and is set to false only by handleRefreshClick.
     */
    var isInitialLoad: Boolean = true

    /**
     * Reads the stored user state first, then starts the long-running collectors and the
     * experiment fetch. The home_seen event is logged once for each ViewModel instance.
     */
    init {
        fetchUserState()
        observeUserState()
        observeNetworkConnectivity()
        suspendCall { fetchUserExperiments() }
        trackEvent(
            "home_seen",
            emptyMap(),
            sdks = listOf(AnalyticsSdk.ALL)
        )
    }


    /**
     * The continue-watching strip shows only for NON_PREMIUM and PREMIUM_MANDATE_CANCELED. Every
     * other state hides it, including LOADING and any state not listed, so PREMIUM gives false.
     */
    fun checkContinueWatchingStripVisibility(newUserState: UserState) {
        suspendCall {
            val shouldShow: Boolean = when (newUserState) {
                UserState.NON_PREMIUM, UserState.PREMIUM_MANDATE_CANCELED -> true
                UserState.PREMIUM, UserState.TRIAL_CANCELLED,
                UserState.PREMIUM_MANDATE_LIVE, UserState.PREMIUM_MANDATE_FAILED, UserState.LOADING -> false
                else -> false
            }
            updateState { copy(showContinueWatching = shouldShow) }
        }

    }

    /**
     * The resume-subscription strip is shown only for PREMIUM_MANDATE_LIVE. Every other state,
     * PREMIUM included, hides it.
     */
    fun checkResumeSubscriptionStripVisibility(newUserState: UserState) {
        suspendCall {
            val shouldShow: Boolean = when (newUserState) {
                UserState.PREMIUM_MANDATE_LIVE -> true
                UserState.PREMIUM -> false
                else -> false
            }
            updateState { copy(showResumeSubscriptionStrip = shouldShow) }

        }
    }


    // Fetch user experiments data
    private suspend fun fetchUserExperiments() {

        // Each emitted result is handled in turn. A success with a non-null value is stored before
        // the experiment flags are recomputed. A failure or a null value leaves state unchanged.
        getUserExperimentsUseCase.fetchUserExperiments().collect { result ->
            // Process the result without nested suspendCall
            when {
                result.isSuccess -> {
                    result.getOrNull()?.let { experiments ->
                        insertExperimentsUseCase.insertExperimentsToDb(experiments)
                        checkAndUpdateHomeABExperiment()

                    }
                }
                else -> {
                    // Handle error case
                }
            }

        }
    }



    /**
     * Maps a tab to the option_id sent with bottom_nav_clicked. A tab with no mapping is reported
     * as "unknown".
     */
    private fun getAnalyticOptionIdForTab(tab: HomeGraph): String {
        return when (tab) {
            HomeGraph.HomeTab -> "home"
            HomeGraph.ProfileTab -> "profile"
            HomeGraph.PremiumTab -> "trial_offer"
            HomeGraph.SubscribeTab -> "subscription"
            HomeGraph.MyListTab -> "mylist"
            HomeGraph.ExploreTab -> "explore"
            else -> "unknown"
        }
    }


    /**
     * Only a reselected HomeTab does something: it goes through BackToTop, which scrolls to top
     * and logs an event. Reselecting other tabs is ignored.
     */
    private fun handleTabReselection(tab: HomeGraph) {
        // When reselecting the same tab, trigger action to scroll to top
        if( tab == HomeGraph.HomeTab ) {
            onAction(HomeParentAction.BackToTop)
        }
    }

    // Method to update tab based on user state changes
    fun handleTabVisibilityOnUserStateChange(newUserState: UserState) {
        // The premium tab may stay selected only for TRIAL_ELIGIBLE users. The subscribe tab may
        // stay only for NON_PREMIUM or PREMIUM_MANDATE_CANCELED users. For example, a user on
        // SubscribeTab who becomes PREMIUM is moved to HomeTab. Other tabs are never changed here.
        val currentTab = state.value.selectedTab

        // Define restrictions based on user states
        val shouldRedirectFromPremium = currentTab == HomeGraph.PremiumTab &&
                newUserState != UserState.TRIAL_ELIGIBLE

        val shouldRedirectFromSubscribe = currentTab == HomeGraph.SubscribeTab &&
                newUserState != UserState.NON_PREMIUM &&
                newUserState != UserState.PREMIUM_MANDATE_CANCELED

        if (shouldRedirectFromPremium ) {
            updateSelectedTab(HomeGraph.HomeTab)
        }
        else if (shouldRedirectFromSubscribe) {
            updateSelectedTab(HomeGraph.HomeTab)
        }
    }

    // Observer network connectivity changes
    private fun observeNetworkConnectivity() {
        // collectLatest cancels a still-running handler when a newer connectivity value arrives,
        // so only the latest value is fully processed.
        suspendCall {

            (konnectivity as ConnectivityChecker).connectivityFlow.collectLatest(HomeConnectivityCheck(this)::run)
        }
    }



    private fun observeUserState() {
        suspendCall {
            // Each new stored user state goes to UserStateChangeHandler, and collectLatest drops
            // the handling of a superseded value.
            dataStoreManager.observeUserState().collectLatest(UserStateChangeHandler(this))
        }

    }



    /**
     * Requests a fresh API fetch of the user state and stamps refreshTimestamp with the current
     * time. Anything keyed on that timestamp sees a new value on every refresh.
     */
    fun refreshHomeScreenContent() {
        triggerUserStateRefresh()
        updateState { copy(
            refreshTimestamp = System.currentTimeMillis(),
        )
        }
        trackEvent(
            "home_page_refreshed",
            emptyMap(),
            sdks = listOf(AnalyticsSdk.ALL)
        )

    }











    private fun resumeSubscription(source: String) {
        suspendCall {
            // The loader is raised before the use case runs. Each emitted result is handled by
            // ResumeSubscriptionResultHandler.
            updateState { copy(showLoader = true) }
            resumeSubscriptionUseCase().collectLatest (ResumeSubscriptionResultHandler(this) )
        }

    }

    /**
     * Both flags come from the user state stored at call time. showResumeSubscription is true for
     * every state except TRIAL_ELIGIBLE, and isAbEnabled is false only for NON_PREMIUM and
     * UNDEFINED. For example, TRIAL_ELIGIBLE gives false and true.
     */
    fun checkAndUpdateHomeABExperiment() {
        val shouldShowResumeSubscription = state.value.userState != UserState.TRIAL_ELIGIBLE
        val isAbEnabled = state.value.userState != UserState.NON_PREMIUM && state.value.userState != UserState.UNDEFINED

        updateState {
            copy(
                selectedTab = selectedTab,
                showResumeSubscription = shouldShowResumeSubscription,
                isAbEnabled = isAbEnabled
            )
        }
    }

    /**
     * Returns a destination only when a deferred deeplink exists and resolves to DirectRoute.
     * Every other resolved kind, or no pending deeplink, gives null.
     */
    fun checkDeferredDeeplink(): Destination? {
        val pending = deeplinkManager.deferredDeeplink
        val route = if (pending != null) {
            val routed = deeplinkManager.deeplinkResolver.resolve(pending)
            when (routed) {
                is DeeplinkResult.DirectRoute -> routed.route
                is DeeplinkResult.SectionEpisode,
                is DeeplinkResult.LaunchApp,
                is DeeplinkResult.PremiumPage,
                is DeeplinkResult.ExploreTab,
                is DeeplinkResult.FreshDesk,
                is DeeplinkResult.Profile -> null
            }
        } else {
            null
        }
        if (route != null) route.toString()
        return route
    }

    suspend fun checkForDefaultSelectedTab() {
        // The experiment variant 1 selects ExploreTab. Any other value leaves the current tab as
        // it is. This is a suspend function, so callers need a coroutine.
        val getExpValue = experimentProvider.experimentRepository.getExperimentVariant("explore_default_d0_plus_android")
        if(getExpValue == 1){
           updateState { copy(selectedTab = HomeGraph.ExploreTab) }
        }
    }

    /**
     * With the default false, only the locally stored user state is read into state. With true,
     * the loader is shown and each API emission goes to HomeUserStateCoroutine.
     */
    fun fetchUserState(isFetchFromApi: Boolean = false) {
        suspendCall {
            if (isFetchFromApi) {
                updateState { copy(showLoader = true) }
                // Force fetch fresh data from API
                fetchUserStateUseCase.fetchUserState().collectLatest(HomeUserStateCoroutine(this)::invokeSuspend)
            } else {
                // Load from local storage
                val userState = dataStoreManager.getUserState()
                updateState { copy(userState = userState) }
            }
        }
    }



    fun handleRefreshClick() {
        // When offline, only the no-internet toast is shown and state is not touched. When online,
        // the loader is raised before the API fetch and content refresh start.
        if (konnectivity.isConnected()) {
            // Show loader and retry loading user state
            updateState {
                copy(
                    showLoader = true // Show loader
                )
            }

            isInitialLoad = false

            // Trigger API fetch
            triggerUserStateRefresh()

            refreshHomeScreenContent()

        } else {
            // Still offline, show Toast
            showNoInternetToast()
        }
    }


    // Trigger a user state fetch from the API
    fun triggerUserStateRefresh() {
        fetchUserState(isFetchFromApi = true)
    }


    // Action handling
    fun onAction(action: HomeParentAction) {
        // Only SelectTab gives haptic feedback. BottomNavTabClicked and OpenPremiumTab change the
        // tab without it.
        when (action) {
            HomeParentAction.DismissDialog -> {
                updateState { copy(showDialog = false) }
            }
            is HomeParentAction.SelectTab -> {
                hapticFeedback.vibrateTick()
                updateState { copy(selectedTab = action.tab) }

            }

            is HomeParentAction.TrackEvent -> {
                trackEvent(action.eventName, action.params, action.sdks)
            }

            is HomeParentAction.ResumeSubscription -> {
                resumeSubscription(action.source)
            }


            is HomeParentAction.BackToTop -> {
                // Trigger scroll to top action - can be observed in the UI
                postSideEffect(HomeParentSideEffect.ScrollToTop)
                trackEvent("back_to_top_clicked", mapOf("option_id" to "bnav_home_click"), listOf(AnalyticsSdk.MIXPANEL,AnalyticsSdk.NEURONET))
            }
            is HomeParentAction.BottomNavTabClicked -> {
                val selectedTab = action.tab
                // Clicking a different tab selects it and logs bottom_nav_clicked with that tab's
                // option_id. Clicking the current tab counts as reselection.
                if (state.value.selectedTab != selectedTab) {
                    updateSelectedTab(selectedTab)
                    trackEvent("bottom_nav_clicked", mapOf("option_id" to getAnalyticOptionIdForTab(selectedTab)), sdks = listOf(AnalyticsSdk.MIXPANEL,AnalyticsSdk.FIREBASE,AnalyticsSdk.NEURONET))
                }
                else {
                    handleTabReselection(selectedTab)
                }
            }

            HomeParentAction.SyncAnalytics -> {
                analyticsManager.analyticsSync.sync()
            }
            is HomeParentAction.OpenPremiumTab -> {
                // Open premium page
                updateSelectedTab(HomeGraph.PremiumTab)
            }
        }
    }



    /**
     * Only writes selectedTab. It does not vibrate or log analytics.
     */
    fun updateSelectedTab(tab: HomeGraph) {
        updateState { copy(selectedTab = tab) }
    }
    /**
     * Supplies the NavState that BaseViewModel starts from.
     */
    override fun setDefaultState(): NavState {
        return NavState()
    }

    override fun onCleared() {
        super.onCleared()

    }
}
