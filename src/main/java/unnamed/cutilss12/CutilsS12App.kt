@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed.cutilss12

// Written app pieces: the app's own classes and composables that first-commit
// unnamed/ComposeUtils.kt calls under made-up names and that no file holds. Each is worked out from its call site in
// ComposeUtils.kt (what is passed, what the result is used for) and the screens beside it; only the members called.
// Where a call site leaves the behaviour open, the comment says "Guess". The composables that the
// file calls with an explicit Composer go through CutilsS12AppBridge.java.

import android.view.ViewGroup
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil3.compose.AsyncImage
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata
import unnamed.AnalyticsEventTracker
import unnamed.AppColors
import unnamed.ConfigRepository
import unnamed.EpisodeClickedEffect
import unnamed.EpisodeEvent
import unnamed.EpisodeLoader
import unnamed.EpisodeSeenAnalyticsJob
import unnamed.ExoPlayerPreparer
import unnamed.ExploreNavigator
import unnamed.FeatureItemClick
import unnamed.PeriodicStatusEmitter
import unnamed.PlayerControls
import unnamed.PlayerError
import unnamed.PlayerPoolManager
import unnamed.PlayerStateImpl
import unnamed.SeekLambda
import unnamed.SeekScope
import unnamed.WatchHistory
import unnamed.players12.savedPositions
import unnamed.TextStyleSpec
import unnamed.ThemeColors

/** The Watch Now button's icon (watchNowButton's `icon`, drawn beside the label). Guess: a painter. */
typealias IconSpec = Painter

/** optionList's third argument: the page's ScrollState (PaymentScreenLambda calls lbc.j(list, modifier, scrollState, false)). */
typealias OptionHandler = ScrollState

/** The colour set watchNowButton reads from the composition: its shimmer colour is the app theme's highlight colour. */
class ColorPalette(@JvmField val highlight: Long)

/** The composition local that holds the ColorPalette (defaults to the app theme's ThemeColors.highlight). */
object ColorLocals {
    @JvmField
    val CURRENT = staticCompositionLocalOf { ColorPalette(ThemeColors.highlight) }
}

/** One FAQ entry of optionList: its question (title) and answer (subtitle). */
class OptionItem(@JvmField val title: String, @JvmField val subtitle: String)

/** What loadedResource loads from: it turns the resource key into the value ResourceViews.render draws. */
fun interface ResourceLoader {
    suspend fun load(key: Pair<*, *>?): Any?
}

// ---- episode detail page --------------------------------------------------------------------------------------

/**
 * The page's LaunchedEffect keyed on isActive: when the page becomes the active one, it selects its episode on the page's
 * event callback (EpisodeEvent.Select, as the episode sheet's EpisodeClickedEffect does). Guess: sourceTag and the position
 * holder are captured but not read.
 */
class ActiveEpisodeEffect(
    private val isActive: Boolean,
    private val onEpisodeChange: (Any?) -> Any?,
    private val episodeIndex: Int,
    private val sourceTag: String,
    private val gestureDragY: MutableLongState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (isActive) onEpisodeChange(EpisodeEvent.Select(episodeIndex))
    }
}

/** The page's "episodes" button: the first-commit EpisodeSeenAnalyticsJob (episodes_bs_seen, then the sheet shows). */
class OpenSheetAction(
    private val scope: CoroutineScope,
    private val episodeController: EpisodeController,
    private val isVip: Boolean,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { EpisodeSeenAnalyticsJob(episodeController, isVip, sheetState).run() }
    }
}

/** The page's position callback: stores the player's position in the remembered long holder (kind 28 of the merged setter). */
class LongValueSetter(private val holder: MutableLongState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        holder.longValue = (value as Number).toLong()
        return Unit
    }
}

/**
 * The sheet's pick (the picked episode's metadata): the first-commit EpisodeClickedEffect with the captured values in its
 * slots (episode_clicked, the page's Select and position events, the sheet hides, then onEpisodePageSet gets the pick).
 * The position holder is the page's last reported player position.
 */
