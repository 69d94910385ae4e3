/*
 * Drives the drama player screen: handleIntent turns each UI action into state updates, side
 * effects, or coroutine loads of episodes, show details, share data, likes and bookmarks. The init
 * block launches collectors for the experiment state, user state, connectivity, audio focus and
 * trial eligibility, then turns on audio focus handling. Episode paging keeps two cursors,
 * pageOffset for appends and pendingPage for prepends, and apiCall holds the latest onLoaded
 * callback so that later reloads reach the same receiver. The first details of a show wait on
 * userStateApplied before openStartEpisode picks an episode. onCleared tracks the close event,
 * resets the tracker, releases the pooled players, turns off audio focus handling and closes the
 * route scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentLinkedQueue
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetSuggestedShowsUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import unnamed.AppConstants as Constants
import unnamed.ContentCache as Deeplink
import unnamed.EpisodePlayerScreenState as DramaPlayerScreenState
import unnamed.FeatureItemClick as DramaPlayerAction
import unnamed.UpdateSectionId as DramaPlayerSideEffect

/**
 * Dependencies are injected, and analyticsManager goes to BaseViewModel. Several branches cast
 * platformUtils, the tracker or its manager to concrete types, so other implementations would fail
 * those casts with ClassCastException.
 */
class DramaPlayerViewModel(
    private val playbackAudioFocusHandler: PlaybackAudioFocusHandler,
    val notificationHelper: NotificationHelper,
    val playerPool: PlayerPool,
    internal val experiments: PlaybackExperiment,
    val platformUtils: PlatformUtils,
    val shareHelper: ShareHelper,
    internal val episodeUseCase: EpisodeUseCase,
    private val dataStoreManager: DataStoreManager,
    private val getShareDetailsUseCase: GetShareDetailsUseCase,
    internal val suggestedShowsUseCase: GetSuggestedShowsUseCase,
    val analyticsEventTracker: AnalyticsEventTracker,
    private val routeScope: Scope,

    analyticsManager: AnalyticsManager,
    private val appRouteHandler: AppRouteHandler,
    private val dramaPlayerRouteArgsMapper: DramaPlayerRouteArgsMapper,
    private val share: Share,
    val episodeLockUseCase: PlaybackLockResolver,
    val messageFormatter: DramaMessageFormatter,
    private val deeplink: Deeplink,
    pipHandler: PipHandler,
    private val appEventCoordinator: AppEventCoordinator,
) :

    BaseViewModel<DramaPlayerScreenState, DramaPlayerSideEffect>(
        analyticsManager
    ) {

    /**
     * The append cursor minus one, because loadEpisodesCoroutine asks for episodes from pageOffset
     * + 1. For example, PlayEpisode with episode 5 sets this to 4, so the append reads from 5, and
     * null makes the cursor null.
     */
    @Volatile
    internal var pageOffset: Int? = 0

    /**
     * The prepend cursor: PREPEND loads read backwards from it. It is always set together with
     * pageOffset, to the same episode.
     */
    @Volatile
    internal var pendingPage: Int? = null
    /**
     * openStartEpisode compares against this, so the same show never gets a second start pick in a
     * row.
     */
    private var lastShowId: String? = null
    /** The episode the route names (its startOffset, when above 0): the show's first details open it (ViewModelScreen sets it). */
    internal var requestedEpisode: Int? = null
    /**
     * The job of the latest refresh load, kept so that the next refresh can cancel it. Append and
     * prepend loads are never stored here.
     */
    private var refreshLoad: kotlinx.coroutines.Job? = null
    /** Completed once the first user state has been applied (its reload sent): the start episode's pick waits for it. */
    private val userStateApplied = CompletableDeferred<Unit>()
    /** The watch-heartbeat manager HeartbeatActionHandler drives. */
    internal val heartbeatTimer: AnalyticsTracker3 by lazy { routeScope.get() }
    private val threadSafeList = lazy { ConcurrentLinkedQueue<ExoPlayer>() }
    /**
     * The callback of the latest loadEpisodes call. PlayEpisode, PageOffsetChanged and
     * loadEpisodeAt pass it back in, so their lists reach whoever last asked. Until loadEpisodes
     * runs, it drops the list.
     */
    private var apiCall: (List<Episode>?) -> Unit = {}

    /**
     * Every collector is launched through the base class helpers, and the experiment state loads
     * through the IO variant.
     */
    init {
        suspendCallIO {
            loadExperimentState()
        }

        suspendCall {
            observeUserState()
        }

        suspendCall {
            observeConnectivity()
        }
        suspendCall {
            observePlayback()
        }
        suspendCall {
            checkTrialEligibility()
        }

        // Paired with setActive(false) in onCleared.
        playbackAudioFocusHandler.setActive(true)
    }

    suspend fun checkTrialEligibility() {
        // Waits 50 ms after launch before it reads the user state.
        delay(50)
        // Each comparison reads the data store, and only TRIAL_ELIGIBLE or NON_PREMIUM posts the
        // trial side effect. Any other state posts nothing.
        if (dataStoreManager.getUserState() == UserState.TRIAL_ELIGIBLE ||
            dataStoreManager.getUserState() == UserState.NON_PREMIUM
        ) {
            postSideEffect(
                PlayPremiumTrialEligible(
                    true
                )
            )
        }

    }

    /**
     * Uses state.firstEpisodeIndex when it is set. Otherwise it gives 0 for TRIAL_ELIGIBLE or
     * NON_PREMIUM users and 1 for all others, for example 1 for PREMIUM_ACTIVE.
     */
    suspend fun fetchPremiumFlag(): Int {
        return state.value.firstEpisodeIndex ?: run {
            val userState = dataStoreManager.getUserState()
             if (userState == UserState.TRIAL_ELIGIBLE || userState == UserState.NON_PREMIUM) 0 else 1
        }
    }

    /**
     * Starts one page load for the current show. With refresh true this is the list's initial
     * load, and it replaces any refresh still running.
     */
    fun loadEpisodes(direction: PageDirection, refresh: Boolean, onLoaded: (List<Episode>?) -> Unit) {
        direction.toString()
        // Stored before the launch so that PlayEpisode and PageOffsetChanged reuse this callback.
        apiCall = onLoaded
        // A new list (a refresh: another show or episode) supersedes one still loading, whose answer would come too late.
        if (refresh) refreshLoad?.cancel()
        // Read when the coroutine runs, after the state updates launched before it (a new show's id) have landed.
        val load = viewModelScope.launch {
            loadEpisodesCoroutine(onLoaded, direction, state.value.showId, refresh)
        }
        // Only refresh jobs are tracked, so a later refresh never cancels a running append or
        // prepend.
        if (refresh) refreshLoad = load
    }

    /**
     * Returns at once while the featured section's trailer is shown. With no featured content, or
     * with its trailer not shown, it loads suggested shows for showId through
     * LoadSuggestedShowsAction.
     */
    fun loadShareDetails(showId: String) {
        state.value.featuredSectionContent?.run {
            if (this.isTrailerShown) return
        }
        suspendCall {
            loadSuggestedShows(showId)
        }

    }

    fun openShareSheet() {
        postSideEffect(DramaPlayerSideEffect.ShareSideEffect)
    }

    /**
     * Several branches call handleIntent again. For example, EpisodeClick runs PlayEpisode, which
     * runs loadEpisodes, all on the caller's thread until a coroutine is launched.
     */
    fun handleIntent(action: DramaPlayerAction) {
        when (action) {
            is InitializeArgs -> {
                // Route arguments fill the show id and the payment-scroll flag first. Then the
                // tracker's show, section and source are set before the connected event is
                // tracked.
                updateState { transformInitArgsToUiState(action) }
                val tracker = analyticsEventTracker as AnalyticsEventTrackerImpl
                tracker.showId = action.showId
                tracker.sectionName = action.sectionName.toString()
                tracker.source = action.source

                (tracker.analyticsManager as DefaultAnalyticsManager).track(
                    eventName = "drama_player_connected",
                    params = tracker.params(),
                    destinations = listOf(AnalyticsSdk.ALL)
                )

                // Details load for the new show. When they arrive, openStartEpisode may pick a
                // start episode.
                this@DramaPlayerViewModel.handleIntent(DramaPlayerAction.LoadShowDetails(action.showId))
                loadShareDetails(action.showId)
                // Read into a local before the IO call is launched.
                val source = action.source
                suspendCallIO {
                    trackSource(source)
                }
                // Marks forward navigation. PlayEpisode sets it back to false.
                updateState {
                    copy(showId = action.showId, isForwardNavigation = true)
                }
            }

            is DramaPlayerAction.PlayEpisode -> {
                // Clears playEpisode and forward navigation before the new list loads.
                updateState { copy(playEpisode = null, isForwardNavigation = false) }
                // Example: episode 5 sets pendingPage to 5 and pageOffset to 4, so the refresh
                // reads from 5. With no episode id, both cursors are cleared.
                action.episodeId?.toInt()
                    ?.let { episodeId ->
                        pendingPage = episodeId
                        pageOffset = episodeId - 1
                    } ?: run {
                    pendingPage = null
                    pageOffset = null
                }

                updateState { copy(loadOrientationChange = true) }
                // A refresh, so it cancels the previous refresh load and passes the stored
                // callback back in.
                loadEpisodes(
                    PageDirection.APPEND,
                    true,
                    this@DramaPlayerViewModel.apiCall
                )

                // Hands the action's source on as the heartbeat section id.
                postSideEffect(UpdateHeartBeatSectionId(action.source))

            }

            is DramaPlayerAction.PageOffsetChanged -> {
                // Follows the same cursor rule as PlayEpisode, but it first clears
                // reloadOrientationChange and posts no heartbeat side effect.
                updateState { copy(reloadOrientationChange = false) }
                action.offset?.toInt()
                    ?.let {
                        pendingPage = it
                        pageOffset = it - 1
                    }
                    ?: run {
                        pendingPage = null
                        pageOffset = null
                    }
                updateState { copy(loadOrientationChange = true) }
                loadEpisodes(
                    PageDirection.APPEND,
                    true,
                    this@DramaPlayerViewModel.apiCall
                )

            }

            is DramaPlayerAction.LoadShowDetails -> {
                suspendCall {
                    loadEpisodeDetails(action.showId)
                }
            }

            is DramaPlayerAction.LoadEpisodeAt -> {
                // Read at dispatch, not inside the launched coroutine.
                val showId = state.value.showId
                suspendCall {
                    loadEpisodeAt(showId, action.index)
                }
            }

            is DramaPlayerAction.RetryLoad -> {
                // Clears only the loading flag and starts no load.
                updateState { copy(isLoading = false) }

            }

            is OnFeatureTrailerBottomSheetItemClick -> {
                (analyticsEventTracker as AnalyticsEventTrackerImpl).showId = action.showId
                // Clears the highlight state before the picked show takes over.
                updateState { copy(isHighlightLoading = false, currentShowId = null) }
                // The pick closes the suggested-shows sheet, as its close button does.
                updateState { copy(isFeaturedTrailerBottomSheet = false, hasFeaturedTrailerBeenShown = true) }
                // Switches the state to the picked show's id before its details and episodes load.
                updateState {
                    transformSuggestedItemToPlayerState(
                        action,
                        isSnackBarShow = false,
                        sectionTitle = Constants.AnalyticsValue.SUGGESTED_DRAMAS_SECTION
                    )
                }
                // Details come first. PlayEpisode then runs with no episode, which clears both
                // cursors and reloads the list for the picked show.
                this@DramaPlayerViewModel.handleIntent(
                    DramaPlayerAction.LoadShowDetails(
                        action.showId
                    )
                )
                this@DramaPlayerViewModel.handleIntent(
                    DramaPlayerAction.PlayEpisode(
                        null,
                        action.showId,
                        action.sectionId
                    )
                )
                loadShareDetails(action.showId)

            }

            is DramaPlayerAction.ShareClick -> {
                // Resets the flag that loadShareOptions sets, then posts the share side effect.
                updateState { copy(openShareSheet = false) }
                openShareSheet()

            }

            is DramaPlayerAction.BackPressed -> {
                // Turns off picture-in-picture and does nothing else.
                updateState {
                    copy(enterPictureInPicture = false)
                }

            }

            is DramaPlayerAction.HeartBeatUpdate -> {
                (analyticsEventTracker as AnalyticsEventTrackerImpl).showId = action.showId
                // Acts like a pick from the suggested sheet but leaves the sheet flags alone, and
                // it passes the action's source as the section.
                this@DramaPlayerViewModel.updateState {
                    transformSuggestedItemToPlayerState(
                        action,
                        isSnackBarShow = false,
                        sectionTitle = Constants.AnalyticsValue.SUGGESTED_DRAMAS_SECTION
                    )
                }
                this@DramaPlayerViewModel.handleIntent(
                    DramaPlayerAction.LoadShowDetails(
                        action.showId
                    )
                )
                this@DramaPlayerViewModel.handleIntent(
                    DramaPlayerAction.PlayEpisode(
                        null,
                        action.showId,
                        action.source
                    )
                )


            }

            is MarkShowCompleted -> {
                suspendCall {
                    markShowCompleted(action.showId)
                }
            }

            is DramaPlayerAction.ShareDetailsRequest -> {
                loadShareDetails(action.value)

            }

            is DramaPlayerAction.PurchaseResult -> {
                // Posted for every purchase result. reloadOrientationChange is set only on
                // success.
                postSideEffect(PlayPremiumTrialEligible(false))
                if (action.isPaymentSuccess) {
                    updateState { copy(reloadOrientationChange = true) }
                }

            }

            is DramaPlayerAction.EpisodeClick -> {
                // Reads the user state held in screen state, not the one in the data store.
                val isLocked = action.episode.isLocked
                val userState = state.value.userState
                // Locked episodes play only for PREMIUM_ACTIVE. Everyone else is sent to payment,
                // and nothing plays.
                if (isLocked && userState != UserState.PREMIUM_ACTIVE) {
                    postSideEffect(PaymentNavigation(false))
                    return
                }
                // An unlocked episode, or any episode for a PREMIUM_ACTIVE user, goes on to
                // PlayEpisode with the clicked ids.
                this@DramaPlayerViewModel.handleIntent(
                    DramaPlayerAction.PlayEpisode(
                        action.episode.episodeId,
                        action.episode.showId,
                        action.source
                    )
                )
            }

            is DramaPlayerAction.OpenShare -> {
                // Captured at dispatch. The share sheet opens from loadShareOptions once the
                // details arrive.
                val showId = state.value.showId
                suspendCall {
                    loadShareOptions(showId)
                }

            }

            is OnBackClick -> {
                val userState = state.value.userState
                val hasBeenShown = state.value.hasFeaturedTrailerBeenShown
                // A user who is premium, mandate-cancelled or paused, is online, and has not yet
                // had the suggested sheet gets that sheet instead of the usual Back. A pick from
                // the sheet sets hasFeaturedTrailerBeenShown, so any Back after that takes the
                // picture-in-picture path.
                if ((userState == UserState.PREMIUM_ACTIVE || userState == UserState.PREMIUM_MANDATE_CANCELED || userState == UserState.PAUSED) && !hasBeenShown && (platformUtils as PlayerPlatformUtils)
                        .isConnected()
                ) {
                    updateState {
                        copy(
                            isAutoCompleted = true,
                        )
                    }

                    // The suggested-shows command goes through the coordinator, and then the seen
                    // event is tracked.
                    appEventCoordinator.handleCommand(PlayerEvent.ShowSuggestedCommand)
                    // the section map is built, but the event is sent with the tracker's own params
                    val params = mapOf("section_id" to "suggested_dramas")
                    val tracker = analyticsEventTracker as AnalyticsEventTrackerImpl
                    (tracker.analyticsManager as DefaultAnalyticsManager).track(
                        eventName = "suggested_drama_bs_player_seen",
                        params = tracker.params(),
                        destinations = listOf(AnalyticsSdk.ALL)
                    )
                    // Skips picture-in-picture and the share side effect.
                    return

                }
                // The default Back path: it requests picture-in-picture, then posts the share side
                // effect.
                updateState { copy(enterPictureInPicture = true) }

                openShareSheet()

            }

            is DramaPlayerAction.OpenPlaybackSettings -> {
                postSideEffect(DramaPlayerSideEffect.OpenSettingsSideEffect)
                updateState { copy(showVideoQualityBottomSheet = true) }

            }

            is DramaPlayerAction.ToggleBookmark -> {
                suspendCall {
                    toggleBookmark()
                }

            }

            is DramaPlayerAction.ChangeResolutionType -> {
                // Runs on IO because it reads the data store.
                suspendCallIO {
                    changeResolutionType()
                }
            }

            is DramaPlayerAction.DismissSuggested -> {
                updateState { copy(openHighlightSuggested = false, currentShowId = null) }

            }

            is DramaPlayerAction.SelectQuality -> {
                // Picking the current index again only closes the sheet. A new index is stored and
                // applied on IO, while the title and radio index update at once.
                val selectedIndex = action.quality
                if (selectedIndex != state.value.videoQualitySelectedRadioIndex) {
                    suspendCallIO {
                        applyVideoQuality(selectedIndex)
                    }
                    updateState {
                        copy(
                            videoQualitySelectedTitle = getQualityTitleAt(selectedIndex),
                            videoQualitySelectedRadioIndex = selectedIndex
                        )
                    }
                }
                // Closes the sheet in both cases.
                updateState { copy(showVideoQualityBottomSheet = false) }
            }

            is DramaPlayerAction.ClosePlaybackSettings -> {
                updateState { copy(showVideoQualityBottomSheet = false) }
            }

            is DramaPlayerAction.LikeEpisode -> {
                suspendCall {
                    likeEpisode(action.contentId, action.like)
                }
            }

            is DramaPlayerAction.TrackEvent -> {
                trackEvent(action.eventName, action.params, action.source)
            }
        }


    }

    private suspend fun loadExperimentState() {
        ExperimentStateLoader(this)()
    }

    // Each user state change reloads the current show from its first episode.
    private suspend fun observeUserState() {
        // The collector is invoked as a suspend function for each emitted user state.
        @Suppress("UNCHECKED_CAST")
        val collector = UserStateChangeCollector(this, null) as suspend (UserState) -> Unit
        // complete takes effect only on the first emission and later calls return false, so
        // userStateApplied stays completed from then on.
        dataStoreManager.observeUserState().collect { collector(it); userStateApplied.complete(Unit) }
    }

    /**
     * Shows the toast on each false emission. Reconnecting does nothing.
     */
    private suspend fun observeConnectivity() {
        (platformUtils as ConnectivityChecker).connectivityFlow.collect { connected ->
            if (!connected) showNoInternetToast()
        }
    }

    // Losing audio focus pauses every pooled player.
    private suspend fun observePlayback() {
        // Each loss of focus pauses the players in playersByIndex, and idle pooled players are
        // left alone. Regaining focus resumes nothing.
        playbackAudioFocusHandler.hasFocus.collect { focused ->
            if (!focused) playerPool.playersByIndex.values.forEach { it.pause() }
        }
    }

    private fun trackSource(source: String) {
        trackEvent("drama_player_source", mapOf("source" to source))
    }

    /**
     * Appends read from the episode after pageOffset, prepends from pendingPage backwards.
     */
    private suspend fun loadEpisodesCoroutine(onLoaded: (List<Episode>?) -> Unit, direction: PageDirection, showId: String, refresh: Boolean) {
        // No show yet (the user state's first reload can come before the route's show id): nothing to ask for.
        if (showId.isEmpty()) return
        // Example: APPEND with pageOffset 4 asks from 5 with "next", and PREPEND with pendingPage
        // 5 asks from 5 with "prev". A null mark sends a null cursor.
        val prepend = direction == PageDirection.PREPEND
        val cursor = if (prepend) pendingPage else pageOffset?.plus(1)
        // A refresh is the list's initial load (both paging marks follow its page); the filled end shows as loading until the page comes.
        val loadType = if (refresh) EpisodeLoadType.Initial else direction.loadType
        updateState { withLoadFlag(loadType, PageLoadingState) }
        // Each emitted result goes to LoadEpisodesCoroutine with pageOffset as read at that
        // moment, and onLoaded gets getOrNull() of that result.
        episodeUseCase.getEpisodes(showId, cursor, if (prepend) "prev" else "next").collect { result ->
            LoadEpisodesCoroutine(loadType, pageOffset, this, refresh) { onLoaded(result.getOrNull()) }
                .invokeSuspend(result)
        }
    }

    private suspend fun loadSuggestedShows(showId: String) {
        LoadSuggestedShowsAction(this, showId)()
    }

    private suspend fun loadEpisodeDetails(showId: String) {
        // Non-null info fills the title, genre, bookmark and page data into state. A null success
        // changes nothing and picks no episode, and a failure shows a toast.
        episodeUseCase.getEpisodesInfo(showId).collect { result ->
            result.onSuccess { info ->
                if (info != null) updateState {
                    copy(
                        episodeTitle = info.showTitle, episodeGenre = info.genre, lastWatchedVideoId = info.lastWatchedIndex,
                        nextShowId = info.nextShowId, nextShowTitle = info.nextShowTitle, isShowBookMarked = info.isBookMarked,
                        bookMarkCount = info.bookMarkCount, episodeSelectionPageHeaders = info.pageHeaders,
                        episodeSelectionPageSize = info.pageSize, episodeMetadataList = info.metaDataList,
                    )
                }
                // Suspends until the first user state has been handled, so the start pick's lock
                // check never runs before it.
                if (info != null) userStateApplied.await()
                if (info != null) openStartEpisode(showId, info.lastWatchedIndex?.toIntOrNull(), info.metaDataList)
            }.onFailure { showToast("This Drama is not available") }
        }
    }

    /**
     * Sets both cursors to index, with pageOffset one less, and runs a refresh directly. This load
     * is never stored in refreshLoad, so a later refresh cannot cancel it.
     */
    private suspend fun loadEpisodeAt(showId: String, index: Int) {
        pendingPage = index
        pageOffset = index - 1
        loadEpisodesCoroutine(apiCall, PageDirection.APPEND, showId, true)
    }

    private fun DramaPlayerScreenState.transformInitArgsToUiState(action: InitializeArgs) =
        copy(showId = action.showId, paymentSuccessToScroll = action.isPaymentSuccess)

    // Only the show id changes; the reload that follows brings its episodes and details.
    private fun DramaPlayerScreenState.transformSuggestedItemToPlayerState(action: DramaPlayerAction, isSnackBarShow: Boolean, sectionTitle: String) =
        copy(showId = (action as? OnFeatureTrailerBottomSheetItemClick)?.showId ?: (action as DramaPlayerAction.HeartBeatUpdate).showId)

    private suspend fun markShowCompleted(showId: String) {
        MarkShowCompletedLambda(this, showId)()
    }

    /**
     * Only Success and Failure act. A Success stores the details and sets openShareSheet.
     */
    private suspend fun loadShareOptions(showId: String) {
        getShareDetailsUseCase(showId).collect { result ->
            if (result is ApiState.Success) updateState { copy(shareDetails = result.data, openShareSheet = true) }
            if (result is ApiState.Failure) showToast("Something went wrong")
        }
    }

    /**
     * A show opens at the episode its route names, else at the one it was last watched at (Continue Watching, Explore's Watch
     * Now): picked as the episode sheet picks one, so a locked one leads to payment. The first page (episode 1) needs no pick.
     * Only the show's first details pick: when the player is shown again (Back from the payment page a locked pick opened),
     * its details come again and leave it where it is.
     */
    private fun openStartEpisode(showId: String, lastWatched: Int?, metadata: List<EpisodeMetadata>) {
        // An episode named by the route wins over the last watched one. It is cleared at once, so
        // it is used at most once, even when the method returns early.
        val start = requestedEpisode ?: lastWatched
        requestedEpisode = null
        if (showId == lastShowId) return
        lastShowId = showId
        // Example: lastWatched 7 finds episode 7 and dispatches EpisodeClick, which sends a
        // non-premium user to payment if that episode is locked. A start value missing from the
        // metadata picks nothing.
        val episode = metadata.firstOrNull { it.episodeId == start } ?: return
        if (episode.episodeId > 1) handleIntent(DramaPlayerAction.EpisodeClick(episode, (analyticsEventTracker as AnalyticsEventTrackerImpl).source))
    }

    // An episode played to its end is marked watched (shows/watched): the show is listed in Continue Watching at that episode.
    fun markWatched(episode: Episode) = suspendCallIO {
        // The flow is collected only so that the request runs, and its results are ignored.
        episodeUseCase.markShowAsWatched(MarkShowAsWatchedRequestBody(state.value.showId, episode.contentId)).collect {}
    }

    // The like reaches the backend (shows/likes); the episode shows the answer's count.
    private suspend fun likeEpisode(contentId: String, like: Boolean) {
        episodeUseCase.addOrRemoveLike(LikeAddOrRemoveRequest(state.value.showId, contentId, like)).collect { result ->
            if (result is ApiState.Success) updateState {
                // Only the episode with the same contentId changes, and it takes the like count
                // from the answer.
                copy(episodes = episodes.map { if (it.contentId == contentId) it.copy(isLiked = like, likeCount = result.data.likeCount) else it })
            }
            if (result is ApiState.Failure) showToast("Something went wrong")
        }
    }

    private suspend fun toggleBookmark() {
        BookmarkToggleCoroutine(this)()
    }

    // Shows the stored resolution choice as the selected quality.
    private suspend fun changeResolutionType() {
        val stored = dataStoreManager.getData(DataStoreKey.RESOLUTION_TYPE)
        // A stored value that is not in the list gives -1, which is coerced to 0, so the first
        // item is shown. An empty list leaves the title null.
        val index = state.value.dataSaverItemList.indexOfFirst { it.resolutionType == stored }.coerceAtLeast(0)
        updateState { copy(videoQualitySelectedRadioIndex = index, videoQualitySelectedTitle = getQualityTitleAt(index)) }
    }

    // Stores the chosen resolution and applies it to every pooled player.
    private suspend fun applyVideoQuality(index: Int) {
        // An index outside the list stores nothing.
        val item = state.value.dataSaverItemList.getOrNull(index) ?: return
        dataStoreManager.setData(DataStoreKey.RESOLUTION_TYPE, item.resolutionType)
        // The players are the main thread's.
        withContext(Dispatchers.Main) { playerPool.playersByIndex.values.forEach { playerPool.applyResolutionPolicy(it) } }
    }

    /**
     * Null for an index outside the list.
     */
    private fun getQualityTitleAt(index: Int): String? = state.value.dataSaverItemList.getOrNull(index)?.title

    override fun setDefaultState(): DramaPlayerScreenState = DramaPlayerScreenState()

    override fun onCleared() {
        super.onCleared()
        // The close event carries the tracker's params merged with PlayerClosedParams, and on a
        // shared key the PlayerClosedParams value wins.
        val tracker = analyticsEventTracker as AnalyticsEventTrackerImpl
        (tracker.analyticsManager as DefaultAnalyticsManager).track(
            eventName = "drama_player_closed",
            params = tracker.params() + PlayerClosedParams,
            destinations = listOf(AnalyticsSdk.ALL)
        )
        // Runs after the close event is sent, so the event still carries this player's show,
        // episode and source.
        tracker.showId = ""
        tracker.episodeIndex = 0
        tracker.source = ""

        // Releases the players in use and empties the map. Then it polls and releases idle players
        // until the pool is empty.
        playerPool.run {
            val pool = idlePlayers
            val players = playersByIndex
            players.values.forEach { it.release() }
            players.clear()
            while (pool.isNotEmpty()) {
                val p = pool.poll()
                p?.release()
            }

        }

        playbackAudioFocusHandler.setActive(false)
        // Closed after the players are released and audio focus handling is turned off.
        routeScope.close()
    }

    companion object

}
