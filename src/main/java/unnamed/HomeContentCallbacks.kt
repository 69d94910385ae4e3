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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import coil3.compose.AsyncImage
import kotlin.jvm.internal.FunctionReferenceImpl
import org.koin.compose.koinInject
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata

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

/** Tracked closes: 0 / 1 the quality sheet's dismiss and close button (cross_clicked; the sheet closes), 2 the player's back button. */
class TrackedHomeAction(private val tracker: AnalyticsEventTracker, private val onEvent: (Any?) -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            onEvent(OnBackClick.INSTANCE)
        } else {
            tracker.analyticsManager.logEvent("cross_clicked", tracker.params(), listOf(AnalyticsSdk.ALL))
            onEvent(FeatureItemClick.ClosePlaybackSettings)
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
 * HomeFeedScreen.render's feed, with the arguments HomeContentScreen hands it: one full-height page per episode on the
 * given list state (snapping), each drawn by the first-commit EpisodeItemContent (the pager item: ComposeUtils'
 * episodeDetailContent, the page's player and PlayerControls, the episode sheet). Written here, as no file holds it: the
 * list itself, its first-page request (once a show; a failed one leaves an error with Retry), the next page near the end
 * (none after the last episode the user may play), and the share sheet once the share details come. Which render argument
 * fills which of EpisodeItemContent's slots is a guess.
 */
@Composable
fun PlayerFeed(
    navigator: ExploreNavigator,
    shareHelper: ShareHelper,
    playerPool: PlayerPoolManager,
    eventTracker: AnalyticsEventTracker,
    metadata: List<EpisodeMetadata>,
    showTitle: String,
    genre: String,
    showId: String,
    episodes: List<Episode>,
    listState: LazyListState,
    onRetry: () -> Any?,
    onBack: () -> Any?,
    onShare: () -> Any?,
    onTap: () -> Any?,
    onPermission: (Any?, Any?) -> Any?,
    onPermissionPrompt: () -> Any?,
    onEpisodePicked: (Any?) -> Any?,
    loadPage: (Any?, Any?) -> Any?,
    onBookmarkEvent: (Any?) -> Any?,
    loading: Boolean,
    isPremium: Boolean,
    onPageEvent: (Any?) -> Any?,
    platformUtils: ContentRepository,
    pageSize: Int?,
    pageHeaders: List<*>?,
    onIntent: (Any?) -> Any?,
    bookmarked: Boolean?,
    bookmarkCount: String?,
    pipController: PipController,
    variantShowControls: Int,
    source: String,
    showQualityIcon: Boolean,
    selectedQuality: Int,
    showThumbnails: Boolean,
) {
    val viewModel = (onIntent as FunctionReferenceImpl).boundReceiver as DramaPlayerViewModel
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // The current page's player (the page's ExoPlayerPreparer holder), the current page and the selected episode id.
    val currentPlayer = remember { mutableStateOf<ExoPlayer?>(null) }
    val currentPage = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex } }
    val selectedEpisodeId = remember(showId) { mutableStateOf<String?>(null) }
    val screen = remember(shareHelper) { ApiErrorHandler(shareHelper.activityRef) }
    val playerDependency = koinInject<ConfigRepository2>()
    val onEnded = remember(viewModel, listState) { EpisodeEndedCallback(viewModel, listState) }
    val heartbeats = remember(viewModel, showId, source) { EpisodeHeartbeats(viewModel, showId, source) }
    // The feed gives way to the spinner while a first page loads: a show's first page is requested once, and a failed one
    // leaves an error with Retry instead of a new request each time the feed returns.
    LaunchedEffect(showId, episodes.isEmpty()) {
        if (showId.isNotEmpty() && episodes.isEmpty() && firstPageRequests.put(viewModel, showId) != showId) loadPage(PageDirection.APPEND, true)
    }
    // A list loaded from another episode (an episode picked, the next show) starts at its first page; the same list shown
    // again (Back from payment) keeps its page.
    val listStart = rememberSaveable { mutableStateOf<Int?>(null) }
    LaunchedEffect(episodes.firstOrNull()?.index) {
        if (episodes.isNotEmpty() && listStart.value != episodes.first().index) { listStart.value = episodes.first().index; listState.scrollToItem(0) }
    }
    val nearEnd by remember(listState) { derivedStateOf { listState.firstVisibleItemIndex >= listState.layoutInfo.totalItemsCount - 2 } }
    // The next page, unless the list already ends at the show's last episode the user may play (its metadata lists them
    // all; a locked one only for PREMIUM_ACTIVE, the episode sheet's rule): a user without a plan is given the free ones only.
    val lastEpisode = metadata.filter { isPremium || !it.isLocked }.maxOfOrNull { it.episodeId } ?: 0
    LaunchedEffect(nearEnd, episodes.size, lastEpisode) {
        if (nearEnd && episodes.isNotEmpty() && episodes.last().index < lastEpisode) loadPage(PageDirection.APPEND, false)
    }
    LaunchedEffect(state.openShareSheet) {
        val details = state.shareDetails
        if (state.openShareSheet && details != null) {
            viewModel.updateState { copy(openShareSheet = false) }
            shareHelper.shareText(context, details.showTitle, details.shareText)
        }
    }
    val page = EpisodeItemContent(
        episodes, episodes, navigator, onTap, platformUtils as ConnectivityObserver, loading, pipController, screen, playerPool,
        eventTracker, metadata, showTitle, genre, showId, onBack, onEnded, onPermission, onShare, onPermissionPrompt,
        onEpisodePicked, onBookmarkEvent, onPageEvent, platformUtils, currentPlayer, isPremium, heartbeats, pageSize, pageHeaders,
        bookmarked, bookmarkCount, playerDependency, variantShowControls, source, showQualityIcon, selectedQuality, showThumbnails,
        currentPage, selectedEpisodeId,
    )
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        LazyColumn(Modifier.fillMaxSize(), state = listState, flingBehavior = rememberSnapFlingBehavior(listState)) {
            items(episodes.size) { index -> page.invoke(this, index, currentComposer, 0) }
        }
        if (episodes.isEmpty()) Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Something went wrong", color = Color.White)
            TextButton({ onRetry(); loadPage(PageDirection.APPEND, true) }) { Text("Retry", color = Color.White) }
        }
    }
}

private val firstPageRequests = java.util.Collections.synchronizedMap(java.util.WeakHashMap<DramaPlayerViewModel, String>())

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