class PlayEpisodeAction(
    private val scope: CoroutineScope,
    private val episodeController: EpisodeController,
    private val onEpisodeChange: (Any?) -> Any?,
    private val episodeIndex: Int,
    private val sourceTag: String,
    private val sheetState: SheetState,
    private val onEpisodePageSet: (Any?) -> Any?,
    private val gestureDragY: MutableLongState,
) : (Any?) -> Any? {
    override fun invoke(picked: Any?): Any? {
        scope.launch {
            EpisodeClickedEffect(
                picked as EpisodeMetadata, episodeIndex, episodeController, { onEpisodeChange(it) }, sheetState,
                { onEpisodePageSet(it) }, sourceTag, PlayerStateImpl(gestureDragY),
            )()
        }
        return Unit
    }
}

/**
 * The sheet's two closing actions: kind 0 is EpisodePager's header button, kind 1 its dismiss request
 * (ProgressOverlay's onClick). Guess: both hide the sheet.
 */
class SheetNavigateAction(
    private val scope: CoroutineScope,
    private val episodeController: EpisodeController,
    private val sheetState: SheetState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}

/** The page listener's states (DramaPlayerListener's slots), fresh each time the page becomes the current one. */
private class PageStates {
    val duration = mutableLongStateOf(0L)
    val loading = mutableStateOf(true)
    val idle = mutableStateOf(false)
    val buffering = mutableStateOf(false)
    val current = mutableStateOf(false)
    val ended = mutableStateOf(false)
    val nextEpisode = mutableStateOf(false)
    val startJob = mutableStateOf<Job?>(null)
    val countdownVisible = mutableStateOf(false)
    val countdownProgress = mutableLongStateOf(0L)
    val countdownJob = mutableStateOf<Job?>(null)
    val autoPlay = mutableStateOf(true)
    val endHandled = mutableStateOf(false)
    val started = mutableStateOf(false)
    val error = mutableStateOf<PlayerError?>(null)
}

/** The end flow's episode loader and watch history: no file tells their members, and nothing is called on them. */
private object PageHistory : EpisodeLoader, WatchHistory

/**
 * EpisodePlayerViews.screen: one episode's page (no file holds its body), around the first-commit pieces: while the page is
 * the current one, its pooled player (index: the episode's position in the show) is prepared by ExoPlayerPreparer at the
 * saved position, with DramaPlayerListener reporting its states, its first frame (the playback ticker) and its end (onEnded);
 * PlayerControls draws the overlay: the header (back, the show and episode, the quality settings where the experiment shows
 * them), play / pause with rewind and forward (SeekLambda, 10 s), the seek bar, and MyListContent's like, My List, Episodes
 * and Share. A tap on the page shows or hides the controls. The page reports its position (onPosition), its selection
 * (ActiveEpisodeEffect) and its leaving (EpisodeEvent.Stopped) on onEvent. Until the player renders a first frame (which
 * starts the listener's ticker) the page runs the same ticker, PeriodicStatusEmitter, itself. The cover shows beneath.
 */
