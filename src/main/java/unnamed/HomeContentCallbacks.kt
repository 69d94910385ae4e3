package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil3.compose.AsyncImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.FunctionReferenceImpl
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode

/** HomeContentScreen's feed paging callback: a reference to playerViewModel.loadEpisodes(direction, refresh). */
class PlayerItemCallback(viewModel: DramaPlayerViewModel) :
    FunctionReferenceImpl(2, viewModel, DramaPlayerViewModel::class.java, "loadEpisodes", "loadEpisodes(Lunnamed/PageDirection;Z)V", 0),
    (Any?, Any?) -> Any? {
    override fun invoke(direction: Any?, refresh: Any?): Any? = (boundReceiver as DramaPlayerViewModel).loadEpisodes(direction as PageDirection, refresh as Boolean) {}
}

/** The feed's action callback: a reference to playerViewModel.handleIntent. */
class PlayerValueCallback(viewModel: DramaPlayerViewModel) :
    FunctionReferenceImpl(1, viewModel, DramaPlayerViewModel::class.java, "handleIntent", "handleIntent(Lunnamed/FeatureItemClick;)V", 0),
    (Any?) -> Any? {
    override fun invoke(action: Any?): Any? = (boundReceiver as DramaPlayerViewModel).handleIntent(action as FeatureItemClick)
}

/** Dismissing the notification-prompt dialog clears showPnTriggerFlow. */
class PlayerDismissCallback(viewModel: DramaPlayerViewModel) :
    FunctionReferenceImpl(0, viewModel, DramaPlayerViewModel::class.java, "dismissPnTrigger", "dismissPnTrigger()V", 0),
    () -> Any? {
    override fun invoke(): Any? {
        (boundReceiver as DramaPlayerViewModel).updateState { copy(showPnTriggerFlow = false) }
        return Unit
    }
}

/** Fixed player events to the route's onHomeEvent: 6 retry loading, 7 open the share options. */
class HomeEventAction(private val onEvent: (Any?) -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onEvent(if (kind == 6) FeatureItemClick.RetryLoad else FeatureItemClick.OpenShare)
    }
}

/** Passes a feed event (a FeatureItemClick) on to the route's onHomeEvent. */
class HomeEventMapper(private val onEvent: (Any?) -> Any?, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        onEvent(event)
    }
}

/** Tracked closes: 0 / 1 the quality sheet's dismiss and close button (cross_clicked), 2 the player's back button. */
class TrackedHomeAction(private val tracker: AnalyticsEventTracker, private val onEvent: (Any?) -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            onEvent(OnBackClick.INSTANCE)
        } else {
            tracker.analyticsManager.logEvent("cross_clicked", tracker.params(), listOf(AnalyticsSdk.ALL))
        }
    }
}

/** The featured trailer sheet's buttons: 0 closes the sheet (cross_clicked), 1 leaves the player. */
class FeaturedAction(
    private val viewModel: DramaPlayerViewModel,
    private val onEvent: (Any?) -> Any?,
    private val tracker: AnalyticsEventTracker,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        tracker.analyticsManager.logEvent("cross_clicked", tracker.params(), listOf(AnalyticsSdk.ALL))
        viewModel.updateState { copy(isFeaturedTrailerBottomSheet = false, hasFeaturedTrailerBeenShown = true) }
        if (kind == 1) onEvent(ClosePlayer())
    }
}

/** What HomeContentScreen passes the feed as its playback settings: the player's experiment config. */
val DramaPlayerViewModel.playbackSettings: AppConfigProvider get() = experiments

/** The episode feed: one full-height page per episode on the given list state (snapping), the current page playing. */
@Composable
fun HomeFeed(
    listState: LazyListState,
    episodes: List<Episode>,
    showTitle: String,
    showId: String,
    playerPool: PlayerPoolManager,
    loadPage: (Any?, Any?) -> Any?,
    onBack: () -> Any?,
    onShare: () -> Any?,
    onEnded: () -> Unit,
) {
    LaunchedEffect(showId, episodes.isEmpty()) {
        if (showId.isNotEmpty() && episodes.isEmpty()) loadPage(PageDirection.APPEND, true)
    }
    val nearEnd by remember(listState) { derivedStateOf { listState.firstVisibleItemIndex >= listState.layoutInfo.totalItemsCount - 2 } }
    LaunchedEffect(nearEnd, episodes.size) {
        if (nearEnd && episodes.isNotEmpty()) loadPage(PageDirection.APPEND, false)
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        LazyColumn(Modifier.fillMaxSize(), state = listState, flingBehavior = rememberSnapFlingBehavior(listState)) {
            items(episodes.size) { index ->
                val episode = episodes[index]
                Box(Modifier.fillParentMaxSize()) {
                    AsyncImage(episode.thumbnail, episode.episodeTitle, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    if (listState.firstVisibleItemIndex == index) EpisodePlayer(playerPool, index, episode.episodeUrl, onEnded)
                    Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                        Text(showTitle, color = Color.White)
                        Text(episode.episodeTitle, color = Color.White)
                    }
                }
            }
        }
        Row(Modifier.padding(8.dp)) {
            TextButton({ onBack() }) { Text("Back", color = Color.White) }
            TextButton({ onShare() }) { Text("Share", color = Color.White) }
        }
    }
}

/** The pooled player of page [index] on [url], shown while the page is current and paused when it leaves; its end calls [onEnded]. */
@Composable
private fun EpisodePlayer(playerPool: PlayerPoolManager, index: Int, url: String, onEnded: () -> Unit) {
    val player by produceState<ExoPlayer?>(null, index, url) {
        // The pool touches the player after its IO reads: kept on the main thread, the player's thread.
        value = withContext(Dispatchers.Main) { playerPool.getPlayer(index).apply { setMediaItem(MediaItem.fromUri(url)); prepare(); play() } }
    }
    player?.let { current ->
        AndroidView({ PlayerView(it).apply { useController = false } }, Modifier.fillMaxSize(), update = { it.player = current })
        DisposableEffect(current) {
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) { if (playbackState == Player.STATE_ENDED) onEnded() }
            }
            current.addListener(listener)
            onDispose { current.removeListener(listener); current.pause() }
        }
    }
}

/** The featured trailer sheet: the section's shows; picking one plays it in the player (onSelect(sectionName, showId)). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeaturedSheet(
    featured: HomeSection.Featured?,
    content: FeaturedContent?,
    onSelect: (Any?, Any?) -> Any?,
    onDismiss: () -> Any?,
    onExit: () -> Any?,
) {
    ModalBottomSheet({ onDismiss() }) {
        LazyRow(Modifier.padding(16.dp)) {
            itemsIndexed(content?.items.orEmpty()) { _, show ->
                Column(Modifier.padding(4.dp).clickable { onSelect(featured?.id, show.id) }) {
                    AsyncImage(show.imageUrl, show.title, Modifier.size(100.dp, 140.dp), contentScale = ContentScale.Crop)
                    Text(show.title, maxLines = 1)
                }
            }
        }
        TextButton({ onExit() }, Modifier.padding(16.dp)) { Text("Exit") }
    }
}
