/*
 * Maps the helper names of DispatchFunction2 onto Compose runtime, UI, foundation and material3
 * APIs and onto the app's theme and layout helpers. It also declares the small interfaces and
 * action classes that code uses. Dispatch2Ui holds composer steps, layout-node setters, modifiers,
 * theme colours, geometry packing and the bodies of library lambdas. Dispatch2Views holds
 * composables whose JVM names Java cannot call; Dispatch2Bridge reaches them. The file-level
 * suppressions and opt-ins give access to internal members such as Composer.shouldExecute,
 * ScatterSetWrapper.set and StateObjectImpl.isReadIn.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.app.Application
import android.content.Context
import android.graphics.RectF
import androidx.collection.ScatterSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.CompletionException

/** DispatchFunction2's made-up helper names, each on the library API or app class it stands for. */
object Dispatch2Ui {
    /**
     * Reorders the arguments: callers pass the flags first, while the member is called with the
     * boolean first.
     */
    fun Composer.shouldExecute(force: Int, shouldRun: Boolean): Boolean = shouldExecute(shouldRun, force)
    /**
     * The composer's current CompositionLocal map, which the locals setter applies to an emitted
     * node.
     */
    fun Composer.currentLocals() = currentCompositionLocalMap
    /** end(true) closes a node, end(false) a replace group (ComposerImpl's end). */
    fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
    object ModifierMaterializer { fun materialize(composer: Composer, modifier: Modifier): Modifier = UiKitNodes.materialize(composer, modifier) }
    object NodeUpdater {
        fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = setNodeValue(composer, value, block)
        /**
         * Both setters go through setNodeValue. setKeyHash fixes the value type to Int for the
         * composite key hash.
         */
        fun <T> setKeyHash(composer: Composer, hash: Int, block: T.(Int) -> Unit) = setNodeValue(composer, hash, block)
        /** Runs the init hook: Compose 1.9 has none. */
        fun runHook(composer: Composer, hook: Any?) {}
    }
    /** An older node hook; Compose 1.9 has no counterpart. */
    val initHook: Any? = null
    /**
     * Composer.Empty is the slot-table marker for a value that has not yet been remembered.
     */
    val Composer.Companion.empty: Any get() = Empty
    /**
     * Registers value at the given anchor position inside a DraggableAnchors builder, the same as
     * the infix at.
     */
    internal fun <T> DraggableAnchorsConfig<T>.at(value: T, position: Float) = value.at(position)

    fun update(flags: Int): Int = UiKitNodes.updateChangedFlags(flags)
    fun render(model: Dispatch2Content, composer: Composer, changed: Int) = model.render(composer, changed)

    fun scaledDp(value: Int, changed: Int, composer: Composer): Float = sdp(value, changed, composer)
    fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
    fun size(modifier: Modifier, size: Float): Modifier = unnamed.size(modifier, size)
    fun height(modifier: Modifier, height: Float): Modifier = unnamed.height(modifier, height)
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        unnamed.padding(modifier, start, top, end, bottom)
    /**
     * Corner radius as a percentage of the shape's smaller side. For example, 50 turns a square
     * into a circle.
     */
    fun percent(percent: Int) = RoundedCornerShape(percent)
    /**
     * Plain Kotlin concatenation, so a null second argument appends the text null: concat("a",
     * null) gives "anull".
     */
    fun concat(first: String, second: String?): String = first + second
    /**
     * Copies the array into a new List, so later writes to the array do not show in it.
     */
    fun <T> of(items: Array<T>): List<T> = items.toList()

    // Icons: the notification bell of the material icon set.
    fun of(set: Icons.Filled): ImageVector = set.Notifications
    /**
     * Lazy, so the bell vector is built only when it is first read.
     */
    val lazyIcon = lazy { Icons.Filled.Notifications }
    object Default { val INSTANCE get() = Icons.Default }
    /**
     * The Long holds Color's raw bits, and toULong keeps them unchanged. A colour packed by
     * Color.value therefore round-trips exactly.
     */
    fun ColorFilter.Companion.create(factory: ColorFilter.Companion, color: Long): ColorFilter = tint(Color(color.toULong()))

