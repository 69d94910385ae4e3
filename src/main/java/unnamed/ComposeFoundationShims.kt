/*
 * Gives Kotlin callers plain-typed entry points into Compose foundation, material3, runtime and ui
 * members, several of them internal, which the file-level suppressions make callable. Constraints,
 * Offset, Size and IntSize travel as packed Long values and are unpacked at each call. Integer
 * mask arguments pick which parameters fall back to a default or keep an existing value. Most
 * declarations are one-line forwards or bare interfaces. The ones with logic are ShowSessionBlock,
 * FrameAdvance, TextSlices, the constraint helpers and TopAppBarPlacement, which positions the
 * navigation icon, title and actions of a top bar.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
// Fewest-lines stand-ins for the names that only the copies of Compose foundation/material3 internals of part
// compose-a use (no served class has their members); each says which copy needs it.
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.material3.SheetState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.compose.ui.text.input.getSelectedText
import androidx.compose.ui.layout.layoutId
import kotlin.math.roundToInt

// ContentEventHost (a host showing one session at a time, like material3's SnackbarHostState).
typealias EventLookup = Any
interface EventHost { suspend fun sendAndAwait(lookup: EventLookup) }
interface ClosableSession { fun close() }
/**
 * Marks the session as the host's current one, then suspends until one element arrives on the
 * session's channel. The finally block clears currentSession on every exit, including cancellation
 * and a closed channel, because receive throws in those cases.
 */
class ShowSessionBlock(private val host: ContentEventHost, private val session: ContentEventHost.EventChannelSession) : suspend () -> Unit {
    override suspend fun invoke() {
        host.currentSession = session
        try { session.channel.receive() } finally { host.currentSession = null }
    }
}
/**
 * The mutex is held for the whole block, so blocks run through the same Mutex never overlap.
 * withLock releases it even when the block throws or is cancelled.
 */
suspend fun Mutex.caRunExclusive(block: suspend () -> Unit) = withLock { block() }

// VisibilityTrigger (material3 ModalBottomSheet's animateToDismiss and drag-handle click).
suspend fun hideSuspend(state: SheetState) = state.hide()
/**
 * expand moves the sheet to its fully expanded value, while showAltSuspend below stops at the
 * partially expanded value.
 */
suspend fun showSuspend(state: SheetState) = state.expand()
suspend fun showAltSuspend(state: SheetState) = state.partialExpand()
/**
 * Reads the sheet's confirmValueChange predicate into a local of function type and applies it, so
 * the result says whether the sheet accepts moving to value.
 */
fun SheetState.caConfirmValueChange(value: androidx.compose.material3.SheetValue): Boolean {
    val confirm: (androidx.compose.material3.SheetValue) -> Boolean = confirmValueChange
    return confirm(value)
}
/**
 * onDismiss runs only when the sheet already reports that it is not visible. A call made while it
 * is still visible does nothing.
 */
fun onDismissed(state: SheetState, onDismiss: () -> Unit) { if (!state.isVisible) onDismiss() }

// FlagSetter / EventCollector (pointer input loops).
interface EventScope { suspend fun awaitNext(): Any? }
object ScopeEvents { suspend fun awaitNext(scope: EventScope) = scope.awaitNext() }
interface CaPointerEvents { suspend fun awaitEvent(pass: PointerEventPass): androidx.compose.ui.input.pointer.PointerEvent }
interface CaMouseCallback { suspend fun onSuspend(); fun onRelease() }

// LazyItemCountInfo (a lazy layout's item info over another one).
interface ItemLayoutSource {
    fun isReversed(): Boolean
    fun firstVisibleIndex(): Int
    fun itemOffset(index: Int): Int
    fun visibleItems(index: Int, transform: (Any?, Any?) -> Any?): List<Any?>
    fun lastVisibleIndex(): Int
    fun viewportSize(): Int
    val density: Density
    fun startPadding(): Int
    fun itemCount(): Int
    fun itemSize(index: Int): Int
    fun endPadding(): Int
    fun itemIndex(index: Int): Int
    fun itemSpacing(): Int
    fun lastIndex(): Int
    fun itemKey(index: Int): Any?
}
/**
 * This is the same type, not a subtype, so any ItemLayoutSource is accepted wherever
 * PagedLayoutInfo is expected.
 */
typealias PagedLayoutInfo = ItemLayoutSource

// UserInputSuspendLambda: a user-input interrupt stops the running scroll.
suspend fun ScrollableState.caInterrupt(priority: MutatePriority) = stopScroll(priority)

