/*
 * Runs the explore feed screen. It asks ExploreUseCase for pages of five items, keeps them
 * together with the current index and video in ExploreState, and hands (id, episode URL) pairs to
 * the PlaybackController as a playlist. When the visible item changes, updateCurrentItemPageIndex
 * logs swipe analytics and fetches the next page once fewer than three items remain ahead.
 * initVideo pauses playback, loads the chosen episode and narrows the playlist to that item's
 * neighbours. Bookmark, like, share and watch-now actions call their use case, rebuild the list
 * copy-on-write on success and send analytics, and interstitialCounter goes with every page
 * request until refreshNow clears it.
 */
package story.tv.drama.reels.feature.explore.presentation.viewmodel

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.domain.model.ExploreUnknown
import story.tv.drama.reels.feature.explore.domain.model.ExploreMarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.explore.domain.usecase.ExploreUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCase
import unnamed.AnalyticsManager
import unnamed.AnalyticsSdk
import unnamed.AnalyticsTracker3
import unnamed.ApiErrorHandler
import unnamed.ApiState
import unnamed.toApiState
import unnamed.AppConfigProvider
import unnamed.ClipboardProvider
import unnamed.ContentRepository
import unnamed.EpisodeSelectedEvent
import unnamed.EpisodeStartEvent
import unnamed.ExploreNavigator
import unnamed.ExploreState
import unnamed.ExploreTrailerAnalytics
import unnamed.SeekForwardAction as ForwardCommand
import unnamed.LoadingState
import unnamed.PauseCommand
import unnamed.PlayCommand
import unnamed.SetMutedCommand
import unnamed.PlaybackController
import unnamed.PlayerAction
import unnamed.PlayerEvent
import unnamed.RewindAction as RewindCommand
import unnamed.ShareHelper
import unnamed.Show
import unnamed.VibratorHelper
import unnamed.VideoState
import unnamed.WatchNowHandler
import unnamed.items
import unnamed.reset
import unnamed.analyticsManager
import unnamed.shareMoreContent
import unnamed.trackBookmark
import unnamed.trackMarkShowAsWatched
import unnamed.load
import unnamed.trackWatchNow

/**
 * Most collaborators are public properties. analyticsManager is only handed to BaseViewModel,
 * whose type arguments are ExploreState for state and PlayerEvent for side effects. The ViewModel
 * owns exploreKoinScope and closes it in onCleared.
 */