    // Colours (packed) of the app theme.
    val iconTint: Long get() = ThemeColors.iconTint
    val textColor: Long get() = ThemeColors.textPrimary
    val hintColor: Long get() = ThemeColors.mutedText
    val accentColor: Long get() = ThemeColors.accent
    val secondaryTextColor: Long get() = ThemeColors.secondaryText
    val dialogBackground: Long get() = ThemeColors.cardBackground
    fun dividerColor(composer: Composer): Long = ThemeColors.outline

    val Typography.bodyStyle get() = bodyMedium
    val Typography.captionStyle get() = bodySmall
    val Typography.headlineStyle get() = headlineSmall

    val verticalCenter: Alignment.Vertical get() = Alignment.CenterVertically
    val base: Arrangement.Horizontal get() = Arrangement.Start
    /**
     * The gap is the sdp-scaled value wrapped as Dp, so it scales the same way as the other sdp
     * sizes.
     */
    fun spacedBy(space: Int, composer: Composer, changed: Int, alignment: Arrangement.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(Dp(sdp(space, changed, composer)))
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        ComposeLayoutBridge.rowPolicy(arrangement, alignment, composer, changed)

    /**
     * Node constructor and property setters used when a layout node is emitted with an explicit
     * composer, all taken from UiKitNodes.
     */
    internal val nodeFactory get() = UiKitNodes.constructor()
    internal val measurePolicySetter get() = UiKitNodes.setMeasurePolicy()
    internal val localsSetter get() = UiKitNodes.setLocals()
    internal val keyHashSetter get() = UiKitNodes.setCompositeKeyHash()
    internal val modifierSetter get() = UiKitNodes.setModifier()

    // Geometry: IntRect sizes, packed pivots, RectF to the Compose Rect.
    fun IntRect.width(): Int = width
    fun IntRect.height(): Int = height
    /**
     * packFloats puts x in the high 32 bits and y in the low 32 bits. fromPacked reads them back
     * in that order as a TransformOrigin.
     */
    fun pack(x: Float, y: Float): Long = packFloats(x, y)
    fun fromPacked(packed: Long) = TransformOrigin(unpackFloat1(packed), unpackFloat2(packed))
    /**
     * RectF and Compose Rect both list left, top, right and bottom, so the values map one to one.
     */
    fun toRect(rect: RectF) = Rect(rect.left, rect.top, rect.right, rect.bottom)
    val IntSize.packed: Long get() = packedValue
    /**
     * The raw Long inside the Constraints value class; maxHeight(packed) rebuilds Constraints from
     * it to read a single bound.
     */
    val Constraints.packed: Long get() = value
    /**
     * An unbounded height reads as Constraints.Infinity, which is Int.MAX_VALUE, so it returns
     * about 2.147E9 rather than a real size.
     */
    fun Constraints.Companion.maxHeight(packed: Long): Float = Constraints(packed).maxHeight.toFloat()
    internal val <T> ScatterSetWrapper<T>.backing: ScatterSet<T> get() = this.set
    /**
     * Wraps the mask in ReaderKind for the internal test of which reader kinds have read the state
     * object.
     */
    internal fun StateObjectImpl.isReadIn(mask: Int): Boolean = isReadIn(ReaderKind(mask))

    // Library lambdas: CompletableFuture.asDeferred's completion, Koin's androidContext/androidApplication
    // definitions, SafeCollector's context-size fold.
    fun complete(deferred: CompletableDeferred<Any?>, result: Any?, error: Throwable?) {
        // A null error means success, even when the result is null. Otherwise one
        // CompletionException layer is unwrapped so the deferred fails with the future's
        // underlying cause.
        if (error == null) deferred.complete(result) else deferred.completeExceptionally((error as? CompletionException)?.cause ?: error)
    }
    /**
     * Koin definition bodies: they ignore scope and parameters and return the captured application
     * or context on every resolution.
     */
    fun application(app: Application, scope: Any, params: Any): Application = app
    fun context(context: Context, scope: Any, params: Any): Context = context
    /**
     * Fold step that counts context elements: each element adds one, whatever its type.
     */
    fun countElement(collector: Any, count: Int, element: Any): Int = count + 1

    /**
     * Builds a coroutine block instead of scrolling at once. The scroll suspends in scrollBy only
     * when the block is launched, for example in nodeScope().
     */
    fun scrollByTask(node: ScrollableNode, x: Float, y: Float, continuation: Any?): suspend CoroutineScope.() -> Unit =
        { node.scrollBy(x, y) }

    interface LabeledIcon { val label: String? }
    fun interface RectMatcher { fun compare(first: Rect, second: Rect): Int }
    interface TrackedItem
    interface StateEvent
    interface Releasable { fun release() }
    interface ItemTracker { fun register(item: TrackedItem) }
    interface ObserverRegistry {
        var pendingItems: MutableSet<TrackedItem>?
        val tracker: ItemTracker
        fun handle(event: StateEvent)
    }
    /**
     * LinkedHashSet keeps insertion order and ignores duplicates, so inserting the same item twice
     * leaves one entry.
     */
    fun create(): MutableSet<TrackedItem> = LinkedHashSet()
    fun MutableSet<TrackedItem>.insert(item: TrackedItem) { add(item) }
    data class ErrorEvent(val message: String, val error: Throwable)
    fun interface ErrorSink { fun emit(event: ErrorEvent) }
    interface TextHolder { val text: String? }
    interface HeaderItem { val title: String }
    fun interface DragHandler { fun onDrag(delta: Long) }
    interface SearchSource { val name: String }
    interface CaptionItem { val caption: String }
    interface ScrollableNode {
        fun nodeScope(): CoroutineScope
        suspend fun scrollBy(x: Float, y: Float)
    }
    abstract class RecompositionScheduler {
        /**
         * Ordinals follow declaration order, from ShutDown at 0 to PendingWork at 5. Reordering
         * the constants changes any comparison made by ordinal.
         */
        enum class Phase { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
        abstract val stateLock: Any
        abstract val phase: StateFlow<Phase>
        abstract val snapshotInvalidations: MutableSet<Any?>
        abstract fun deriveContinuation(): CancellableContinuation<Unit>?
    }

    /** The dialog's remembered no-op action. */
    class SimpleLambda(private val id: Int) : () -> Unit {
        override fun invoke() {}
    }

    /** "Allow Now" and close of the notification prompt: both close the prompt. */
    class PromptPrimaryAction(private val model: DramaPlayerViewModel) : () -> Unit {
        /**
         * Clears showPnTriggerFlow through updateState. PromptSecondaryAction does exactly the
         * same, so allowing and closing the prompt both just hide it.
         */
        override fun invoke() { model.updateState { copy(showPnTriggerFlow = false) } }
    }
    class PromptSecondaryAction(private val model: DramaPlayerViewModel) : () -> Unit {
        override fun invoke() { model.updateState { copy(showPnTriggerFlow = false) } }
    }
}

/** A composable body rendered with an explicit Composer (restart lambdas of the merged class). */
fun interface Dispatch2Content {
    fun render(composer: Composer, changed: Int)
}

/** DispatchFunction2's library composables whose JVM names are mangled, for Dispatch2Bridge. */
object Dispatch2Views {
    @Composable
    fun Divider(modifier: Modifier, color: Long) = VerticalDivider(modifier, color = Color(color.toULong()))

    @Composable
    fun fieldColors(border: Long): TextFieldColors =
        OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(border.toULong()), unfocusedBorderColor = Color(border.toULong()))

    @Composable
    fun FieldContainer(enabled: Boolean, isError: Boolean, source: MutableInteractionSource, modifier: Modifier?, colors: TextFieldColors,
        shape: androidx.compose.ui.graphics.Shape) =
        OutlinedTextFieldDefaults.Container(enabled, isError, source, modifier ?: Modifier, colors, shape)

    /** The notification prompt: icon, title, message, the allow button and a close button. */
    @Composable
    fun PromptDialog(icon: Painter, title: String, message: String, background: Long, buttonText: String,
        onAllow: () -> Unit, onClose: () -> Unit) {
        // The background is applied before the padding, so the rounded 16 dp colour fills the
        // whole padded area and the content sits 16 dp inside it.
        Column(
            Modifier.background(Color(background.toULong()), RoundedCornerShape(Dp(16f))).padding(Dp(16f)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Sits at the end edge while the rest of the column stays centred; tapping it calls
            // onClose.
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) { Icon(Icons.Filled.Close, null) }
            Image(icon, null, Modifier.size(scaledDp(48)))
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(message, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            Button(onClick = onAllow) { Text(buttonText) }
        }
    }
}
