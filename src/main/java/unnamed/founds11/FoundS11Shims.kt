// Written: Kotlin shims for first-commit copies of Compose foundation internals whose
// library function is in no file: each is written here as the library's own code does it (javap -c of
// foundation 1.9.4), or points at the real library member.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed.founds11

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.TapIndicationDelay
import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.isComposeRootInScrollableContainer
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnimateScrollLoop
import unnamed.KeyHoldNode
import unnamed.KeyModifierNode
import unnamed.Rect2
import unnamed.pointerDrag

/** SuspendRestartContinuation's owner: foundation's private AnchoredDraggableKt.restartable. */
object RestartOperation {
    /** Runs block with each new value of inputs (read in a snapshot), cancelling the run before it; ends when a run ends. */
    @JvmStatic
    suspend fun <I> run(inputs: () -> I, block: suspend (I) -> Unit) {
        try {
            coroutineScope {
                var previousDrag: Job? = null
                snapshotFlow(inputs).collect { latestInputs ->
                    previousDrag?.let {
                        it.cancel(AnchoredDragFinishedSignal())
                        it.join()
                    }
                    previousDrag = launch(start = CoroutineStart.UNDISPATCHED) {
                        block(latestInputs)
                        this@coroutineScope.cancel(AnchoredDragFinishedSignal())
                    }
                }
            }
        } catch (anchoredDragFinishedSignal: AnchoredDragFinishedSignal) {
            // Ignored
        }
    }
}

/**
 * ComposeCallback's owner: material3's TextFieldDefaults.Container (restart lambda Container$1), with the two indicator
 * thicknesses as dp values in Float (Java cannot call the mangled Container-4EFweAY); defaults as the library's.
 */
object ContentRenderer {
    @Composable
    fun render(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier = Modifier,
        colors: TextFieldColors = TextFieldDefaults.colors(),
        shape: Shape = TextFieldDefaults.shape,
        focusedIndicatorLineThickness: Float = TextFieldDefaults.FocusedIndicatorThickness.value,
        unfocusedIndicatorLineThickness: Float = TextFieldDefaults.UnfocusedIndicatorThickness.value,
    ) {
        TextFieldDefaults.Container(
            enabled, isError, interactionSource, modifier, colors, shape,
            focusedIndicatorLineThickness.dp, unfocusedIndicatorLineThickness.dp,
        )
    }
}

// OffsetAnimationCoroutine: material3's internal AnchoredDraggableState.settle(velocity) (material3 1.4.0, javap -c).

/** The state's current value, read as a State (settle reads currentValue). */
internal val <T> AnchoredDraggableState<T>.currentState: State<T>
    get() = object : State<T> {
        override val value: T get() = this@currentState.currentValue
    }

/** AnchoredDraggableState.requireOffset(). */
internal fun <T> AnchoredDraggableState<T>.currentOffset(): Float = requireOffset()

/** AnchoredDraggableState's private computeTarget(offset, currentValue, velocity), in the copy's argument order. */
internal fun <T> AnchoredDraggableState<T>.computeTarget(offset: Float, velocity: Float, currentValue: T): T {
    val currentAnchors = anchors
    val currentAnchorPosition = currentAnchors.positionOf(currentValue)
    val velocityThresholdPx = velocityThreshold.invoke()
    return if (currentAnchorPosition == offset || currentAnchorPosition.isNaN()) {
        currentValue
    } else if (currentAnchorPosition < offset) {
        // Swiping from lower to upper (positive).
        if (velocity >= velocityThresholdPx) {
            currentAnchors.closestAnchor(offset, true)!!
        } else {
            val upper = currentAnchors.closestAnchor(offset, true)!!
            val distance = abs(currentAnchors.positionOf(upper) - currentAnchorPosition)
            val relativeThreshold = abs(positionalThreshold.invoke(distance))
            val absoluteThreshold = abs(currentAnchorPosition + relativeThreshold)
            if (offset < absoluteThreshold) currentValue else upper
        }
    } else {
        // Swiping from upper to lower (negative).
        if (velocity <= -velocityThresholdPx) {
            currentAnchors.closestAnchor(offset, false)!!
        } else {
            val lower = currentAnchors.closestAnchor(offset, false)!!
            val distance = abs(currentAnchorPosition - currentAnchors.positionOf(lower))
            val relativeThreshold = abs(positionalThreshold.invoke(distance))
            val absoluteThreshold = abs(currentAnchorPosition - relativeThreshold)
            if (offset < 0) {
                if (abs(offset) < absoluteThreshold) currentValue else lower
            } else {
                if (offset > absoluteThreshold) currentValue else lower
            }
        }
    }
}

