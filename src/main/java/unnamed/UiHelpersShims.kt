/*
 * Gives short names to Compose internals, layout helpers and small composables, and the UI helper
 * code imports them by those names. The spatial extensions read and write RectManager's private
 * state through reflection and build rect-change callback entries, so those callbacks can be set
 * up from outside the ui package. Most of the other objects forward Composer-taking calls to
 * ComposeLayoutBridge or UiHelpersBridge, or build modifiers, shapes and click lambdas. The scroll
 * helpers share MutableState flags: StateLambdas decides whether the list end is visible, and
 * ScrollWatchEffect calls onEndReached once each time the list reaches the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed.uih

import android.util.Log
import androidx.collection.MutableIntObjectMap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.spatial.RectList
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.spatial.ThrottledCallbacks
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import coil3.compose.AsyncImage
import com.storymax.reels.shorts.R
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import unnamed.AppColors
import unnamed.ComposeLayoutBridge
import unnamed.HomeTabSubscribeNavigator
import unnamed.NavState
import unnamed.Show
import unnamed.UiHelpersBridge
import java.util.concurrent.Executor
import java.util.concurrent.Executors

// Made-up names of unnamed/UiHelpers.kt that no library or file gives: the fewest lines for each, imported there by name.

// addRectCallback: a copy of ui's RectManager.registerOnRectChangedCallback (its private fields are read reflectively).
object Nodes { fun requireLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode() }
object NodeOwners { fun requireOwner(node: LayoutNode) = node.requireOwner() }
val LayoutNode.id: Int get() = semanticsId
val LayoutNode.attached: Boolean get() = isAttached
/**
 * Looks the field up with getDeclaredField on every access and makes it accessible. A name that
 * RectManager does not declare throws NoSuchFieldException, so the names used by callbacks and
 * dirty must match its private fields exactly.
 */
private fun RectManager.field(name: String) = RectManager::class.java.getDeclaredField(name).apply { isAccessible = true }
val RectManager.callbacks: ThrottledCallbacks get() = field("throttledCallbacks").get(this) as ThrottledCallbacks
/**
 * Each read and each write looks up the private isDirty field again and uses the primitive boolean
 * accessors.
 */
var RectManager.dirty: Boolean
    get() = field("isDirty").getBoolean(this)
    set(value) = field("isDirty").setBoolean(this, value)
val RectManager.tracked: RectList get() = rects
/**
 * Marks id only when changed is true. A false value leaves any earlier mark in place rather than
 * clearing it.
 */
fun RectList.markChanged(id: Int, changed: Boolean) { if (changed) markUpdated(id) }
/**
 * The callbacks' entries keyed by id, reached through lookup and store below.
 */
val ThrottledCallbacks.entries: MutableIntObjectMap<ThrottledCallbacks.Entry> get() = rectChangedMap
/**
 * Returns null when nothing is stored under id.
 */
fun <T> MutableIntObjectMap<T>.lookup(id: Int): T? = get(id)
fun <T> MutableIntObjectMap<T>.store(id: Int, value: T) = set(id, value)
/**
 * The cast checks only that callback is a one-argument function. A callback that expects some
 * other parameter type gets past the cast and fails with ClassCastException only when the entry
 * fires.
 */
fun ThrottledCallbacks.Entry(id: Int, throttleMillis: Long, debounceMillis: Long, node: DelegatableNode, callback: Function1<*, *>): ThrottledCallbacks.Entry =
    Entry(id, throttleMillis, debounceMillis, node, callback as (RelativeLayoutBounds) -> Unit)