@Composable
fun episodePage(
    tracker: AnalyticsEventTracker,
    currentPlayer: State<*>,
    episodeId: Int,
    episodeTitle: String,
    showTitle: String,
    contentId: String,
    thumbnail: String,
    episodeUrl: String,
    liked: Boolean,
    likeCount: String?,
    bookmarkLabel: String?,
    bookmarked: Boolean?,
    isActive: Boolean,
    modifier: Modifier,
    playerPool: PlayerPoolManager,
    positions: ExploreNavigator,
    onBack: () -> Unit,
    onEnded: () -> Unit,
    onShare: () -> Unit,
    onOpenSheet: () -> Unit,
    onBookmark: (Any?) -> Any?,
    onPageEvent: (Any?) -> Any?,
    onEvent: (Any?) -> Any?,
    onPosition: (Any?) -> Any?,
    showQualityIcon: Boolean,
) {
    val scope = rememberCoroutineScope()
    val player = remember { mutableStateOf<ExoPlayer?>(null) }
    val listener = remember { mutableStateOf<Player.Listener?>(null) }
    val page = remember(episodeUrl) { PageStates() }
    val position = remember { mutableLongStateOf(0L) }
    var controlsShown by remember { mutableStateOf(true) }
    var playing by remember { mutableStateOf(true) }
    val configRepository = koinInject<ConfigRepository>()
    LaunchedEffect(isActive, episodeUrl) {
        if (!isActive) return@LaunchedEffect
        // A page that becomes current again plays its episode anew: its end and first frame count again.
        page.current.value = true
        page.ended.value = false
        page.started.value = false
        // The pool and the player are the main thread's (the pool reads its policy on IO first).
        withContext(Dispatchers.Main) {
            ExoPlayerPreparer(
                tracker, episodeId - 1, positions, episodeUrl, playerPool, configRepository, episodeUrl, player, true,
                page.duration, page.loading, page.idle, page.buffering, page.current, page.ended, scope, PageHistory,
                { event -> onEvent(event) }, contentId, onEnded, {}, true, onEnded, null, playerPool.featureFlags, {}, {}, {},
                PageHistory, page.nextEpisode, page.startJob, page.countdownVisible, page.countdownProgress, page.countdownJob,
                { _, _ -> }, page.autoPlay, page.endHandled, page.started, {}, page.error, listener,
            ).prepare()
        }
        (currentPlayer as MutableState<ExoPlayer?>).value = player.value
        while (true) {
            val current = player.value ?: break
            position.longValue = current.currentPosition
            onPosition(position.longValue)
            playing = current.playWhenReady
            delay(1000L)
        }
    }
    DisposableEffect(isActive, episodeUrl) {
        // The current page selects its episode, also when it takes another one (the feed draws its pages by position).
        if (isActive) onEvent(EpisodeEvent.Select(episodeId))
        onDispose {
            if (isActive) {
                val current = player.value
                listener.value?.let { current?.removeListener(it) }
                if (current != null) {
                    if (page.ended.value) positions.savedPositions.remove(episodeUrl) else positions.savedPositions[episodeUrl] = current.currentPosition
                    current.pause()
                }
                page.current.value = false
                page.startJob.value?.cancel()
                onEvent(EpisodeEvent.Stopped(episodeId))
            }
        }
    }
    val started = page.started.value
    val prepared = player.value
    LaunchedEffect(isActive, started, prepared) {
        if (isActive && !started && prepared != null) PeriodicStatusEmitter({ event -> onEvent(event) }, contentId, prepared).run()
    }
    val seek = { backward: Boolean ->
        scope.launch {
            val current = player.value ?: return@launch
            SeekLambda(SeekScope.SeekRequest(10.seconds, backward), PlayerStateImpl(current))()
            position.longValue = current.currentPosition
        }
        Unit
    }
    Box(modifier.background(Color.Black)) {
        AsyncImage(thumbnail, episodeTitle, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        if (isActive && prepared != null) {
            // Only a surface: no controller, and it takes no focus (a focused page would be scrolled back into view).
            AndroidView(
                { PlayerView(it).apply { useController = false; isFocusable = false; descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS } },
                Modifier.fillMaxSize(), update = { it.player = prepared },
            )
        }
        PlayerControls.controls(
            Modifier, controlsShown, showTitle, episodeTitle, false, playing, position.longValue, page.duration.longValue,
            liked, likeCount, bookmarkLabel, showQualityIcon, bookmarked,
            { controlsShown = !controlsShown },
            onBack,
            { onPageEvent(FeatureItemClick.OpenPlaybackSettings) },
            {
                val current = player.value
                if (current != null) {
                    if (current.playWhenReady) current.pause() else current.play()
                    playing = current.playWhenReady
                }
            },
            { seek(true) },
            { seek(false) },
            {},
            {},
            { ms: Any? ->
                player.value?.seekTo((ms as Number).toLong())
                position.longValue = (ms as Number).toLong()
            },
            { onPageEvent(FeatureItemClick.LikeEpisode(contentId, !liked)) },
            { onBookmark(FeatureItemClick.ToggleBookmark) },
            onOpenSheet,
            onShare,
            currentComposer, 0, 0,
        )
    }
}

// ---- Watch Now button -------------------------------------------------------------------------------------------

/**
 * Keyed on (active, progress): when the button is active, the highlight sweeps once across it (progress 0 to 1),
 * then the button counts as revealed (completed). Guess: the first sweep uses the library's default animation spec.
 */
class ShimmerStartEffect(
    private val active: Boolean,
    private val progress: FloatAnimatable,
    private val completed: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!active) return
        completed.value = false
        progress.snapTo(0f)
        progress.animateTo(1f)
        completed.value = true
    }
}