// SessionLauncher: the press poller runs once a gesture.
object CaPollerHelpers {
    // awaitEachGesture runs poller once per gesture. After poller returns, it waits until all
    // pointers are up before the next round, so this call ends only by cancellation or an
    // exception.
    suspend fun runPoller(scope: PointerInputScope, poller: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(poller)
}
fun SessionStatePoller(scope: CoroutineScope, state: LayoutModifierState) = scope.pollSessionState(state)

// ScheduledActionLambda: a bring-into-view request for the bounds the action gives.
fun interface ActionOwner { suspend fun bringIntoView(bounds: () -> Rect2) }
/**
 * The action is passed on without being evaluated, so the bounds are computed whenever the owner
 * invokes it, not when execute is called.
 */
object CaBringIntoView { suspend fun execute(owner: ActionOwner, action: () -> Rect2) = owner.bringIntoView(action) }

// KeyboardActionHandler (foundation's KeyboardActionRunner): IME action codes as the copy compares them (ints).
object CaImeAction { const val None = 0; const val Go = 2; const val Search = 3; const val Send = 4; const val Previous = 5; const val Next = 6; const val Done = 7 }
interface KeyboardActionHost
/**
 * Every handler is nullable and defaults to null, so a set built with no arguments reacts to no
 * action. A handler receives the host on which the action fired.
 */
class KeyboardActionSet(
    val onDone: ((KeyboardActionHost) -> Unit)? = null, val onGo: ((KeyboardActionHost) -> Unit)? = null,
    val onNext: ((KeyboardActionHost) -> Unit)? = null, val onPrevious: ((KeyboardActionHost) -> Unit)? = null,
    val onSearch: ((KeyboardActionHost) -> Unit)? = null, val onSend: ((KeyboardActionHost) -> Unit)? = null,
)
interface FocusNavigator
interface FocusNavigatorImpl : FocusNavigator { fun moveFocus(direction: FocusDirection, wrapAround: Boolean): Boolean }
interface CaDefaultActionCallbacks { fun performDefaultAction() }
/**
 * The Nothing return type lets the compiler treat code after a call as unreachable. It always
 * throws IllegalStateException with the given message.
 */
object CaErrors { fun fail(message: String): Nothing = throw IllegalStateException(message) }

// ContentSyncCollector (a loop that follows the selected item of each event).
interface ContentSyncItem { val id: Long; val value: Any?; val selected: Boolean }
class ContentSyncEvent(val items: List<ContentSyncItem>)
interface EventAwaitScope { suspend fun awaitEvent(): ContentSyncEvent }
/**
 * Plain mutable fields with no synchronization. selectedId starts at -1L and value at null until a
 * caller writes them.
 */
class ContentSyncState { var selectedId: Long = -1L; var value: Any? = null }
/**
 * Suspends through events until one holds a selected item, then returns the first selected item in
 * list order. Events with no items, or none selected, are dropped, so the loop runs until
 * cancelled if no selection ever arrives.
 */
suspend fun awaitFirstItem(scope: EventAwaitScope): ContentSyncItem {
    // The return inside let is a non-local return from awaitFirstItem, and it is the only way out
    // of the while (true) loop.
    while (true) scope.awaitEvent().items.firstOrNull { it.selected }?.let { return it }
}

// ItemProvider2 (foundation's LazyListItemProviderImpl over the copy's interval content and key map).
interface LazyItemProvider {
    val itemCount: Int
    @androidx.compose.runtime.Composable fun Item(index: Int, key: Any?)
    fun getKey(index: Int): Any
    fun getItem(index: Int): Any?
    fun getIndex(key: Any): Int
}
interface CaIntervalContent {
    fun intervals(): List<Any?>
    @androidx.compose.runtime.Composable fun ItemContent(index: Int)
    fun defaultKey(index: Int): Any
    fun contentType(index: Int): Any?
}
interface KeyMap
interface RangeKeyMap : KeyMap { fun keyAt(index: Int): Any?; fun indexOf(key: Any): Int }
object CaPinnable {
    /**
     * LazyLayoutPinnableItem lets the item at index, identified by key, be pinned through
     * pinnedItems. A pinned item stays composed even when it scrolls out of view.
     */
    @androidx.compose.runtime.Composable
    fun ObserveStateChanges(key: Any?, index: Int, pinnedItems: androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList, content: @androidx.compose.runtime.Composable () -> Unit) =
        androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem(key, index, pinnedItems, content)
}

// Coroutine state machines written out (CollectorJob, AnimateToZeroCoroutine): the R8-outlined stdlib helpers they call.
object CaResults {
    /**
     * check and b are two names for the same throwOnFailure call.
     */
    fun check(result: Any?) = throwOnFailure(result)
    fun b(result: Any?) = throwOnFailure(result)
    /**
     * A boxed Result is unwrapped with getOrThrow, which rethrows a stored failure and returns a
     * success value, which is then discarded. A bare Result.Failure throws its exception. Any
     * other value, null included, returns normally.
     */
    fun throwOnFailure(result: Any?) { if (result is Result<*>) result.getOrThrow() else if (result is Result.Failure) throw result.exception }
}
/**
 * Always throws. The Nothing type lets callers use it as an expression in any branch.
 */
object CaCoroutineErrors { fun illegalState(message: String): Nothing = throw IllegalStateException(message) }
@Suppress("UNCHECKED_CAST")
abstract class CaSuspendLambda(arity: Int, completion: kotlin.coroutines.Continuation<*>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion as kotlin.coroutines.Continuation<Any?>?) {
    /**
     * Wraps unit in Result.success and calls the Result-taking invokeSuspend. A resume with a bare
     * Unit therefore reaches the same body as a normal successful resume.
     */
    fun invokeSuspend(unit: Unit): Any? = invokeSuspend(Result.success<Any?>(unit))
}
interface CaInteractor { fun execute(continuation: kotlin.coroutines.Continuation<*>): Any? }
interface OffsetAnimationHolder { val offsetAnimation: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> }
/**
 * animateTo ignores velocity, block and mask. It starts a suspend lambda that calls
 * Animatable.animateTo with only target and spec, and returns what starting it on continuation
 * gives, which may be the suspended marker. In spring, stiffness and visibilityThreshold pass
 * through unchanged, so spring(0.5f, 400f, 0.01f, 1) builds a spring with damping 1f, stiffness
 * 400f and threshold 0.01f.
 */
object CaAnimations {
    // Animatable.animateTo$default with the end-listener block left out (mask 8); the velocity argument is the default.
    fun animateTo(anim: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>, target: Float,
                  spec: androidx.compose.animation.core.AnimationSpec<Float>, velocity: Any?, block: Any?, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? =
        (suspend { anim.animateTo(target, spec); Unit } as (kotlin.coroutines.Continuation<*>) -> Any?).invoke(continuation)
    // spring$default: bit 0 of the mask leaves the damping ratio at its default.
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int) =
        androidx.compose.animation.core.spring(if (mask and 1 != 0) 1f else dampingRatio, stiffness, visibilityThreshold)
}

// WheelScrollStoppedReference (foundation ScrollableNode::onWheelScrollStopped): its body, on the node's private scrolling logic.
val androidx.compose.foundation.gestures.ScrollableNode.scopeProvider get() = this
/**
 * Returns the node's own coroutineScope, which is tied to the node's attachment.
 */
fun androidx.compose.foundation.gestures.ScrollableNode.scope() = coroutineScope
/**
 * The returned body reads the node's private scrollingLogic field through reflection when it runs,
 * not when ScrollStoppedJob is called. It then calls onScrollStopped with the velocity and true.
 * getDeclaredField throws NoSuchFieldException if no such field exists, and the cast throws if the
 * field holds another type.
 */
fun ScrollStoppedJob(node: androidx.compose.foundation.gestures.ScrollableNode, velocity: androidx.compose.ui.unit.Velocity): suspend CoroutineScope.() -> Unit = {
    val logic = androidx.compose.foundation.gestures.ScrollableNode::class.java.getDeclaredField("scrollingLogic").apply { isAccessible = true }.get(node)
    (logic as androidx.compose.foundation.gestures.ScrollingLogic).onScrollStopped(velocity, true)
}

// PeriodicTimerJob (a frame loop advancing a ticker by the time between frames).
interface TickerState { fun advance(frameTimeNanos: Long, elapsedNanos: Long, speed: Float) }
/**
 * withFrameNanos suspends until the next frame, passes that frame's time in nanoseconds to onFrame
 * and returns onFrame's result.
 */
suspend fun <R> caAwaitFrame(onFrame: (Long) -> R): R = androidx.compose.runtime.withFrameNanos(onFrame)
/**
 * Returns the frame time unchanged, so caAwaitFrame(InitialFrameTime()) yields the timestamp of
 * the next frame.
 */
class InitialFrameTime : (Long) -> Long { override fun invoke(frameTimeNanos: Long) = frameTimeNanos }
/**
 * lastFrame is shared by reference with the caller, and each invoke overwrites it. If it is not
 * set before the first frame, it keeps the LongRef default of 0, and the first elapsed value is
 * the whole timestamp.
 */
class FrameAdvance(private val lastFrame: kotlin.jvm.internal.Ref.LongRef, private val state: TickerState, private val speed: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        // Elapsed time is measured from the stored previous frame. For example, lastFrame
        // 1_000_000_000 and a frame at 1_016_666_667 give advance 16_666_667 ns.
        state.advance(frameTimeNanos, frameTimeNanos - lastFrame.element, speed)
        // Storing this frame's time after the advance makes the next call measure only the
        // following interval, not time since the start.
        lastFrame.element = frameTimeNanos
    }
}

