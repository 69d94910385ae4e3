package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import coil3.compose.AsyncImage

// Compose calls of ExploreContentLambda (through ExploreContentBridge) that take Dp or default arguments, and the
// small explore pieces no file holds.

fun exploreFadeIn(spec: FiniteAnimationSpec<Float>?): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)

fun exploreFadeOut(spec: FiniteAnimationSpec<Float>?): ExitTransition = if (spec == null) fadeOut() else fadeOut(spec)

fun exploreScaleIn(initialScale: Float, spec: FiniteAnimationSpec<Float>): EnterTransition = scaleIn(spec, initialScale)

fun exploreTween(durationMillis: Int): FiniteAnimationSpec<Float> = tween(durationMillis)

fun exploreSpacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

fun exploreSpacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), alignment)

fun exploreClickable(modifier: Modifier, onClick: () -> Unit, ripple: Boolean): Modifier =
    if (ripple) modifier.clickable(onClick = onClick) else modifier.clickable(null, null, onClick = onClick)

/** Calls onChange with whether at least threshold of the node's height is on screen. */
fun exploreOnVisibilityChanged(modifier: Modifier, threshold: Float, onChange: (Boolean) -> Unit): Modifier =
    modifier.onGloballyPositioned { coordinates ->
        val height = coordinates.size.height
        if (height > 0) onChange(coordinates.boundsInWindow().height / height >= threshold)
    }

@Composable
fun ExploreGrid(
    columns: GridCells,
    vertical: Arrangement.Vertical,
    horizontal: Arrangement.Horizontal,
    userScrollEnabled: Boolean,
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(columns, verticalArrangement = vertical, horizontalArrangement = horizontal, userScrollEnabled = userScrollEnabled, content = content)
}

/** Kind 0's tab click: scrolls the list to the tab's item. */
class ScrollToItemLambda(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { listState.animateScrollToItem(index) }
    }
}

object ExploreTabKt {
    /** One explore tab title; the selected one is white, the others grey. */
    @JvmStatic
    @Composable
    fun ExploreTab(title: String, index: Int, size: Int, selected: Boolean, hasNext: Boolean, onClick: () -> Unit) {
        Text(
            title,
            Modifier.clickable(onClick = onClick).padding(start = Dp(if (index == 0) 16f else 8f), end = Dp(if (hasNext) 8f else 16f)),
            color = if (selected) Color.White else Color.Gray,
        )
    }
}

/** The load-more message's action: reloads the explore feed (ExploreViewModel.refreshNow). */
class LoadMoreAction(private val viewModel: ExploreViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshNow()
    }
}

/** Flips a remembered flag. */
class ToggleStateLambda(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}

/** A page's visibility: content is enabled while the page is shown; a hidden page's video is no longer ready. */
class VisibilityLambda(
    private val contentEnabled: MutableState<Boolean>,
    private val videoReady: MutableState<Boolean>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        contentEnabled.value = visible
        if (!visible) videoReady.value = false
    }
}

object ExploreMessageKt {
    /** A message with a button that runs onClick. */
    @JvmStatic
    @Composable
    fun MessageWithAction(message: String, onClick: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message, color = Color.White)
            TextButton(onClick = onClick) { Text("Retry") }
        }
    }
}

/** An interstitial page that becomes the current page counts as seen (and starts muted playback). */
class InterstitialPageEffect(
    private val pager: PagerState,
    private val index: Int,
    private val viewModel: ExploreViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pager.currentPage == index) viewModel.updateInterstitialCount(index)
    }
}

/** Any page that becomes the current page becomes the view model's current item. */
class EffectCoroutine(
    private val index: Int,
    private val pager: PagerState,
    private val exploreState: MutableState<ExploreState>,
    private val viewModel: ExploreViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pager.currentPage != index) return
        when (val item = exploreState.value.explorePageList.getOrNull(index)) {
            is ExploreFeed -> viewModel.updateCurrentItemPageIndex(index, item.data.requestId, item.data.id)
            is ExploreInterstitial -> viewModel.updateCurrentItemPageIndex(index, item.requestId, "")
            else -> {}
        }
    }
}

/** The screen's current video, when it is this page's, becomes the page's video state. */
class VideoStateSyncEffect(
    private val data: Explore,
    private val exploreState: MutableState<ExploreState>,
    private val videoState: MutableState<VideoState>,
    private val videoStateManaged: MutableState<VideoState>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = exploreState.value.currentVideoState ?: return
        if (current.id != data.id) return
        videoState.value = current
        videoStateManaged.value = current
    }
}

/**
 * A feed page's player events (StatusObserver tags each with the page's id), while the page is shown: ready marks the
 * video ready and started, buffering shows the loader, playing goes to the view model, errors and completion are
 * reported to it (as DispatchLambda case 1 reads them); what follows a completion is the view model's (WatchNowHandler).
 */
class PlayerEventLambda(
    private val data: Explore,
    private val viewModel: ExploreViewModel,
    private val index: Int,
    private val scope: CoroutineScope,
    private val contentEnabled: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val videoReady: MutableState<Boolean>,
    private val started: MutableState<Boolean>,
) : (PlayerEvent, String) -> Unit {
    override fun invoke(event: PlayerEvent, id: String) {
        if (!contentEnabled.value || id != data.id) return
        when (event) {
            is PlayerReadyEvent -> {
                videoReady.value = true
                started.value = true
            }
            is PlayerEvent.PlayerPlayingEvent -> {
                viewModel.setIsPlaying(event.isPlaying)
                if (event.isPlaying) loading.value = false
            }
            is PlayerEvent.PlayerBufferingEvent -> loading.value = true
            is PlayerEvent.PlayerErrorEvent -> {
                loading.value = false
                viewModel.onPlayerError(id, Exception(event.message), index)
            }
            // The view model reads the player, which answers only on its own (main) thread; events may come on another.
            is PlayerEvent.PlayerEndedEvent -> scope.launch(Dispatchers.Main) {
                viewModel.onAction(
                    PlayerAction.VideoCompletedAction(
                        data.show, data.episode.index.toString(), "explore_tab", data.episode.contentId, index, data.requestId,
                    )
                )
            }
            else -> {}
        }
    }
}