/** The state's confirmValueChange callback, called with value. */
internal fun <T> AnchoredDraggableState<T>.confirmValueChange(value: T): Boolean = confirmValueChange.invoke(value)

/** AnchoredDraggableState.anchoredDrag(targetValue, dragPriority, block). */
internal suspend fun <T> AnchoredDraggableState<T>.drag(
    targetValue: T,
    dragPriority: MutatePriority,
    block: suspend AnchoredDragScope.(anchors: DraggableAnchors<T>, targetValue: T) -> Unit,
) = anchoredDrag(targetValue, dragPriority, block)

/**
 * The block of material3's internal AnchoredDraggableState.animateTo(targetValue, velocity) (animateTo$2): animates
 * the offset to the latest target's anchor with the state's animation spec, dragging to each value. The last argument
 * stands for the compiled lambda's continuation.
 */
@Suppress("UNUSED_PARAMETER")
internal fun <T> OffsetAnimationCancelBlock(
    state: AnchoredDraggableState<T>,
    velocity: Float,
    continuation: Continuation<*>?,
): suspend AnchoredDragScope.(DraggableAnchors<T>, T) -> Unit = { anchors, latestTarget ->
    val targetOffset = anchors.positionOf(latestTarget)
    if (!targetOffset.isNaN()) {
        var prev = if (state.offset.isNaN()) 0f else state.offset
        animate(prev, targetOffset, velocity, state.animationSpec.invoke()) { value, velocity ->
            dragTo(value, velocity)
            prev = value
        }
    }
}

// PointerDragLambda: foundation 1.9.4 AbstractClickableNode.handlePressInteraction's coroutineScope block
// (handlePressInteraction$2$1 and its delayJob$1, javap -c), over KeyHoldNode's base KeyModifierNode.

/** AbstractClickableNode's private delayPressInteraction: delay the press when inside a scrollable container. */
internal fun KeyModifierNode.delayPressInteraction(): Boolean {
    var hasScrollable = false
    traverseAncestors(ScrollableContainerNode.TraverseKey) { node ->
        hasScrollable = hasScrollable || (node as ScrollableContainerNode).enabled
        !hasScrollable
    }
    return hasScrollable || isComposeRootInScrollableContainer()
}

/** Emits the press (after the tap delay when delayed), waits for the release, then emits its release or cancel. */
internal suspend fun CoroutineScope.delayedRetryAction(
    scope: PressGestureScope,
    offset: Long,
    interactionSource: MutableInteractionSource,
    node: KeyModifierNode,
) {
    val delayJob = launch {
        if (node.delayPressInteraction()) {
            delay(TapIndicationDelay)
        }
        val press = PressInteraction.Press(Offset(offset))
        interactionSource.emit(press)
        node.pressInteraction = press
    }
    val success = scope.tryAwaitRelease()
    if (delayJob.isActive) {
        delayJob.cancelAndJoin()
        // The press finished before the delay: send the press and its release now.
        if (success) {
            val press = PressInteraction.Press(Offset(offset))
            val release = PressInteraction.Release(press)
            interactionSource.emit(press)
            interactionSource.emit(release)
        }
    } else {
        node.pressInteraction?.let { pressInteraction ->
            val endInteraction = if (success) {
                PressInteraction.Release(pressInteraction)
            } else {
                PressInteraction.Cancel(pressInteraction)
            }
            interactionSource.emit(endInteraction)
        }
    }
    node.pressInteraction = null
}