// reportThrowable: stand-in of the push/engagement SDK's error reporting (SDK not served): reporting is off unless enabled.
object ErrorReporting {
    // Both flags start false and are plain static fields, so Java callers can read and set them
    // directly.
    @JvmField var enabled = false
    @JvmField var uploadsAllowed = false
}
object ReportExecutors {
    /**
     * Uses a single worker thread, so submitted reports run one at a time in the order they were
     * submitted. The thread is created when ReportExecutors is first used.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    fun executor() = executor
}
/**
 * When run, logs the throwable at error level under the ErrorReporting tag, on whichever thread
 * runs the task.
 */
class ThrowableTasks(private val throwable: Throwable, private val kind: Int) : Runnable {
    override fun run() { Log.e("ErrorReporting", "reported", throwable) }
}

// Composer-taking calls of the compiler-output composables.
object UiKit {
    /** The content lambda: a Kotlin composable lambda is already a remembered ComposableLambda. */
    fun lambda(key: Int, block: Any, composer: Composer): ComposableLambda = block as ComposableLambda
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
    /**
     * start is read as a dp count, so 12f gives 12.dp of start padding, which sits on the right in
     * right-to-left layouts.
     */
    fun inset(modifier: Modifier, start: Float): Modifier = modifier.padding(start = Dp(start))
}

/**
 * Runs content inside the caller's composition and passes the caller's changed flags through.
 */
object ContentFrame { fun show(content: ComposableLambda, composer: Composer, changed: Int) { content.invoke(composer, changed) } }
typealias ContentSpec = String
typealias ContentState = String
/**
 * Builds a column with article as its text and a button labelled with button. onClick is read
 * through its State when the button is clicked, so the latest lambda runs even if the State
 * changed after composition.
 */
fun ContentLambdas(kind: Int, article: ContentSpec, modifier: Modifier, button: ContentState, onClick: State<Function0<*>>): @Composable () -> Unit = {
    Column(modifier) {
        Text(article)
        TextButton(onClick = { onClick.value.invoke() }) { Text(button) }
    }
}

/**
 * In clickable, passing ripple as false gives a null interaction source and a null indication, so
 * the click shows no visual feedback. Passing true keeps clickable's default indication.
 */
object ModifierEffects {
    /** clickable with [ripple] deciding the indication. */
    fun clickable(mask: Int, modifier: Modifier, onClick: Function0<*>, ripple: Boolean): Modifier =
        if (ripple) modifier.clickable { onClick.invoke() } else modifier.clickable(null, null) { onClick.invoke() }
    fun shaded(modifier: Modifier, shape: Shape): Modifier = modifier.background(Color.DarkGray, shape)
}

/**
 * Corner radii: 4dp for text-line placeholders and 8dp for larger blocks.
 */
object SkeletonShapes {
    val line: Shape = RoundedCornerShape(Dp(4f))
    val block: Shape = RoundedCornerShape(Dp(8f))
}

/**
 * radius is a dp count, so rounded(6f) gives 6.dp corners on all four sides.
 */
object CornerShapes { fun rounded(radius: Float): Shape = RoundedCornerShape(Dp(radius)) }

class LabelStyles(val emphasized: TextStyle, val regular: TextStyle)
object AppTheme {
    /**
     * Starts from the theme's labelLarge style. regular keeps that style, and emphasized is a copy
     * of it with bold weight.
     */
    fun typography(composer: Composer): LabelStyles = ComposeLayoutBridge.typography(composer).labelLarge.let {
        LabelStyles(it.copy(fontWeight = FontWeight.Bold), it)
    }
}
val AppColors.label: Color get() = TextPrimary
fun AppColors.accent(composer: Composer): Color = accent

/**
 * Forwards the text, the modifier (null becomes the empty Modifier), the colour's packed value and
 * the style to ComposeLayoutBridge.text.
 */
object Texts {
    /** material3 Text with the colour and style; the other arguments are the defaults the call passes. */
    fun label(text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?,
              align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle,
              composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ComposeLayoutBridge.text(text, modifier ?: Modifier, color.value.toLong(), null, style, composer)
}

/**
 * Spacer sizes grow in steps of 4 (tiny 4, small 8, medium 12), and each one goes through
 * UiHelpersBridge.gap.
 */
object Gaps {
    fun tiny(composer: Composer, changed: Int) = UiHelpersBridge.gap(4, composer)
    fun small(composer: Composer, changed: Int) = UiHelpersBridge.gap(8, composer)
    fun medium(composer: Composer, changed: Int) = UiHelpersBridge.gap(12, composer)
}

// ControlPanel (LazyColumn that calls onEndReached once the last item shows).
class ListBehavior(val buffer: Int = 0)

/**
 * With 20 items and a buffer of 2, the list counts as at the end once the last visible index
 * reaches 17. With no behavior the buffer is 0, so index 19 is needed. An empty list never counts
 * as at the end, because totalItemsCount must be above 0.
 */
fun StateLambdas(kind: Int, state: LazyListState, behavior: ListBehavior?, triggered: MutableState<Boolean>, refresh: MutableState<Boolean>): () -> Boolean = {
    val info = state.layoutInfo
    val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
    info.totalItemsCount > 0 && last >= info.totalItemsCount - 1 - (behavior?.buffer ?: 0)
}

/**
 * A suspend lambda with a receiver can be invoked as a two-argument function of the scope and a
 * continuation, so this cast lets effect bodies be handed over as Function2.
 */
private fun effect(block: suspend CoroutineScope.() -> Unit) = block as Function2<Any?, Any?, Any?>

/** The flags changed: the list is another one, so a new end may load again. */
fun ScrollFlagsEffect(a: Boolean, b: Boolean, c: Boolean, refresh: MutableState<Boolean>, unused: Any?) = effect { refresh.value = false }

/**
 * Copies reset into resetState each time the effect runs.
 */
fun ScrollResetEffect(reset: Boolean, onEndReached: Function2<*, *, *>, resetState: MutableState<Boolean>, refresh: MutableState<Boolean>, unused: Any?) =
    effect { resetState.value = reset }

fun ScrollWatchEffect(atEnd: State<Boolean>, onEndReached: Function2<*, *, *>, triggered: MutableState<Boolean>, refresh: MutableState<Boolean>, unused: Any?) =
    effect {
        // snapshotFlow emits only when atEnd's value changes, so staying at the end does not emit
        // again, and triggered limits the calls to one per arrival. For example, the values false,
        // true, false, true call onEndReached twice.
        snapshotFlow { atEnd.value }.collect { end ->
            if (end && !triggered.value) {
                // Set before onEndReached is called, so triggered stays true while that call
                // suspends. Only a later false value re-arms it.
                triggered.value = true
                (onEndReached as suspend CoroutineScope.() -> Unit).invoke(this)
            } else if (!end) {
                triggered.value = false
            }
        }
    }

object Dimens {
    fun scaled(value: Int, changed: Int, composer: Composer): Float = unnamed.sdp(value, changed, composer)
    /**
     * Widens value to Double so the Double overload of sdp is used.
     */
    fun scaledFloat(value: Float, composer: Composer): Float = unnamed.sdp(value.toDouble(), composer)
    fun lazyList(modifier: Modifier, state: LazyListState, padding: androidx.compose.foundation.layout.PaddingValues?,
                 spacing: androidx.compose.foundation.layout.Arrangement.Vertical?, align: androidx.compose.ui.Alignment.Horizontal?,
                 fling: androidx.compose.foundation.gestures.FlingBehavior, scrollEnabled: Boolean,
                 overscroll: androidx.compose.foundation.OverscrollEffect?, content: Function1<*, *>, composer: Composer, changed: Int, changed1: Int) =
        UiHelpersBridge.lazyColumn(modifier, state, padding, spacing, align, fling, scrollEnabled, overscroll, content, composer)
}

// PlayerView: the ExoPlayer in a view, with the elevation and rounded corners.
fun PlayerContent(player: ExoPlayer, elevation: Float, radius: Float, contentElevation: Float, modifier: Modifier): @Composable BoxWithConstraintsScope.() -> Unit = {
    val shape = RoundedCornerShape(Dp(radius))
    AndroidView({ PlayerView(it).apply { this.player = player; useController = false } }, modifier.shadow(Dp(elevation), shape).clip(shape))
}

// HomeScreen: the subscribe tab opens the payment screen.
typealias HomeTabState = NavState
val NavState.graph get() = selectedTab
/**
 * Builds a new HomeTabSubscribeNavigator each time the effect runs and runs it inside the effect
 * body.
 */
fun HomeTabEffect(state: NavState, viewModel: HomeParentViewModel, navController: NavHostController, unused: Any?) =
    effect { HomeTabSubscribeNavigator(state, viewModel, navController).run() }

// RankBadge: the rank art beside a ranked show's poster.
typealias RankItem = Show
/**
 * A null onClick gives a lambda that does nothing.
 */
fun ClickLambdas(kind: Int, onClick: Function0<*>?): Function0<Unit> = { onClick?.invoke() }
/** A card click: the show's id to [onSelect], then the click event to [onEvent]. */
fun RankLambdas(onSelect: Function1<*, *>, item: Show, onEvent: Function2<*, *, *>?, rank: Int, kind: Int): Function0<Unit> = {
    (onSelect as (String) -> Any?).invoke(item.id)
    (onEvent as ((String, Map<String, String>) -> Any?)?)?.invoke("drama_card_clicked", mapOf("drama_id" to item.id,
        "drama_name" to item.title, "primary_genre" to (item.genre ?: ""), "secondary_genre" to "", "genre_app_tag" to item.tags.joinToString(",")))
}
object RankIcons {
    private val icons = intArrayOf(R.drawable.rank_1, R.drawable.rank_2, R.drawable.rank_3, R.drawable.rank_4, R.drawable.rank_5,
        R.drawable.rank_6, R.drawable.rank_7, R.drawable.rank_8, R.drawable.rank_9, R.drawable.rank_10)
    /**
     * Clamps rank to 0..9 before indexing. So 0 gives rank_1 and 4 gives rank_5, while -2 gives
     * rank_1 and 15 gives rank_10 instead of throwing.
     */
    fun forRank(rank: Int): Int = icons[rank.coerceIn(0, icons.size - 1)]
}
object Painters { fun load(id: Int, composer: Composer, changed: Int): Painter = UiHelpersBridge.painter(id, composer) }
object Images {
    fun image(painter: Painter, description: String?, modifier: Modifier, alignment: androidx.compose.ui.Alignment?, scale: ContentScale?,
              alpha: Float, filter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, mask: Int) =
        ComposeLayoutBridge.image(painter, description, modifier, alignment, scale, alpha, filter, composer, changed, mask)
}
/**
 * A null modifier becomes the empty Modifier.
 */
object Posters {
    fun poster(item: Show, width: Float, height: Float, modifier: Modifier?, composer: Composer, changed: Int) =
        UiHelpersBridge.poster(item, width, height, modifier ?: Modifier, composer)
}
/**
 * Loads imageUrl asynchronously with the title as its content description. It sizes the image to
 * width by height dp, clips it to 8dp corners and crops it to fill.
 */
@Composable
fun RankPoster(item: Show, width: Float, height: Float, modifier: Modifier) {
    AsyncImage(item.imageUrl, item.title, modifier.size(Dp(width), Dp(height)).clip(RoundedCornerShape(Dp(8f))), contentScale = ContentScale.Crop)
}

/** Pressing scales the content down to [scale]; a click calls [onClick]. */
fun pressScaleModifier(modifier: Modifier, scale: Float, onClick: Function0<*>): Modifier = modifier.composed {
    // remember inside composed keeps one interaction source for each modified element across
    // recompositions. The same source goes to clickable, so collectIsPressedAsState sees that
    // element's presses.
    val source = remember { MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    // The indication is null, so scaling is the only press feedback. A scale of 0.9 shrinks the
    // content to 90% while it is pressed and restores full size on release.
    Modifier.scale(if (pressed) scale else 1f).clickable(source, null) { onClick.invoke() }
}

// toRequest: the community impression request (in no file).
class ImpressionSource(val userId: Any?, val seriesId: Any?, val sessionId: Any?)
class ImpressionDetails(val eventType: String, val impressionCount: Int, val selectionClicks: Int, val carouselToChatClicks: Int,
    val chatToJoinClicks: Int, val joinToJoinedClicks: Int, val secondaryJoinClicks: Int, val lastInteractionAt: Long, val secondarySelectionClicks: Int)
/**
 * The field order differs from ImpressionDetails: here lastInteractionAt comes before
 * secondarySelectionClicks, and secondaryJoinClicks is last. Positional construction must follow
 * this order.
 */
data class ImpressionRequestDto(val userId: String, val seriesId: String, val sessionId: String, val eventType: String, val impressionCount: Int,
    val selectionClicks: Int, val carouselToChatClicks: Int, val chatToJoinClicks: Int, val joinToJoinedClicks: Int, val lastInteractionAt: Long,
    val secondarySelectionClicks: Int, val secondaryJoinClicks: Int)

// resolveOrDefault: a keyed table with a fallback.
typealias EntryKey = String
/**
 * find returns null both for a missing key and for a key stored with a null value, so callers
 * cannot tell the two apart.
 */
class EntryTable(private val values: Map<EntryKey, Any?>) { fun find(key: EntryKey): Any? = values[key] }
class TranslationKey(val entries: EntryTable)
/**
 * A global, mutable default: it returns null until it is replaced, and a replacement applies to
 * every later reader.
 */
object EntryDefaults { @JvmField var fallback: () -> Any? = { null } }

/**
 * dp passes through scaledDp before it becomes the spacer's height, so Gap(8) gives a scaled
 * height rather than a plain 8.dp.
 */
@Composable
fun Gap(dp: Int) = androidx.compose.foundation.layout.Spacer(Modifier.height(unnamed.scaledDp(dp)))

/** UiHelpers.interleaveBits for the Kotlin callers (Kotlin cannot name the UiHelpers file facade). */
object FlagBits { fun interleaveBits(flags: Int): Int = unnamed.interleaveBits(flags) }