/** The explore player: the controller's player view; the controller's events for media go to onEvent. */
@Composable
fun ExplorePlayer(modifier: Modifier, media: Pair<String, String>, controller: PlaybackController, onEvent: (PlayerEvent, String) -> Unit) {
    LaunchedEffect(controller, media) { StatusObserver(controller, media, onEvent)(this) }
    AndroidView({ PlayerView(it).apply { useController = false } }, modifier, onRelease = { it.player = null }, update = { it.player = controller.getPlayer() })
}

/**
 * Watch heartbeats for the shown episode, sent every 10 s with the player position while playing; its stopped beat only once
 * it has played (not for an episode the page takes while paused, as behind the player).
 */
@Composable
fun ExploreHeartbeat(tracker: AnalyticsTracker3, showId: String, episodeId: Int, playing: Boolean, position: () -> Long, source: String) {
    val played = remember(showId, episodeId) { mutableStateOf(false) }
    LaunchedEffect(showId, episodeId, playing) {
        if (!playing && !played.value) return@LaunchedEffect
        played.value = true
        (tracker as HeartbeatTracker).setItem(episodeId, showId, if (playing) source else null)
        PollingLoop(playing, position, tracker, "playing").run(this)
    }
}

/** The explore view model's player position (the heartbeat's value). */
class ViewModelActionLambda(private val viewModel: ExploreViewModel, private val kind: Int) : () -> Long {
    override fun invoke(): Long = viewModel.customPlayer.getPlayer().currentPosition
}

/** The episode's thumbnail, over the player until its video has started. */
@Composable
fun ExploreThumbnail(data: Explore) {
    AsyncImage(data.episode.thumbnail, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}

/** The loader shown while the page's video is loading. */
@Composable
fun ExploreLoader(boxScope: BoxScope) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The shown page's show and episode titles, with the watch-now button (ExploreClickAction). */
@Composable
fun ExploreInfo(data: Explore, viewModel: ExploreViewModel, index: Int) {
    Column(Modifier.padding(Dp(16f))) {
        Text(data.show.title, color = Color.White)
        Text(data.episode.episodeTitle, color = Color.White)
        TextButton(onClick = ExploreClickAction(viewModel, data, index, 2)) { Text("Watch Now", color = Color.White) }
    }
}

/** The controls shown by a tap hide again after 3 s, and when the page changes. */
class ToggleResetEffect(private val state: MutableState<Boolean>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.value) return
        delay(3000)
        state.value = false
    }
}

/**
 * A page that is shown starts its video (ExploreViewModel.initVideo) once Explore is on screen (actions: the screen's
 * lifecycle owner, resumed): a page the feed moves to behind another screen (the payment page a trailer's end opens)
 * starts nothing. A hidden page's video counts as not started.
 */
class PlaybackEffect(
    private val viewModel: ExploreViewModel,
    private val data: Explore,
    private val actions: Any?,
    private val contentEnabled: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val started: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!contentEnabled.value) {
            started.value = false
            loading.value = false
            return
        }
        (actions as? LifecycleOwner)?.lifecycle?.withResumed {}
        val index = viewModel.state.value.explorePageList.indexOfFirst { it is ExploreFeed && it.data.id == data.id }
        if (index >= 0) viewModel.initVideo(data, index)
    }
}

/** The loader stops once the shown page plays or fails. */
class PlaybackStateEffect(
    private val viewModel: ExploreViewModel,
    private val data: Explore,
    private val contentEnabled: MutableState<Boolean>,
    private val started: MutableState<Boolean>,
    private val videoReady: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (contentEnabled.value && (data.isPlayerError || viewModel.state.value.isPlaying)) loading.value = false
    }
}

/** The page's video has started once the screen's current video, this page's, plays. */
class VideoStateUpdateEffect(
    private val videoState: MutableState<VideoState>,
    private val contentEnabled: MutableState<Boolean>,
    private val started: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (contentEnabled.value && videoState.value.isPlaying) started.value = true
    }
}

/** A shown page whose video has started counts as an impression (PlayerAction.TriggerImpressionAction). */
class ExplorePageChangeEffect(
    private val index: Int,
    private val viewModel: ExploreViewModel,
    private val data: Explore,
    private val contentEnabled: MutableState<Boolean>,
    private val started: MutableState<Boolean>,
    private val exploreState: MutableState<ExploreState>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!contentEnabled.value || !started.value) return
        exploreState.value.explorePageList.getOrNull(index)?.let { viewModel.onAction(PlayerAction.TriggerImpressionAction(index, it)) }
    }
}

/** A see-all show item's analytics (event name, properties) go to the search view model as TrackAnalytics2. */
class SectionTrackLambda(private val onEvent: (Any?) -> Any?, private val kind: Int) : (String, Map<String, String>) -> Unit {
    override fun invoke(eventName: String, params: Map<String, String>) {
        onEvent(TrackAnalytics2(eventName, params, setOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)))
    }
}
