// Fewest-lines stand-ins for names that only the library copies use, where no copy
// and no public library class holds them.
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** The registry SavedStateStore (copy of SaveableStateHolderImpl) keeps per key. */
class SaveableHolder(registry: SaveableStateRegistry) : SaveableStateRegistry by registry

/** DeferredHolder's (and SwitchLambda case 5's) registration handle is disposed as unregister. */
fun androidx.compose.ui.node.DelegatableNode.RegistrationHandle.dispose() = unregister()

// Owners and values the small copies only read or call members on.
interface SemanticsScope
interface FlowRegistry
/**
 * coil's HardwareBitmapService (internal): allowHardwareMainThread(size) / allowHardwareWorkerThread(), under the two
 * pairs of names the copies use (ConstantBoolean: test / isEnabled; CacheSpaceChecker: isLarge / hasCacheSpace).
 * Each pair answers through the other, so an implementation overrides one name of each.
 */
interface DiskChecker {
    fun test(constraintPair: ConstraintPair): Boolean = isLarge(constraintPair.size)
    fun isEnabled(): Boolean = hasCacheSpace()
    fun isLarge(size: coil3.size.Size): Boolean = test(ConstraintPair(size))
    fun hasCacheSpace(): Boolean = isEnabled()
}
/** The requested size handed to DiskChecker.test. */
class ConstraintPair(@JvmField val size: coil3.size.Size)
interface TimeSource { fun readValue(): Long }
fun interface FloatSupplier { fun invoke(): Float }
interface AnimatedValue
class AnimationState(@JvmField val holder: androidx.compose.runtime.State<*>) : AnimatedValue
class SetEffectDisposer(val values: Set<*>)
class SetStateDisposer(val values: Set<*>)
interface LocalValueHolder<T>
class FactoryValueHolder<T>(val factory: () -> T) : LocalValueHolder<T>
interface InputController { val state: InputMutator }
interface InputMutator { suspend fun mutate(type: TriggerType, block: TimeoutBlock) }
enum class TriggerType { UserInput }
class TimeoutBlock(val timeoutMillis: Long)
interface NodeEvent
/** material3 MenuPosition.Vertical (Kotlin-internal), for VerticalAlignmentMargin. */
fun interface MenuPositionVertical { fun alignPosition(bounds: androidx.compose.ui.unit.IntRect, containerSize: Long, contentHeight: Int): Int }
/** material3 MenuPosition.Horizontal (Kotlin-internal), for HorizontalMargin. */
fun interface MenuPositionHorizontal {
    fun calculateOffset(anchorBounds: androidx.compose.ui.unit.IntRect, windowSize: Long, popupWidth: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int
}
/** ui's DialogWrapper.updateParameters (Kotlin-internal class), for ForwardedAction. */
interface DialogParametersOwner {
    fun dispatch(onDismissRequest: () -> Unit, properties: androidx.compose.ui.window.DialogProperties, layoutDirection: androidx.compose.ui.unit.LayoutDirection)
}
/** Owners that ResetDismissFlag / ResetOffsetLambda reset; no other file holds them. */
interface DialogHost { fun dismissState(): DismissFlagHolder }
interface DismissFlagHolder { var dismissRequested: Boolean }
interface OffsetOwner { fun offsetState(): RestingOffsetState }
interface RestingOffsetState { var offset: Float; val restingOffset: Float }

/** Java copies of Alignment implement align with IntSize/IntOffset as their packed Longs (Alignment.align is mangled on the JVM). */
abstract class PackedAlignment : androidx.compose.ui.Alignment {
    abstract fun align(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long
    override fun align(size: androidx.compose.ui.unit.IntSize, space: androidx.compose.ui.unit.IntSize, layoutDirection: androidx.compose.ui.unit.LayoutDirection) =
        androidx.compose.ui.unit.IntOffset(align(size.packed(), space.packed(), layoutDirection))
    private fun androidx.compose.ui.unit.IntSize.packed() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}

/** Constraints' mangled members on the packed Long, for the Java copies (ConstraintsHolder) and the packing (ConstraintsFactory). */
class ConstraintsHolder {
    companion object {
        @JvmStatic fun minWidth(c: Long) = androidx.compose.ui.unit.Constraints(c).minWidth
        @JvmStatic fun maxWidth(c: Long) = androidx.compose.ui.unit.Constraints(c).maxWidth
        @JvmStatic fun minHeight(c: Long) = androidx.compose.ui.unit.Constraints(c).minHeight
        @JvmStatic fun maxHeight(c: Long) = androidx.compose.ui.unit.Constraints(c).maxHeight
        @JvmStatic fun hasFixedWidth(c: Long) = androidx.compose.ui.unit.Constraints(c).hasFixedWidth
        @JvmStatic fun hasFixedHeight(c: Long) = androidx.compose.ui.unit.Constraints(c).hasFixedHeight
        @JvmStatic fun hasBoundedWidth(c: Long) = androidx.compose.ui.unit.Constraints(c).hasBoundedWidth
        @JvmStatic fun areEqual(a: Long, b: Long) = a == b
        @JvmStatic fun toDebugString(c: Long) = androidx.compose.ui.unit.Constraints(c).toString()
    }
}
object ConstraintsFactory {
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        UiKitLibBridge2.packConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

/** Java copies of MeasurePolicy measure with the Constraints as their packed Long (MeasurePolicy.measure is mangled on the JVM). */
abstract class PackedMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    abstract fun measure(scope: androidx.compose.ui.layout.MeasureScope, measurables: List<*>, constraints: Long): androidx.compose.ui.layout.MeasureResult
    override fun androidx.compose.ui.layout.MeasureScope.measure(measurables: List<androidx.compose.ui.layout.Measurable>, constraints: androidx.compose.ui.unit.Constraints) =
        measure(this, measurables, UiKitLibBridge2.packConstraints(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight))

    companion object {
        @JvmStatic fun measure(measurable: androidx.compose.ui.layout.Measurable, constraints: Long) = measurable.measure(androidx.compose.ui.unit.Constraints(constraints))
        @JvmStatic fun layout(scope: androidx.compose.ui.layout.MeasureScope, width: Int, height: Int, placement: (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit) =
            scope.layout(width, height) { placement(this) }
    }
}

/** The ui dispatcher's frame-callback queue (AndroidUiDispatcher's members are Kotlin-internal), for ChoreographerFrameClock. */
interface FrameCallbackHandler {
    val choreographer: android.view.Choreographer
    val lock: Any
    val pending: MutableList<android.view.Choreographer.FrameCallback>
    var posted: Boolean
    val frameCallback: android.view.Choreographer.FrameCallback
}

/** Frame callback of ChoreographerFrameClock.withFrameNanos: resumes the waiting coroutine with onFrame's result. */
class FrameCallbackTask<R>(
    private val continuation: kotlinx.coroutines.CancellableContinuation<R>,
    private val clock: ChoreographerFrameClock,
    private val onFrame: (Long) -> R,
) : android.view.Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
}

/** Cancellation of a frame callback queued on a FrameCallbackHandler. */
class HandlerRemover(private val handler: FrameCallbackHandler, private val callback: android.view.Choreographer.FrameCallback) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(handler.lock) { handler.pending.remove(callback) }
    }
}