// FlowUtils: foundation 1.9.4 Scrollable.kt's file-level values (ScrollableKt <clinit>, javap -c), its private
// semanticsScrollBy and Modifier.scrollable's element. SaverRestorer(17) is ScrollableKt's CanDragCalculation.

/** ScrollableKt's NoOpScrollScope: consumes every delta. */
class NoOpScrollScope : ScrollScope {
    override fun scrollBy(pixels: Float): Float = pixels
}

/** ScrollableKt's DefaultScrollMotionDurationScale (scale factor DefaultScrollMotionDurationScaleFactor, 1). */
class DefaultScrollMotionDurationScale : MotionDurationScale {
    override val scaleFactor: Float
        get() = 1f
}

/** ScrollableKt's UnityDensity. */
class UnityDensity : Density {
    override val density: Float
        get() = 1f
    override val fontScale: Float
        get() = 1f
}

/** ScrollingLogic.scroll(priority) running the semantics scroll loop in its NestedScrollScope. */
internal suspend fun ScrollingLogic.run(scrollPriority: MutatePriority, loop: AnimateScrollLoop) =
    scroll(scrollPriority) { loop.invoke(this) }

/** The semantics scroll loop (semanticsScrollBy$2); the last argument stands for the compiled lambda's continuation. */
@Suppress("UNUSED_PARAMETER")
internal fun AnimateScrollLoop(owner: ScrollingLogic, position: Long, progress: FloatRef, continuation: Continuation<*>?) =
    AnimateScrollLoop(owner, position, progress)

/** ScrollingLogic.toOffset(value), packed. */
internal fun ScrollingLogic.toPacked(value: Float): Long = value.toOffset().packedValue

/**
 * Modifier.scrollable's element (foundation's internal ScrollableElement). The copy names the null overscroll-effect
 * and fling-behaviour slots with other types, so those two are taken as Any? here.
 */
internal fun ScrollableElement(
    state: ScrollableState,
    orientation: Orientation,
    overscrollEffect: Any?,
    enabled: Boolean,
    reverseDirection: Boolean,
    flingBehavior: Any?,
    interactionSource: MutableInteractionSource?,
    bringIntoViewSpec: BringIntoViewSpec?,
): Modifier = androidx.compose.foundation.gestures.ScrollableElement(
    state, orientation, overscrollEffect as OverscrollEffect?, enabled, reverseDirection,
    flingBehavior as FlingBehavior?, interactionSource, bringIntoViewSpec,
)

/**
 * CollectCoroutine's owner: foundation's private MouseWheelScrollingLogic.dispatchMouseWheelScroll$waitNextScrollDelta
 * (logic, next delta, target value, scrolling logic, animation state, timeout), run on the caller's continuation:
 * FoundS11Bridge.waitNextScrollDelta, the library's state machine over the MouseWheelLogic stand-in.
 */
object MouseWheelUpdates {
    fun collectUpdates(
        logic: MouseWheelLogic?,
        nextDelta: ObjectRef<*>?,
        velocity: FloatRef?,
        scrollingLogic: ScrollingLogic?,
        animationState: ObjectRef<*>?,
        timeoutMillis: Long,
        continuation: Continuation<*>,
    ): Any? = FoundS11Bridge.waitNextScrollDelta(
        logic, nextDelta, velocity, scrollingLogic, animationState, timeoutMillis, continuation,
    )
}

/** MouseWheelUpdates under CollectCoroutine's owner name (the same name stands for the logic's type there). */
val mouseWheelUpdates: MouseWheelUpdates get() = MouseWheelUpdates

// DragAwaitLambda: foundation 1.9.4 SelectionGestures.kt touchSelectionSubsequentPress's downResolution block
// (RestrictedSuspendLambda over AwaitPointerEventScope, javap -c).