// ActionDispatchCoroutine (foundation's text toolbar update): the field's state and the non-observable snapshot helpers.
fun androidx.compose.runtime.snapshots.Snapshot.Companion.currentSnapshot() = currentThreadSnapshot
fun androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrent(previous: androidx.compose.runtime.snapshots.Snapshot?) = makeCurrentNonObservable(previous)
fun androidx.compose.runtime.snapshots.Snapshot.Companion.restore(previous: androidx.compose.runtime.snapshots.Snapshot?, nonObservable: androidx.compose.runtime.snapshots.Snapshot, observer: ((Any) -> Unit)?) =
    restoreNonObservable(previous, nonObservable, observer)
class CaTextAction(val state: CaTextActionState, val kind: Int)
interface CaActionsCallback {
    // Each action argument is nullable, so a callback can receive any mix of present and absent
    // actions together with the bounds.
    fun onActionsAvailable(bounds: androidx.compose.ui.geometry.Rect, cut: CaTextAction?, paste: CaTextAction?, copy: CaTextAction?, selectAll: CaTextAction?, undo: CaTextAction?)
}
interface CaTextActionState {
    suspend fun awaitReady()
    fun canCut(): Boolean
    fun canCopy(): Boolean
    fun canPaste(): Boolean
    fun canSelectAll(): Boolean
    fun canUndo(): Boolean
    val actionCallback: CaActionsCallback?
    fun currentBounds(): androidx.compose.ui.geometry.Rect
}