/**
 * Keyed on the completed flag: once revealed, the highlight sweeps again over `durationMillis` and then the end
 * callback runs. Guess: one more sweep (linear), not an endless loop.
 */
class ShimmerRepeatEffect(
    private val progress: FloatAnimatable,
    private val durationMillis: Int,
    private val onEnd: (() -> Unit)?,
    private val completed: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (completed.value != true) return
        progress.snapTo(0f)
        progress.animateTo(1f, tween(durationMillis, easing = LinearEasing))
        onEnd?.invoke()
    }
}

/** drawBehind block: a band of the highlight colour at the progress position across the button. Guess: 48dp wide. */
class ShimmerDrawer(
    private val density: Density,
    private val progress: FloatAnimatable,
    private val color: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val band = with(density) { 48.dp.toPx() }
        val x = -band + (scope.size.width + 2 * band) * progress.value
        val highlight = Color(color.toULong())
        scope.drawRect(
            Brush.linearGradient(
                listOf(Color.Transparent, highlight.copy(alpha = 0.6f), Color.Transparent),
                Offset(x - band, 0f), Offset(x + band, scope.size.height),
            ),
        )
    }
}

/** The Watch Now button's content: the icon, a gap of `spacing` dp and the "Watch Now" label in `style`. */
@Composable
fun watchNowLabel(style: TextStyleSpec?, icon: IconSpec, modifier: Modifier?, spacing: Float) {
    Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null)
        Spacer(Modifier.width(spacing.dp))
        Text("Watch Now", style = style?.style ?: MaterialTheme.typography.labelMedium)
    }
}

// ---- loadedResource -----------------------------------------------------------------------------------------------

/** Keyed on key: loads the resource for key into the `loaded` state (which starts null). */
class LoadResourceEffect(
    private val key: Pair<*, *>?,
    private val loader: ResourceLoader,
    private val loaded: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        loaded.value = loader.load(key)
    }
}

/** Keyed on key: tells onLoaded the key and what the loader gives for it. Guess: onLoaded(key, value). */
class NotifyLoadedEffect(
    private val loader: ResourceLoader,
    private val key: Pair<*, *>?,
    private val onLoaded: (Any?, Any?) -> Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        onLoaded(key, loader.load(key))
    }
}

/** ResourceViews.render: draws the loaded value as an image of width x height dp with rounded corners. */
@Composable
fun loadedImage(modifier: Modifier, value: Any?, width: Float, height: Float, cornerRadius: Float) {
    val shaped = modifier.size(width.dp, height.dp).clip(RoundedCornerShape(cornerRadius.dp))
    if (value is Painter) Image(value, null, shaped, contentScale = ContentScale.Crop)
    else AsyncImage(value, null, shaped, contentScale = ContentScale.Crop)
}

// ---- optionList (the subscription page's FAQ) ---------------------------------------------------------------------

/**
 * A tap on FAQ row `index`: opens it (selection = index) or, when it is the open one, closes it. An opened answer at
 * the page's end is brought into view by scrolling the page down. Guess: the scroll to the end.
 */
class OptionClickAction(
    private val index: Int,
    private val handler: OptionHandler,
    private val scope: CoroutineScope,
    private val selection: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (selection.value == index) {
            selection.value = null
        } else {
            selection.value = index
            scope.launch { handler.animateScrollTo(handler.maxValue) }
        }
    }
}

/** OptionRows.row: "number. title", and the subtitle (answer) below while the row is selected; a tap calls onClick. */
@Composable
fun optionRow(title: String, subtitle: String, number: Int, selected: Boolean, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text("$number. $title", color = AppColors.TextPrimary, style = MaterialTheme.typography.bodyMedium)
        if (selected) Text(subtitle, color = AppColors.secondaryText, style = MaterialTheme.typography.bodySmall)
    }
}