class ExploreViewModel(
    val konnectivity: ContentRepository,
    val screenManager: ApiErrorHandler,
    val hapticFeedback: VibratorHelper,
    val exploreUseCase: ExploreUseCase,
    val episodeUseCase: EpisodeUseCase,
    val clipboardManager: ClipboardProvider,
    val shareServiceProvider: ShareHelper,
    val getShareDetailsUseCase: GetShareDetailsUseCase,
    val exploreAnalyticsManager: ExploreTrailerAnalytics,
    analyticsManager: AnalyticsManager,
    private val userExperimentProvider: AppConfigProvider,
    private val exploreKoinScope: Scope,
    val heartbeatManager: AnalyticsTracker3,
    val customPlayer: PlaybackController,
    val videoPlayerOffsetManager: ExploreNavigator,
    val dataStoreManager: DataStoreManager
) : BaseViewModel<ExploreState, PlayerEvent>(analyticsManager) {

    /**
     * Counts the distinct pages reported through updateInterstitialCount. It is sent as the third
     * argument of every getExploreShows request, and only refreshNow sets it back to 0.
     */
    private var interstitialCounter: Int = 0

    /**
     * Pages already counted into interstitialCounter. refreshNow clears this set and the counter
     * together before reloading.
     */
    private var interstitialIdentifier = mutableSetOf<Int>()

    /**
     * Starts the first load on construction with isFromInit = true. This is why the first
     * non-placeholder feed item gets initVideo at index 0 once data arrives.
     */
    init {
        suspendCallIO {
            getExplorePageData(true)
        }
    }

    /**
     * Replaces the current video with a fresh VideoState and marks playback stopped.
     * explorePageList and currentItemIndex are left as they are.
     */
    fun updateDefaultCurrentVideo() {
        updateState {
            copy(currentVideoState = VideoState(), isPlaying = false)
        }
    }

    /**
     * Counts each page number at most once, so calls with pages 4, 4 and 9 raise
     * interstitialCounter by 2 in total. Every call, duplicate or not, resumes playback muted.
     */
    fun updateInterstitialCount(page: Int) {
        if (!interstitialIdentifier.contains(page)) {
            interstitialCounter++
        }
        interstitialIdentifier.add(page)
        customPlayer.handleCommand(PlayCommand)
        customPlayer.handleCommand(SetMutedCommand(true))
    }

    /**
     * Blank state used at construction, by reset and by handleWatchNowClicked. Inside updateState
     * it replaces the whole state rather than merging fields.
     */
    override fun setDefaultState(): ExploreState {
        return ExploreState()
    }

    /**
     * Asks for five items starting at state.pageNumber and appends what comes back to
     * explorePageList. It returns at once after pagination has ended, and shows INTERNET_ERROR
     * without requesting when offline. The list ends with a placeholder ExploreFeed built from
     * Explore.DEFAULT, with loadType 0 while more may follow and 2 once an empty page arrives.
     */
    suspend fun getExplorePageData(isFromInit: Boolean = false) {
        if (state.value.isPaginationEnded) {
            return
        }

        // The connection is checked before LOADING is set. An offline call therefore leaves
        // loadingState at INTERNET_ERROR, which does not block the next scroll-triggered attempt.
        if (konnectivity.isConnected().not()) {
            updateState {
                copy(loadingState = LoadingState.INTERNET_ERROR)
            }
            return
        }
        // updateCurrentItemPageIndex checks for LOADING here, so a second load is not started
        // while this one is running.
        updateState {
            copy(loadingState = LoadingState.LOADING)
        }

        // pageNumber works as an item offset: it grows by the fixed 5 after each non-empty page,
        // so successive requests use n, n+5, n+10. collectLatest drops the handling of an emission
        // if a newer one arrives first.
        exploreUseCase.getExploreShows(
            state.value.pageNumber,
            5,
            interstitialCounter
        ).collectLatest {
            // On failure getOrNull returns null, so the list update is skipped and the isFailure
            // branch below handles the error.
            val data = it.getOrNull()

            if (data != null) {
                // An empty page marks the end of the feed. Any trailing placeholder is replaced by
                // one with loadType 2, and no further loads happen until the state is reset.
                if (data.isEmpty()) {
                    val updatedExplorePageList = state.value.explorePageList.toMutableList()
                        .apply {
                            removeAll { it is ExploreFeed && it.data == Explore.DEFAULT }
                            add(ExploreFeed(Explore.DEFAULT.copy(loadType = 2)))
                        }
                        .toPersistentList()

                    updateState {
                        copy(
                            isPaginationEnded = true,
                            explorePageList = updatedExplorePageList,
                            loadingState = LoadingState.IDLE,
                        )
                    }

                } else {
                    // Items equal to Explore.DEFAULT are removed, the page is appended, and a
                    // loadType 0 placeholder goes last. For example, a page [C, D] after [A, B]
                    // gives [A, B, C, D, placeholder].
                    val updatedExplorePageList = state.value.explorePageList.toMutableList()
                        .apply {
                            removeAll { it is ExploreFeed && it.data == Explore.DEFAULT }
                            addAll(data)
                            add(ExploreFeed(Explore.DEFAULT.copy(loadType = 0)))
                        }
                    // The offset grows by the request size 5, not by data.size, so a short page
                    // still moves it forward by five.
                    updateState {
                        copy(
                            explorePageList = updatedExplorePageList.toPersistentList(),
                            pageNumber = state.value.pageNumber + 5,
                            loadingState = LoadingState.IDLE
                        )
                    }

                    // Only feed items carry an episode URL, so interstitials are left out. The
                    // player receives just this page's pairs.
                    val savePlaylist =
                        data.filterIsInstance<ExploreFeed>().map { it.data.id to it.data.episode.episodeUrl }
                    customPlayer.savePlaylist(ArrayList(savePlaylist))

                    // Only on the first load, the first feed item that is not Explore.DEFAULT is
                    // started through initVideo with index 0.
                    if (isFromInit) suspendCall {
                        state.value.explorePageList.filterIsInstance<ExploreFeed>()
                            .find { it.data != Explore.DEFAULT }
                            ?.let { initVideo(it.data, 0) }
                    }
                }
            }

            // A failed emission sets ERROR but keeps the list, pageNumber and isPaginationEnded.
            // The next attempt therefore requests the same offset again.
            if (it.isFailure) {
                updateState {
                    copy(
                        loadingState = LoadingState.ERROR
                    )
                }
            }

        }

    }

    /**
     * Adds one retry to the current video only when id is non-empty and matches the feed item at
     * currentItemIndex. In that case it also moves currentItemIndex to index. If currentVideoState
     * is null it stays null; any mismatch leaves the state untouched.
     */
    fun onPlayerError(id: String, error: Exception, index: Int) = suspendCallIO {
        if (id.isNotEmpty() && id == (state.value.explorePageList.getOrNull(state.value.currentItemIndex) as? ExploreFeed)?.data?.id) {
            updateState {
                copy(
                    currentVideoState = currentVideoState?.let { it.copy(retries = it.retries + 1) },
                    currentItemIndex = index
                )
            }
        }
    }

    /**
     * Toggles a show's bookmark. It vibrates right away and sends addShow as the opposite of
     * isShowBookMarked, so true means the show is being removed. Analytics and the list update
     * happen only after a Success.
     */
    fun onBookMarkClick(
        show: Show,
        isShowBookMarked: Boolean,
        index: Int,
        requestId: String,
        contentId: String,
        isInterstitial: Boolean = false,
        interstitialItemPos: Int = -1
    ) {
        hapticFeedback.vibrateTick()
        suspendCallIO {
            episodeUseCase.addOrRemoveBookMark(
                BookMarkAddOrRemoveRequest(
                    showId = show.id,
                    addShow = !isShowBookMarked
                )
            ).collectLatest { apiState ->
                when (apiState) {
                    is ApiState.Failure -> {
                        // A failure whose error has no message shows no toast.
                        if (apiState.error.message != null) {
                            screenManager.makeToastOnErrorResponse(apiState.error)
                        }
                    }

                    is ApiState.Idle -> {

                    }

                    is ApiState.Loading -> {

                    }

                    is ApiState.Success -> {
                        // The two calls differ only by isUnsaved = true on the removal path. index
                        // goes to analytics as videoPosition.
                        if (!isShowBookMarked) {
                            exploreAnalyticsManager.trackBookmark(
                                show = show,
                                requestId = requestId,
                                contentId = contentId,
                                isInterstitial = isInterstitial,
                                interstitialItemPos = interstitialItemPos,
                                videoPosition = index
                            )
                        } else {
                            exploreAnalyticsManager.trackBookmark(
                                show = show,
                                isUnsaved = true,
                                requestId = requestId,
                                contentId = contentId,
                                isInterstitial = isInterstitial,
                                interstitialItemPos = interstitialItemPos,
                                videoPosition = index
                            )
                        }

                        // Every feed item and interstitial entry with this show id is updated, not
                        // only the one clicked, so repeats of a show stay consistent. Feed items
                        // also take the server's bookMarkCount, while interstitial entries get
                        // only the flag.
                        updateState {
                            copy(
                                explorePageList = explorePageList.map { item ->
                                    when (item) {
                                        is ExploreFeed -> {
                                            if (item.data.show.id == show.id) {
                ExploreFeed(
                                                    item.data.copy(
                                                        show = item.data.show.copy(isBookmarked = !isShowBookMarked, bookmarkCount = apiState.data.bookMarkCount)
                                                    )
                                                )
                                            } else item
                                        }

                                        is ExploreInterstitial -> {
                                            item.copy(
                                                data = item.data.map { drama ->
                                                    if (drama.id == show.id) {
                                                        drama.copy(isBookmarked = !isShowBookMarked)
                                                    } else drama
                                                }
                                            )
                                        }

                                        else -> item
                                    }
                                }.toPersistentList()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes item the current video. It always pauses first and returns, still paused, if the
     * current video already has this id. Otherwise, on the main dispatcher, it rewinds, loads the
     * URL into the position store, resets the playlist, turns on keep-screen-on and full screen,
     * and records the video and index.
     */
    suspend fun initVideo(item: Explore, index: Int) {
        val video = state.value.currentVideoState
        item.id
        state.value.explorePageList.size
        customPlayer.handleCommand(PauseCommand)

        if (state.value.currentVideoState?.id == item.id) return

        withContext(Dispatchers.Main) {
            val contentId = item.id
            val videoUrl = item.episode.episodeUrl

            // An empty URL skips the seek and the load, but the playlist and state updates below
            // still run.
            if (videoUrl.isNotEmpty()) {
                customPlayer.getPlayer().seekTo(0)
                val positionStore = customPlayer.getPositionStore()
                withContext(Dispatchers.Main) {
                    positionStore.load(contentId, videoUrl)
                }
            }

            // With an empty position store, every feed item in the list becomes the playlist.
            // Otherwise only the neighbours of index are sent.
            if (customPlayer.getPositionStore().items.isEmpty()) {
                val savePlaylist =
                    state.value.explorePageList.filterIsInstance<ExploreFeed>().map { it.data.id to it.data.episode.episodeUrl }
                customPlayer.savePlaylist(ArrayList(savePlaylist))
            } else {
                // The slots are index-1, index and index+1, so index 4 gives list positions 3, 4
                // and 5. A slot holding an interstitial, or lying out of range, becomes null.
                val items = arrayListOf(
                    (state.value.explorePageList.getOrNull(index - 1) as? ExploreFeed)?.let { it.data.id to it.data.episode.episodeUrl },
                    (state.value.explorePageList.getOrNull(index) as? ExploreFeed)?.let { it.data.id to it.data.episode.episodeUrl },
                    (state.value.explorePageList.getOrNull(index + 1) as? ExploreFeed)?.let { it.data.id to it.data.episode.episodeUrl }
                )

                // filterNotNull drops the null slots, leaving between zero and three pairs.
                customPlayer.savePlaylist(ArrayList(items.filterNotNull()))
            }
            screenManager.setKeepScreenOn(true)
            screenManager.setFullScreen(true)

            // The id stored here is what the early-return check at the top compares against on the
            // next call.
            updateState {
                copy(
                    currentVideoState = VideoState(id = item.id, explore = item),
                    currentItemIndex = index
                )
            }
        }
    }

    /**
     * Called when the visible item changes. Feed items log a trailer event with their show and
     * interstitials log an interaction, with swipe_up when index is past currentItemIndex and
     * swipe_down otherwise, including the same index. It then stores the index and may start the
     * next page load.
     */
    fun updateCurrentItemPageIndex(index: Int, requestId: String, contentId: String) =
        suspendCallIO {
            // getOrNull turns an out-of-range index into null, which falls into the empty else
            // branch instead of throwing.
            state.value.explorePageList.getOrNull(index).let {
                when (it) {
                    is ExploreFeed -> {
                        // This runs before currentItemIndex is updated below, so it still holds
                        // the previous position.
                        if (index > state.value.currentItemIndex) {
                            ExploreTrailerAnalytics.trackTrailerEvent(
                                exploreAnalyticsManager,
                                it.data.show,
                                "swipe_up",
                                requestId,
                                contentId
                            )
                        } else {
                            ExploreTrailerAnalytics.trackTrailerEvent(
                                exploreAnalyticsManager,
                                it.data.show,
                                "swipe_down",
                                requestId,
                                contentId
                            )
                        }
                    }

                    is ExploreInterstitial -> {
                        if (index > state.value.currentItemIndex) {
                            ExploreTrailerAnalytics.trackTrailerInteraction(
                                exploreAnalyticsManager,
                                "swipe_up",
                                requestId
                            )
                        } else {
                            ExploreTrailerAnalytics.trackTrailerInteraction(
                                exploreAnalyticsManager,
                                "swipe_down",
                                requestId
                            )
                        }
                    }

                    else -> {

                    }
                }
            }
            updateState {
                copy(currentItemIndex = index)
            }
            // Load the next page when the user is close to the end of the list
            if (
                index != 0 &&
                state.value.loadingState != LoadingState.LOADING &&
                state.value.explorePageList.size - index < 3
            ) {
                // Index 0 never triggers a load. With 10 items, index 8 gives 10 - 8 = 2 and
                // loads, while index 7 gives 3 and does not; getExplorePageData still returns
                // early if pagination has ended.
                getExplorePageData(false)
            }
        }

    /**
     * isLiked is the new value: it picks the like or unlike event and is stored as is. Analytics
     * use the first feed item whose show id matches, before the request. The update on success
     * touches only the item at index, and only if that item is a feed item.
     */
    fun onLikeClick(
        showId: String,
        contentId: String,
        isLiked: Boolean,
        index: Int,
        requestId: String
    ) {
        hapticFeedback.vibrateTick()
        suspendCallIO {
            state.value.explorePageList.filterIsInstance<ExploreFeed>().find {
                it.data.show.id == showId
            }?.let {
                if (isLiked) {
                    ExploreTrailerAnalytics.trackTrailerEvent(
                        exploreAnalyticsManager,
                        it.data.show,
                        "like",
                        requestId,
                        contentId
                    )
                } else {
                    ExploreTrailerAnalytics.trackTrailerEvent(
                        exploreAnalyticsManager,
                        it.data.show,
                        "unlike",
                        requestId,
                        contentId
                    )
                }
            }
            // The request is sent whether or not a matching show was found for analytics above.
            episodeUseCase.addOrRemoveLike(
                LikeAddOrRemoveRequest(showId, contentId, isLiked)
            ).collectLatest { apiState ->
                when (apiState) {
                    is ApiState.Failure -> {
                        if (apiState.error.message != null) {
                            screenManager.makeToastOnErrorResponse(apiState.error)
                        }
                    }

                    is ApiState.Idle -> {

                    }

                    is ApiState.Loading -> {

                    }

                    is ApiState.Success -> {
                        // The server's likeCount is stored along with the flag. Every other item
                        // is kept unchanged.
                        updateState {
                            copy(
                                explorePageList = explorePageList.mapIndexed { i, item ->
                                    if (i == index && item is ExploreFeed) {
                                        ExploreFeed(
                                            item.data.copy(
                                                episode = item.data.episode.copy(isLiked = isLiked, likeCount = apiState.data.likeCount)
                                            )
                                        )
                                    } else {
                                        item
                                    }
                                }.toPersistentList()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts EpisodeStartEvent, waits one second, clears both interstitial trackers and loads as a
     * first load. It does not reset pageNumber or isPaginationEnded itself. handleRetry and
     * handleWatchNowClicked reset the state first so the feed starts over.
     */
    fun refreshNow() = suspendCall {
        postSideEffect(EpisodeStartEvent)
        delay(1000)
        interstitialCounter = 0
        interstitialIdentifier.clear()
        getExplorePageData(true)
    }

    /**
     * Cancels the position store's job before resetting the store, then replaces the whole screen
     * state with a default ExploreState. interstitialCounter is not touched.
     */
    fun reset() {
        val positionStore = customPlayer.getPositionStore()
        positionStore.job?.cancel()
        positionStore.reset()
        updateState {
            setDefaultState()
        }
    }

    /**
     * reset is called before refreshNow is launched, so the reload sees default paging state.
     */
    fun handleRetry() {
        reset()
        refreshNow()
    }

    /**
     * Clears every saved playback offset three seconds after the call.
     */
    fun resetOffset() = suspendCallIO {
        delay(3000L)
        videoPlayerOffsetManager.positions.clear()
    }

    /**
     * On success it copies the share text to the clipboard, shows a toast, opens sharing with the
     * same text and logs a share event. Failures always toast here, even without a message, unlike
     * the bookmark and like handlers.
     */
    fun handleShareClick(show: Show, requestId: String, contentId: String) {
        suspendCallIO {
            getShareDetailsUseCase(show.id).collectLatest {
                when (it) {
                    is ApiState.Failure -> {
                        screenManager.makeToastOnErrorResponse(it.error)
                    }

                    is ApiState.Loading -> {}
                    is ApiState.Idle -> {}
                    is ApiState.Success -> {
                        clipboardManager.copyToClipboard("share", it.data.shareText)
                        screenManager.makeToast("Link copied to clipboard")
                        shareServiceProvider.shareMoreContent(url = it.data.shareText)
                        ExploreTrailerAnalytics.trackTrailerEvent(
                            exploreAnalyticsManager,
                            show,
                            "share",
                            requestId,
                            contentId
                        )
                    }
                }

            }
        }
    }

    /**
     * Keeps the screen awake only while playing. The flag goes into both isPlaying and the current
     * VideoState, which stays null if there is none.
     */
    fun setIsPlaying(isPlaying: Boolean) {
        screenManager.setKeepScreenOn(isPlaying)
        updateState {
            copy(
                isPlaying = isPlaying,
                currentVideoState = state.value.currentVideoState?.copy(isPlaying = isPlaying)
            )
        }
    }

    /**
     * Closing the owned Koin scope here means nothing resolved from it should be used after this.
     */
    override fun onCleared() {
        super.onCleared()
        screenManager.setKeepScreenOn(false)
        exploreKoinScope.close()
    }

    /**
     * When not from an interstitial, it clears the position store and reports the show as watched,
     * then posts EpisodeSelectedEvent with the show id. After 300 ms it restores the default state
     * and calls refreshNow. That reload adds its own one-second delay before clearing the
     * interstitial trackers and fetching.
     */
    fun handleWatchNowClicked(
        show: Show,
        source: String,
        contentId: String,
        index: Int,
        requestId: String,
        isFromInterstitial: Boolean = false
    ) {
        if (!isFromInterstitial) {
            val positionStore = customPlayer.getPositionStore()
            positionStore.job?.cancel()
            positionStore.reset()
            handleExploreMarkAsShowWatched(show, contentId, index, requestId)
        }
        postSideEffect(
            EpisodeSelectedEvent(
                episodeId = show.id,
                source = source
            )
        )
        suspendCallIO {
            delay(300)
            updateState {
                setDefaultState()
            }
            refreshNow()
        }
    }

    /**
     * Routes player UI actions. Completion and watch-now save the playback position under
     * contentId. Play toggles according to the player, forward and rewind become player commands,
     * and impressions are logged by item type.
     */
    fun onAction(action: PlayerAction) {
        when (action) {
            is PlayerAction.VideoCompletedAction -> {
                // The position is read before the coroutine starts, so it reflects the moment the
                // video completed.
                val position = customPlayer.getPlayer().currentPosition
                videoPlayerOffsetManager.positions[action.contentId] = position
                // Sends two marks: the explore-specific one, and the episode markShowAsWatched
                // with episodeId used as contentId.
                suspendCallIO {
                    handleExploreMarkAsShowWatched(action.show, action.contentId, action.index, action.requestId)

                    episodeUseCase.markShowAsWatched(
                        MarkShowAsWatchedRequestBody(
                            showId = action.show.id,
                            contentId = action.episodeId
                        )
                    ).collectLatest {
                        if (it is ApiState.Failure) {
                            screenManager.makeToastOnErrorResponse(it.error)
                        }
                        // The mark's outcome goes to WatchNowHandler, which says where the trailer's end leads.
                        withContext(Dispatchers.Main) {
                            // Any state other than Failure is passed on as Result.success(Unit).
                            WatchNowHandler(this@ExploreViewModel, action).handle(if (it is ApiState.Failure) Result.failure(it.error) else Result.success(Unit))
                        }
                    }
                }
            }
            is PlayerAction.WatchNowClickedAction -> {
                // Interstitial clicks skip saving a playback position under contentId.
                if (!action.isFromInterstitial) {
                    val currentPosition = customPlayer.getPlayer().currentPosition
                    videoPlayerOffsetManager.positions[action.contentId] = currentPosition
                }

                // Only a card click inside an interstitial is reported as interstitial_card_click.
                // Every other watch-now click reports watch_now_click.
                val eventSource = if (action.isFromInterstitial && action.isCardClick) {
                    "interstitial_card_click"
                } else "watch_now_click"

                exploreAnalyticsManager.trackWatchNow(
                    action.show,
                    eventSource,
                    action.requestId,
                    action.interstitialIndex,
                    action.contentId,
                    action.isFromInterstitial
                )

                // isFromInterstitial is passed as false, so this path always resets the store and
                // marks the show watched. action.pageNumber becomes the index, which the mark
                // request later sends as its pageNumber string.
                handleWatchNowClicked(
                    action.show,
                    action.source,
                    action.contentId,
                    action.pageNumber,
                    action.requestId,
                    false
                )
            }
            is PlayerAction.PlayAction -> {
                // Toggles from the player's own isPlaying, not from the isPlaying field in
                // ExploreState.
                customPlayer.handleCommand(if (customPlayer.isPlaying()) PauseCommand else PlayCommand)
            }

            is PlayerAction.ForwardAction -> {
                customPlayer.handleCommand(ForwardCommand)
            }

            is PlayerAction.RewindAction -> {
                customPlayer.handleCommand(RewindCommand.INSTANCE)
            }

            is PlayerAction.TriggerImpressionAction -> {
                // The page value from the action is sent as the pos_id string for both item types.
                val pageIdentifier = action.page
                val item = action.item
                when (item) {
                    is ExploreFeed -> {
                        val show = item.data
                        // Sent through the analytics manager held by exploreAnalyticsManager to
                        // the three listed SDKs. drama_id is the show id and content_id is the
                        // episode's contentId.
                        exploreAnalyticsManager.analyticsManager.trackEvent(
                            eventName = "drama_card_impression",
                            properties = mapOf(
                                "section_name" to "explore",
                                "section_id" to "explore",
                                "drama_id" to show.show.id,
                                "content_id" to show.episode.contentId,
                                "source" to "explore_tab",
                                "pos_id" to pageIdentifier.toString()

                            ),
                            sdks = listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
                        )
                    }

                    is ExploreInterstitial -> {
                        // Joins the interstitial's show ids with a comma and space, so ids a, b
                        // and c give "a, b, c".
                        val showIds =
                            item.data.joinToString(", ") { it.id }
                        exploreAnalyticsManager.analyticsManager.trackEvent(
                            eventName = "explore_interstitial_impression",
                            properties = mapOf(
                                "show_ids" to showIds,
                                "pos_id" to pageIdentifier.toString()
                            ),
                            sdks = listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
                        )
                    }

                    is ExploreUnknown -> Unit
                }

            }
        }
    }

    /**
     * Sends the explore-specific watched mark and tracks the outcome: false on failure, true on
     * success, nothing for Loading or Idle. It launches through suspendCall and returns at once,
     * so handleWatchNowClicked posts its event without waiting.
     */
    fun handleExploreMarkAsShowWatched(
        show: Show,
        contentId: String,
        index: Int,
        requestId: String
    ) {
        suspendCall {
            // index is sent as a string pageNumber. Each emitted value is turned into an ApiState
            // with toApiState before the when below.
            exploreUseCase.exploreMarkShowAsWatched(
                ExploreMarkShowAsWatchedRequestBody(
                    showId = show.id,
                    contentId = contentId,
                    pageNumber = index.toString(),
                    requestId = requestId
                )
            ).map { it.toApiState() }.collectLatest {
                when (it) {
                    is ApiState.Failure -> {
                        exploreAnalyticsManager.trackMarkShowAsWatched(
                            show,
                            false,
                            contentId
                        )
                    }

                    is ApiState.Loading -> {}
                    is ApiState.Idle -> {}
                    is ApiState.Success -> {
                        exploreAnalyticsManager.trackMarkShowAsWatched(
                            show,
                            true,
                            contentId
                        )
                    }
                }

            }
        }
    }
}