// CopyTextContinuation (a pending copy of the field's text to its text source).
interface CaCopyTarget { fun copy(text: CharSequence, range: androidx.compose.ui.text.TextRange) }
interface CaTextCopyState {
    suspend fun awaitReady()
    val pendingCopy: Pair<CharSequence, androidx.compose.ui.text.TextRange>?
    val textSource: CaCopyTarget?
    var isCopyDone: Boolean
    /**
     * Returns state.pendingCopy exactly as the state holds it, null included.
     */
    companion object { fun pendingCopy(state: CaTextCopyState) = state.pendingCopy }
}

// TextSelectionSync (the pending selection sent to the input session).
interface CaSelectionSyncSession { val dispatcher: kotlin.coroutines.CoroutineContext; fun update(newText: CharSequence, newSelection: androidx.compose.ui.text.TextRange) }
interface CaSelectionSyncState {
    suspend fun awaitSelectionReady()
    fun pendingSelection(): Pair<CharSequence, androidx.compose.ui.text.TextRange>?
    val inputSession: CaSelectionSyncSession?
}

// CopySelectionCoroutine (foundation's TextFieldSelectionManager.copy): the manager's members it reads.
interface TextSelectionController {
    fun currentValue(): androidx.compose.ui.text.input.TextFieldValue
    val transformation: androidx.compose.ui.text.input.VisualTransformation
    fun onValueChange(value: androidx.compose.ui.text.input.TextFieldValue)
    fun setHandleState(state: androidx.compose.foundation.text.HandleState)
    val clipboard: androidx.compose.ui.platform.ClipboardManager?
    companion object {
        // Builds a value with the given text and selection. Composition is left at
        // TextFieldValue's default.
        fun valueWith(text: String, selection: androidx.compose.ui.text.TextRange) = androidx.compose.ui.text.input.TextFieldValue(text, selection)
    }
}
/**
 * getSelectedText returns the part of the value's annotated text between selection.min and
 * selection.max, so a collapsed selection gives an empty string.
 */
fun selectedText(value: androidx.compose.ui.text.input.TextFieldValue) = value.getSelectedText()
/**
 * TextRange keeps start and end as given, so rangeOf(5, 2) is a reversed range with min 2 and max
 * 5.
 */
fun rangeOf(start: Int, end: Int) = androidx.compose.ui.text.TextRange(start, end)
/**
 * ClipData.newPlainText stores the text under the label given here, and ClipEntry wraps that
 * ClipData for Compose's clipboard APIs.
 */
fun toClipContent(text: androidx.compose.ui.text.AnnotatedString) =
    androidx.compose.ui.platform.ClipEntry(android.content.ClipData.newPlainText("plain text", text))

