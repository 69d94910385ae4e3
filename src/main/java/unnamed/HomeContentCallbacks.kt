package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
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

/**
 * The episode feed: one full-height page per episode on the given list state (snapping), the current page playing.
 * A locked episode is not played for a user without a plan: reaching it is an episode click, which the view model's lock rule
 * sends to payment. Episodes opens the show's episode sheet; Save toggles My List; the share details, once loaded, open the
 * share sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    viewModel: DramaPlayerViewModel,
    isPremium: Boolean,
    source: String,
) {
    val state by viewModel.state.collectAsState()
    var sheetOpen by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The feed gives way to the spinner while a first page loads: a show's first page is requested once, and a failed one
    // leaves an error with Retry instead of a new request each time the feed returns.
    LaunchedEffect(showId, episodes.isEmpty()) {
        if (showId.isNotEmpty() && episodes.isEmpty() && firstPageRequests.put(viewModel, showId) != showId) loadPage(PageDirection.APPEND, true)
    }
    // A list loaded from another episode (an episode picked, the next show) starts at its first page.
    LaunchedEffect(episodes.firstOrNull()?.index) { if (episodes.isNotEmpty()) listState.scrollToItem(0) }
    val nearEnd by remember(listState) { derivedStateOf { listState.firstVisibleItemIndex >= listState.layoutInfo.totalItemsCount - 2 } }
    LaunchedEffect(nearEnd, episodes.size) {
        if (nearEnd && episodes.isNotEmpty()) loadPage(PageDirection.APPEND, false)
    }
    LaunchedEffect(state.openShareSheet) {
        val details = state.shareDetails
        if (state.openShareSheet && details != null) {
            viewModel.updateState { copy(openShareSheet = false) }
            viewModel.shareHelper.shareText(context, details.showTitle, details.shareText)
        }
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        LazyColumn(Modifier.fillMaxSize(), state = listState, flingBehavior = rememberSnapFlingBehavior(listState)) {
            items(episodes.size) { index ->
                val episode = episodes[index]
                val lock = state.episodeMetadataList.firstOrNull { it.episodeId == episode.index && it.isLocked }?.takeIf { !isPremium }
                Box(Modifier.fillParentMaxSize()) {
                    AsyncImage(episode.thumbnail, episode.episodeTitle, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    if (listState.firstVisibleItemIndex == index) {
                        if (lock == null) EpisodePlayer(playerPool, index, episode.episodeUrl) { onEnded() }
                        else LaunchedEffect(lock) { viewModel.handleIntent(FeatureItemClick.EpisodeClick(lock, source)) }
                        LaunchedEffect(episode.contentId) { if (lock == null) viewModel.markWatched(episode) }
                        if (lock == null) EpisodeHeartbeat(viewModel, episode.episodeId, showId, source) { playerPool.playersByIndex[index]?.currentPosition ?: 0L }
                    }
                    Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                        Text(showTitle, color = Color.White)
                        Text(if (lock == null) episode.episodeTitle else "${episode.episodeTitle} (locked)", color = Color.White)
                    }
                }
            }
        }
        if (episodes.isEmpty()) Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Something went wrong", color = Color.White)
            TextButton({ loadPage(PageDirection.APPEND, true) }) { Text("Retry", color = Color.White) }
        }
        Row(Modifier.padding(8.dp)) {
            TextButton({ onBack() }) { Text("Back", color = Color.White) }
            TextButton({ onShare() }) { Text("Share", color = Color.White) }
            TextButton({ sheetOpen = true }) { Text("Episodes", color = Color.White) }
            TextButton({ viewModel.handleIntent(FeatureItemClick.ToggleBookmark) }) {
                Text((if (state.isShowBookMarked == true) "Saved " else "Save ") + state.bookMarkCount.orEmpty(), color = Color.White)
            }
        }
    }
    if (sheetOpen) ModalBottomSheet({ sheetOpen = false }) {
        LazyColumn(Modifier.padding(16.dp)) {
            items(state.episodeMetadataList.size) { i ->
                val meta = state.episodeMetadataList[i]
                Text(if (meta.isLocked) "${meta.episodeTitle} (locked)" else meta.episodeTitle,
                    Modifier.fillMaxWidth().clickable { sheetOpen = false; viewModel.handleIntent(FeatureItemClick.EpisodeClick(meta, source)) }.padding(12.dp))
            }
        }
    }
}

private val firstPageRequests = java.util.Collections.synchronizedMap(java.util.WeakHashMap<DramaPlayerViewModel, String>())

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