object DragGestures {
    /** awaitTouchSlopOrCancellation(pointerId, onTouchSlopReached), on the caller's pointer-event scope. */
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    suspend fun awaitSlop(
        scope: AwaitPointerEventScope,
        pointerId: Long,
        onTouchSlopReached: (PointerInputChange, Offset) -> Any?,
    ): PointerInputChange? = scope.awaitTouchSlopOrCancellation(PointerId(pointerId)) { change, overSlop ->
        onTouchSlopReached(change, overSlop)
    }
}

object ChangeChecks {
    /** PointerInputChange.changedToUpIgnoreConsumed(). */
    fun isUp(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()
}

// BoundedMapper: foundation 1.9.4 TextLayoutResultProxy (value = TextLayoutResult, innerTextFieldCoordinates /
// decorationBoxCoordinates = LayoutCoordinates), its positions packed as Offset bits; bounds as the copy's Rect2.

/** foundation's internal TextLayoutResultProxy, under a name no same-package class takes (ExploreLambda). */
typealias TextLayoutResultProxy = androidx.compose.foundation.text.TextLayoutResultProxy

/** LayoutCoordinates.isAttached. */
fun LayoutCoordinates.isAttached(): Boolean = isAttached

/** LayoutCoordinates.localBoundingBoxOf(source, clipBounds), as a Rect2. */
fun LayoutCoordinates.boundsOf(source: LayoutCoordinates, clipBounds: Boolean): Rect2 =
    localBoundingBoxOf(source, clipBounds).let { Rect2(it.left, it.top, it.right, it.bottom) }

/** LayoutCoordinates.localPositionOf(source, relativeToSource), packed. */
fun LayoutCoordinates.convertFrom(source: LayoutCoordinates, relativeToSource: Long): Long =
    localPositionOf(source, Offset(relativeToSource)).packedValue

/** TextLayoutResult.multiParagraph. */
val TextLayoutResult.layout: MultiParagraph get() = multiParagraph

/** MultiParagraph.getOffsetForPosition(position), the position packed. */
fun MultiParagraph.offsetAt(position: Long): Int = getOffsetForPosition(Offset(position))

/** MultiParagraph.getLineForVerticalPosition(vertical). */
fun MultiParagraph.lineAt(vertical: Float): Int = getLineForVerticalPosition(vertical)

// PointerInputHandler: foundation 1.9.4 CombinedClickableNode.clickPointerInput (detectTapGestures with the node's
// double-tap, long-press, press and tap callbacks), over KeyHoldNode (onPressEnd / onPressStart / onClick).

/** The node's tap callbacks: 0 double tap (onPressEnd), 1 long press (onPressStart), 2 tap (onClick while enabled). */
internal class PressCallback(private val node: KeyHoldNode, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        when (kind) {
            0 -> node.onPressEnd?.invoke()
            1 -> node.onPressStart?.invoke()
            else -> if (node.enabled) node.onClick()
        }
    }
}

/** The press callback: the node's press interaction (PointerDragLambda's pointerDrag). */
@Suppress("UNUSED_PARAMETER")
internal class PressHandler(private val node: KeyHoldNode, continuation: Continuation<*>?) :
    suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        pointerDrag(scope, offset.packedValue, node)
    }
}

/** detectTapGestures' body over the pointer-input scope, run inside the handler's coroutineScope. */
@Suppress("UNUSED_PARAMETER")
internal class PressCoroutine(
    private val input: PointerInputScope,
    private val onPress: PressHandler,
    private val onLongPress: PressCallback?,
    private val onDoubleTap: PressCallback?,
    private val onTap: PressCallback,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        input.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onPress = onPress, onTap = onTap)
    }
}

/** detectTapGestures' default press callback (TapGestureDetectorKt.NoPressGesture): does nothing. */
class FlowCollectorLambda : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {}
}

object FlowCollectors {
    @JvmField
    val INSTANCE = FlowCollectorLambda()
}