// SidesExcludedInsets (foundation-layout's LimitInsets over the copy's WindowInsetsSides, sizes as IntSize).
interface CaSideInsets {
    // Left and right take the layout direction, while top and bottom do not, because only the
    // horizontal sides swap between LTR and RTL.
    fun getLeft(insetSize: androidx.compose.ui.unit.IntSize, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int
    fun getTop(insetSize: androidx.compose.ui.unit.IntSize): Int
    fun getRight(insetSize: androidx.compose.ui.unit.IntSize, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int
    fun getBottom(insetSize: androidx.compose.ui.unit.IntSize): Int
}
internal val WindowInsetsSides.value: Int get() = hashCode() // the private value (a value class hashes to it)
internal val WindowInsetsSides.Companion.Mask4 get() = LeftInLtr
internal val WindowInsetsSides.Companion.Mask1 get() = LeftInRtl
internal val WindowInsetsSides.Companion.Mask8 get() = RightInLtr
internal val WindowInsetsSides.Companion.Mask2 get() = RightInRtl

// ScopedTransformTask (detectTapGestures' launch { onPress(pressScope, down.position) }).
typealias CaPressHandler = Function3<androidx.compose.foundation.gestures.PressGestureScope, androidx.compose.ui.geometry.Offset, kotlin.coroutines.Continuation<Unit>, Any?>
/**
 * Rebuilds an Offset from its packed Long. packedPosition below produces that Long, so the two
 * round-trip a pointer position.
 */
fun androidx.compose.ui.geometry.Offset.Companion.a(packedValue: Long) = androidx.compose.ui.geometry.Offset(packedValue)
val androidx.compose.ui.input.pointer.PointerInputChange.packedPosition: Long get() = position.packedValue

// ImeCommitSuspend (foundation's TextFieldSelectionManager.cut): the manager's members and the TextFieldValue helpers.
interface CaChangeTracker { var changed: Boolean }
interface CaCutState {
    fun value(): TextFieldValue
    fun isFocused(): Boolean
    val focusOwner: androidx.compose.ui.text.input.VisualTransformation
    fun onChange(value: TextFieldValue)
    fun setMode(state: androidx.compose.foundation.text.HandleState)
    val changeTracker: CaChangeTracker?
    val handler: androidx.compose.ui.platform.ClipboardManager?
    companion object { fun make(text: androidx.compose.ui.text.AnnotatedString, selection: androidx.compose.ui.text.TextRange) = TextFieldValue(text, selection) }
}
object TextSlices {
    /**
     * Slices by selection.min and selection.max, so a reversed selection yields the same text. For
     * "hello world" with selection 6..11 it gives "world".
     */
    fun extractAll(value: TextFieldValue) = value.text.subSequence(value.selection.min, value.selection.max)
    /**
     * The start is clamped at 0. For "hello world" with selection 6..11, before(value, 3) takes
     * indices 3..6 and gives "lo ", and before(value, 10) takes 0..6.
     */
    fun before(value: TextFieldValue, maxChars: Int) = value.text.subSequence(maxOf(0, value.selection.min - maxChars), value.selection.min)
    /**
     * The end is clamped at the text length. With selection 6..11 on "hello world", after(value,
     * 3) gives an empty string because min(14, 11) is 11.
     */
    fun after(value: TextFieldValue, maxChars: Int) = value.text.subSequence(value.selection.max, minOf(value.selection.max + maxChars, value.text.length))
}
/**
 * Same result as rangeOf, so start greater than end gives a reversed range.
 */
object TextRanges { fun pack(start: Int, end: Int) = androidx.compose.ui.text.TextRange(start, end) }
object CaClipEntries { fun from(text: androidx.compose.ui.text.AnnotatedString) = toClipContent(text) }

// TextLayoutCache (foundation's MinLinesConstrainer): the R8-named helpers it calls (lza, oh6, hq1, fq1, uya, W, b).
object CaTextStyles { fun a(style: androidx.compose.ui.text.TextStyle, layoutDirection: androidx.compose.ui.unit.LayoutDirection) = androidx.compose.ui.text.resolveDefaults(style, layoutDirection) }
/**
 * a is ten "H" characters, and b is two such lines joined by one newline.
 */
object CaMinLinesText { val a = "H".repeat(10); val b = a + "\n" + a }
object CaConstraintsFactory {
    /**
     * Mask bit 0 forces minWidth to 0, and bit 1 makes maxWidth Constraints.Infinity. Heights keep
     * the constructor defaults of 0 and Infinity. The result is the packed Long, so b(5, 100, 3)
     * packs the same constraints as Constraints(0, Infinity).
     */
    fun b(minWidth: Int, maxWidth: Int, mask: Int) = androidx.compose.ui.unit.Constraints(
        minWidth = if (mask and 1 != 0) 0 else minWidth, maxWidth = if (mask and 2 != 0) androidx.compose.ui.unit.Constraints.Infinity else maxWidth).value
    fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) = androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
object CaConstraintsReader {
    /**
     * Each reader unpacks the Long into Constraints and returns one bound. An unbounded maximum
     * comes back as Constraints.Infinity.
     */
    fun k(constraints: Long) = androidx.compose.ui.unit.Constraints(constraints).minWidth
    fun i(constraints: Long) = androidx.compose.ui.unit.Constraints(constraints).maxWidth
    fun j(constraints: Long) = androidx.compose.ui.unit.Constraints(constraints).minHeight
    fun h(constraints: Long) = androidx.compose.ui.unit.Constraints(constraints).maxHeight
}
object CaTextOverflows { val b = androidx.compose.ui.text.style.TextOverflow.Clip }
/**
 * Returns the density's fontScale, which is separate from the pixel density value.
 */
fun Density.W() = fontScale
fun androidx.compose.ui.text.Paragraph.b() = height

// TextSelectionPainter (foundation's TextFieldDelegate.draw / notifyFocusedRect).
fun androidx.compose.ui.text.input.OffsetMapping.transformOffset(offset: Int) = originalToTransformed(offset)
/**
 * Unpacks the offset, maps it from this layout's space to the root's, and packs the result back
 * into a Long.
 */
fun androidx.compose.ui.layout.LayoutCoordinates.localToRoot(packedOffset: Long) = localToRoot(androidx.compose.ui.geometry.Offset(packedOffset)).packedValue
/**
 * computeSizeForDefaultText measures a default sample text with the given style, density and font
 * resolver. The IntSize result is returned packed.
 */
fun measureDefaultTextSize(style: androidx.compose.ui.text.TextStyle, density: Density, fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver): Long =
    androidx.compose.foundation.text.computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
/**
 * Both arguments are packed Longs: topLeft as an Offset, size as a Size. The Rect spans from
 * topLeft to topLeft plus size.
 */
fun rectFromTopLeftAndSize(topLeft: Long, size: Long) = androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset(topLeft), androidx.compose.ui.geometry.Size(size))
interface TextInputState { val textStyle: androidx.compose.ui.text.TextStyle; val density: Density; val fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver }
interface CaInputService { val currentSession: java.util.concurrent.atomic.AtomicReference<CaInputSession?> }
interface CaInputSession { val service: CaInputService; val platformService: androidx.compose.ui.text.input.PlatformTextInputService }

// SelectionBounds' mapper axis (foundation's TextLayoutResultProxy over the copy's Rect2): the layout it reads.
interface CaAxisLayout { val text: androidx.compose.ui.text.AnnotatedString }
interface Axis { val layout: CaAxisLayout; fun rectAt(offset: Int): Rect2 }

// CollectFlowLambda2 (foundation's ScrollingLogic.scroll block): the outer scroll scope is kept, the block runs on the nested one.
interface CaScrollLogic { var coroutine: androidx.compose.foundation.gestures.ScrollScope; val scope: androidx.compose.foundation.gestures.NestedScrollScope }

// TopAppBarMeasurePolicy (material3's TopAppBarLayout measure policy, constraints packed as Long) and its placement block.
typealias CaScrolledOffset = () -> Float
interface CaLayoutMeasurePolicy {
    fun minIntrinsicWidth(scope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, height: Int): Int
    fun maxIntrinsicWidth(scope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, height: Int): Int
    fun minIntrinsicHeight(scope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, width: Int): Int
    fun maxIntrinsicHeight(scope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, width: Int): Int
    /**
     * Unlike the intrinsic methods, measure receives constraints as a packed Long. Callers unpack
     * it with the Constraints helpers in this file.
     */
    fun measure(scope: CaMeasureContext, measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Long): androidx.compose.ui.layout.MeasureResult
}
interface CaMeasureContext : androidx.compose.ui.layout.MeasureScope {
    companion object {
        /**
         * Forwards to MeasureScope.layout with no alignment lines and runs placement with the
         * PlacementScope as its argument.
         */
        fun layout(scope: androidx.compose.ui.layout.MeasureScope, width: Int, height: Int, placement: (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit) =
            scope.layout(width, height) { placement(this) }
    }
}
/**
 * Converts dp to pixels at this density and rounds to the nearest whole pixel. For example, 12f at
 * density 2f gives 24.
 */
fun Density.caRoundToPx(dp: Float) = androidx.compose.ui.unit.Dp(dp).roundToPx()
/**
 * Unpacks the Long into Constraints before measuring, so callers can pass values built by
 * CaConstraintsOps.copy.
 */
fun androidx.compose.ui.layout.Measurable.measure(constraints: Long) = measure(androidx.compose.ui.unit.Constraints(constraints))
object CaConstraintsOps {
    // Constraints.copy$default: mask bits 0..3 keep minWidth, maxWidth, minHeight, maxHeight.
    fun copy(minWidth: Int, constraints: Long, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = androidx.compose.ui.unit.Constraints(constraints)
        return c.copy(if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight).value
    }
    fun maxWidth(constraints: Long) = androidx.compose.ui.unit.Constraints(constraints).maxWidth
    fun maxHeight(constraints: Long) = androidx.compose.ui.unit.Constraints(constraints).maxHeight
}
/**
 * layoutId reads the id set through Modifier.layoutId and is null for a measurable without one.
 */
object CaLayoutIds { fun layoutId(measurable: androidx.compose.ui.layout.Measurable) = measurable.layoutId }
object CaBaselines { val lastBaseline = androidx.compose.ui.layout.LastBaseline }
/**
 * Math.round semantics: halves round toward positive infinity, so 2.5f gives 3 and -2.5f gives -2.
 */
object CaRounding { fun roundToInt(value: Float) = value.roundToInt() }
/**
 * Placement block for measure: it receives the measured navigation icon, title and action
 * placeables plus the heights and title baseline, and reads the policy's arrangements and title
 * bottom padding when it runs.
 */
class TopAppBarPlacement(
    private val navigationIconPlaceable: androidx.compose.ui.layout.Placeable, private val layoutHeight: Int,
    private val titlePlaceable: androidx.compose.ui.layout.Placeable, private val actionIconsPlaceable: androidx.compose.ui.layout.Placeable,
    private val constraints: Long, private val scope: CaMeasureContext, private val policy: TopAppBarMeasurePolicy,
    private val titleBaseline: Int, private val maxLayoutHeight: Int,
) : (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
    /**
     * Positions are relative to the layout start: the navigation icon sits at x 0, the actions at
     * the end edge, and the title between them.
     */
    override fun invoke(placementScope: androidx.compose.ui.layout.Placeable.PlacementScope) = with(placementScope) {
        val maxWidth = CaConstraintsOps.maxWidth(constraints)
        // With Bottom arrangement, the icon is centered in the full maxLayoutHeight band and then
        // measured up from the current height. For example, maxLayoutHeight 152, layoutHeight 100
        // and icon 48 give padding 52 and y 0. Otherwise it is centered in layoutHeight, which
        // gives 26.
        val iconY = if (policy.titleVerticalArrangement == androidx.compose.foundation.layout.Arrangement.Bottom) {
            val padding = (maxLayoutHeight - navigationIconPlaceable.height) / 2
            layoutHeight - navigationIconPlaceable.height - padding
        } else (layoutHeight - navigationIconPlaceable.height) / 2
        navigationIconPlaceable.placeRelative(0, iconY)
        // Center starts from the true middle and then shifts the title clear of the icon or of the
        // actions. With maxWidth 400, title 300, icon 48 and actions 96, baseX 50 passes the icon
        // check, but 350 exceeds 304, so it moves left by 46 to 4.
        val titleX = when (policy.titleHorizontalArrangement) {
            androidx.compose.foundation.layout.Arrangement.Center -> {
                var baseX = (maxWidth - titlePlaceable.width) / 2
                if (baseX < navigationIconPlaceable.width) baseX += navigationIconPlaceable.width - baseX
                else if (baseX + titlePlaceable.width > maxWidth - actionIconsPlaceable.width) baseX += (maxWidth - actionIconsPlaceable.width) - (baseX + titlePlaceable.width)
                baseX
            }
            // End places the title's right edge against the start of the actions. With maxWidth
            // 400, title 200 and actions 96, titleX is 104.
            androidx.compose.foundation.layout.Arrangement.End -> maxWidth - titlePlaceable.width - actionIconsPlaceable.width
            else -> maxOf(with(scope) { androidx.compose.ui.unit.Dp(12f).roundToPx() }, navigationIconPlaceable.width) // TopAppBarTitleInset
        }
        // Any vertical arrangement other than Center or Bottom places the title at y 0.
        val titleY = when (policy.titleVerticalArrangement) {
            androidx.compose.foundation.layout.Arrangement.Center -> (layoutHeight - titlePlaceable.height) / 2
            // A titleBottomPadding of 0 puts the title flush with the bottom. Otherwise the
            // padding is measured from the text baseline rather than from the placeable's bottom
            // edge.
            androidx.compose.foundation.layout.Arrangement.Bottom -> if (policy.titleBottomPadding == 0) layoutHeight - titlePlaceable.height else {
                val paddingFromBottom = policy.titleBottomPadding - (titlePlaceable.height - titleBaseline)
                val heightWithPadding = paddingFromBottom + titlePlaceable.height
                // Padding that would push title plus padding past maxLayoutHeight is cut by the
                // excess, and the maxOf below keeps it from going negative. For example, padding
                // 28, title 40 and baseline 30 give 18 from the bottom, so titleY is 42 when
                // layoutHeight is 100.
                val adjusted = if (heightWithPadding > maxLayoutHeight) paddingFromBottom - (heightWithPadding - maxLayoutHeight) else paddingFromBottom
                layoutHeight - titlePlaceable.height - maxOf(0, adjusted)
            }
            else -> 0
        }
        titlePlaceable.placeRelative(titleX, titleY)
        // Actions use the same vertical rule as the navigation icon, computed with their own
        // height.
        val actionsY = if (policy.titleVerticalArrangement == androidx.compose.foundation.layout.Arrangement.Bottom) {
            val padding = (maxLayoutHeight - actionIconsPlaceable.height) / 2
            layoutHeight - actionIconsPlaceable.height - padding
        } else (layoutHeight - actionIconsPlaceable.height) / 2
        actionIconsPlaceable.placeRelative(maxWidth - actionIconsPlaceable.width, actionsY)
    }
}

// SelectionBounds (foundation's bringSelectionEndIntoView): the text delegate's style and the bring-into-view sink.
interface CaTextDelegate { val style: androidx.compose.ui.text.TextStyle; val density: Density; val fontResolver: androidx.compose.ui.text.font.FontFamily.Resolver }
interface CaTextDelegateHolder { val snapshot: CaTextDelegate }
interface CaAxisHolder { val axis: Axis }
interface BoundsSink { suspend fun emit(bounds: Rect2) }
/**
 * Same mapping as transformOffset: an original text offset converted to its transformed position.
 */
fun androidx.compose.ui.text.input.OffsetMapping.mapOffset(offset: Int) = originalToTransformed(offset)
object CaDefaultTextSize {
    // Returns the size of the default sample text as a packed IntSize Long.
    fun pack(style: androidx.compose.ui.text.TextStyle, density: Density, fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver) = measureDefaultTextSize(style, density, fontFamilyResolver)
}

// TextSelectionUpdate (a resolved selection for the field, computed off the main context).
interface SelectionResolver
interface DefaultSelectionResolver : SelectionResolver {
    val context: kotlin.coroutines.CoroutineContext
    suspend fun <T> execute(block: suspend () -> T): T
    fun resolve(text: String, range: androidx.compose.ui.text.TextRange): androidx.compose.ui.text.TextRange?
}
interface CaSelectionEditor {
    fun currentState(): androidx.compose.runtime.State<androidx.compose.ui.text.input.TextFieldValue>
    val offsetMapping: androidx.compose.ui.text.input.OffsetMapping
    fun onValueChange(value: androidx.compose.ui.text.input.TextFieldValue)
    var lastSelection: androidx.compose.ui.text.TextRange?
    companion object {
        // copy keeps the text and composition, and replaces only the selection.
        fun copyWithSelection(value: androidx.compose.ui.text.input.TextFieldValue, selection: androidx.compose.ui.text.TextRange) = value.copy(selection = selection)
    }
}

// TextFieldController (a text field's state applying edit commands through its edit processor).
interface CaInputOptions
interface EditorManager
interface TextFieldBehavior
object DefaultTextFieldBehavior : TextFieldBehavior
class SetComposingTextEvent
interface CaEditProcessor { fun applyCommands(commands: List<Any>): TextFieldValue }
interface CaEditContext { val editProcessor: CaEditProcessor }
/**
 * Identity maps every offset to itself in both directions, for fields with no visual
 * transformation.
 */
val androidx.compose.ui.text.input.OffsetMapping.Companion.Default get() = Identity

// AnimateFloatSuspend (foundation's AnchoredDraggableState.animateTo block: animate from the offset to the anchor of the target).
typealias CaFunction4 = Function4<Any?, Any?, Any?, Any?, Any?>
typealias CaAnyValue = Any
typealias CaFloatSpec = androidx.compose.animation.core.AnimationSpec<Float>
typealias CaAnchors = androidx.compose.foundation.gestures.DraggableAnchors<Any?>
interface CaAnimatableValue { fun currentValue(): Float }
interface CaOffsetState { val animatable: CaAnimatableValue }
interface CaAnchoredOwner { val offsetState: CaOffsetState }
/**
 * positionOf returns the anchor's position, or Float.NaN when value has no anchor, so callers must
 * handle NaN.
 */
fun androidx.compose.foundation.gestures.DraggableAnchors<Any?>.resolve(value: Any?) = positionOf(value)
/**
 * The id parameter is stored but not read in invoke.
 */
class OffsetUpdater(private val scope: androidx.compose.foundation.gestures.AnchoredDragScope?, private val previous: kotlin.jvm.internal.Ref.FloatRef, private val id: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        // The !! means a null scope throws NullPointerException on the first frame, before
        // previous is updated.
        scope!!.dragTo(value, velocity)
        // Records the last value dragged to, so the caller can read where the animation stopped,
        // even after cancellation.
        previous.element = value
    }
}
object FloatAnimations {
    /**
     * block is called on every animation frame with the current value and velocity. The return is
     * whatever starting the suspend lambda on continuation yields, possibly the suspended marker.
     */
    fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: androidx.compose.animation.core.AnimationSpec<Float>,
                block: (Float, Float) -> Unit, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { androidx.compose.animation.core.animate(initialValue, targetValue, initialVelocity, animationSpec, block) } as (kotlin.coroutines.Continuation<*>) -> Any?).invoke(continuation)
}

