@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed.cutilss12

// Written app pieces (helper cutils2, session 12): the app's own classes and composables that first-commit
// unnamed/ComposeUtils.kt calls under made-up names and that no file holds. Each is worked out from its call site in
// ComposeUtils.kt (what is passed, what the result is used for) and the screens beside it; only the members called.
// Where a call site leaves the behaviour open, the comment says "Guess" (also in NAMES.md). The composables that the
// file calls with an explicit Composer go through CutilsS12AppBridge.java.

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
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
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
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppColors
import unnamed.PlayerPoolManager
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
 * The page's LaunchedEffect keyed on isActive: when the page becomes the active one, it reports its index through
 * onEpisodeChange. Guess: sourceTag and the drag holder are captured but not read.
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
        if (isActive) onEpisodeChange(episodeIndex)
    }
}

/** The page's "episodes" button: opens the episode sheet (sheetState.show()). Guess: isVip and the tracker are not read. */
class OpenSheetAction(
    private val scope: CoroutineScope,
    private val episodeController: EpisodeController,
    private val isVip: Boolean,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.show() }
    }
}

/** The page's drag callback: stores the drag value in the remembered long holder (kind 28 of the merged setter). */
class LongValueSetter(private val holder: MutableLongState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        holder.longValue = (value as Number).toLong()
        return Unit
    }
}

/**
 * The sheet's "play episode by index": hides the sheet and turns the page to the picked episode (onEpisodePageSet).
 * Guess: the other captured values are not read.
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
    override fun invoke(index: Any?): Any? {
        scope.launch { sheetState.hide() }
        return onEpisodePageSet(index)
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

/** The page's pooled player (as HomeFeed's): player [index] of the pool on [url], paused when the page leaves. */
@Composable
private fun PagePlayer(playerPool: PlayerPoolManager, index: Int, url: String) {
    val player by produceState<ExoPlayer?>(null, index, url) {
        value = withContext(Dispatchers.Main) { playerPool.getPlayer(index).apply { setMediaItem(MediaItem.fromUri(url)); prepare(); play() } }
    }
    player?.let { current ->
        AndroidView({ PlayerView(it).apply { useController = false } }, Modifier.fillMaxSize(), update = { it.player = current })
        DisposableEffect(current) { onDispose { current.pause() } }
    }
}

/**
 * EpisodePlayerViews.screen: one episode's page, as HomeFeed draws one: the cover, the pooled player while the page
 * is active, the show and episode texts, and Back / Like / Episodes buttons. Guess: onToggleLike gets the new like
 * state; the other 25 arguments of the screen are not read.
 */
@Composable
fun episodePage(
    playerPool: PlayerPoolManager,
    episodeIndex: Int,
    coverUrl: String,
    videoUrl: String,
    description: String,
    seriesName: String,
    liked: Boolean,
    likeCount: String?,
    isActive: Boolean,
    modifier: Modifier,
    onBackClick: () -> Unit,
    onOpenSheet: () -> Unit,
    onToggleLike: (Any?) -> Any?,
) {
    Box(modifier.background(Color.Black)) {
        AsyncImage(coverUrl, description, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        if (isActive) PagePlayer(playerPool, episodeIndex, videoUrl)
        Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
            Text(seriesName, color = Color.White)
            Text(description, color = Color.White)
        }
        Row(Modifier.padding(8.dp)) {
            TextButton(onBackClick) { Text("Back", color = Color.White) }
            TextButton({ onToggleLike(!liked) }) { Text((if (liked) "Liked " else "Like ") + likeCount.orEmpty(), color = Color.White) }
            TextButton(onOpenSheet) { Text("Episodes", color = Color.White) }
        }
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