// ToggleableFlingBehavior (foundation's ScrollableNestedScrollConnection over the copy's scrolling logic).
interface CaNestedScrollConnection {
    /**
     * consumed, available and the result are packed Offset Longs, and sourceType is the nested
     * scroll source as an int.
     */
    fun onPostScroll(sourceType: Int, consumed: Long, available: Long): Long
    suspend fun onPostFling(consumed: androidx.compose.ui.unit.Velocity, available: androidx.compose.ui.unit.Velocity): androidx.compose.ui.unit.Velocity
}
interface CaScrollDispatch { fun isBusy(): Boolean; fun dispatchDelta(delta: Float): Float }
interface CaFlingSource
interface CaScrollingLogic : CaFlingSource {
    val scrollState: CaScrollDispatch
    val isFlingBlocked: Boolean
    fun toOffset(delta: Float): Long
    fun toDelta(offset: Long): Float
    fun reverse(delta: Float): Float
    suspend fun fling(velocity: androidx.compose.ui.unit.Velocity): androidx.compose.ui.unit.Velocity
}

// RippleIndicatorContent (Java): material3 ripple() takes a Dp, so its name is mangled for Java; ripple$default mask 2 = default radius.
object CaRipple {
    /**
     * Mask bit 1 passes Dp.Unspecified, so material3 picks the default radius. Otherwise radius is
     * read as dp, so ripple(24f, 0) uses a 24 dp radius.
     */
    @JvmStatic fun ripple(radius: Float, mask: Int): androidx.compose.foundation.Indication =
        androidx.compose.material3.ripple(radius = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else androidx.compose.ui.unit.Dp(radius))
}
