/*
 * Maps the names used by the app's Float-only animation code onto animation-core's own types and
 * members. The typealiases fix every generic to Float and AnimationVector1D, the extensions
 * forward to library members, and small function classes supply the frame, cancel and callback
 * blocks. PropertyState wraps a getter and setter pair as a MutableState, so callers can write
 * properties whose setters are internal. FirstFrameCallback builds the AnimationScope on the first
 * frame and stores it in a shared Ref, which NextFrameCallback reads, so it must run before any
 * later frame. Both pass each frame to unnamed.applyFrame along with the state and the block.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed.material

// Shim: the made-up names of AnimationUtils.kt, the app's Float-only copy of
// animation-core 1.9.4 SuspendAnimation.kt (animate / AnimationState.animate / animateDecay / animateTo /
// doAnimationFrameWithScale / getDurationScale / updateState), mapped to the real animation-core classes.

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimation
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Each alias pins animation-core's generics to Float with a one-component vector, so every value
 * converts through AnimationVector1D.
 */
typealias AnimSpec = AnimationSpec<Float>
typealias AnimVector = AnimationVector1D
typealias AnimState = AnimationState<Float, AnimationVector1D>
typealias AnimFrameScope = AnimationScope<Float, AnimationVector1D>
typealias FrameAnimation = androidx.compose.animation.core.Animation<Float, AnimationVector1D>
typealias TargetedAnimation = androidx.compose.animation.core.TargetBasedAnimation<Float, AnimationVector1D>
typealias DecayingAnimation = DecayAnimation<Float, AnimationVector1D>
typealias DecaySpec = DecayAnimationSpec<Float>
typealias DurationScale = MotionDurationScale
typealias FloatConverter = TwoWayConverter<Float, AnimationVector1D>

/** animate's default spec: spring(). */
fun createAnimSpec(): AnimSpec = spring()

object VectorConverters {
    // A getter with no backing field, so each read returns the library's Float.VectorConverter.
    val floatConverter: FloatConverter get() = Float.VectorConverter
}

/**
 * Returns the converter's function itself; invoking it with 2f gives a vector whose single
 * component is 2f.
 */
val FloatConverter.toVector: (Float) -> AnimationVector1D get() = convertToVector
/**
 * Member functions win over extensions, so this body calls animation-core's own newVector and does
 * not recurse.
 */
fun AnimationVector1D.newVector(): AnimationVector1D = newVector()
fun AnimationVector.count(): Int = size
/**
 * The value comes first here and the index second, swapped into set(index, value).
 */
fun AnimationVector.put(value: Float, index: Int) = set(index, value)
fun AnimationVector.valueAt(index: Int): Float = get(index)

/**
 * Play time is in nanoseconds counted from the animation's start.
 */
fun FrameAnimation.valueAt(playTimeNanos: Long): Float = getValueFromNanos(playTimeNanos)
fun FrameAnimation.velocityVectorAt(playTimeNanos: Long): AnimationVector1D = getVelocityVectorFromNanos(playTimeNanos)
fun FrameAnimation.isInfinite(): Boolean = isInfinite
fun FrameAnimation.converter(): FloatConverter = typeConverter
fun FrameAnimation.targetValue(): Float = targetValue
fun FrameAnimation.durationNanos(): Long = durationNanos
fun FrameAnimation.isFinishedAt(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)

/** The state behind a value / isRunning property (their setters are internal to animation-core). */
class PropertyState<T>(private val read: () -> T, private val write: (T) -> Unit) : MutableState<T> {
    // Nothing is stored, so value always shows the wrapped property's current state.
    override var value: T
        get() = read()
        set(value) = write(value)
    override fun component1(): T = value
    // The returned setter writes through value, so destructuring works as it does with
    // mutableStateOf.
    override fun component2(): (T) -> Unit = { value = it }
}

/**
 * Each access builds a new PropertyState; a write sets the state's value through its internal
 * setter.
 */
val AnimState.valueState: MutableState<Float> get() = PropertyState({ value }, { value = it })
val AnimState.converter: FloatConverter get() = typeConverter
val AnimFrameScope.valueState: MutableState<Float> get() = PropertyState({ value }, { value = it })
val AnimFrameScope.runningState: MutableState<Boolean> get() = PropertyState({ isRunning }, { isRunning = it })

/**
 * Returns the companion key itself, so context[KEY] finds the MotionDurationScale element.
 */
val MotionDurationScale.Key.KEY: MotionDurationScale.Key get() = this
fun MotionDurationScale.scaleFactor(): Float = scaleFactor

object FrameClocks {
    suspend fun <R> awaitNextFrame(onFrame: (Long) -> R): R = withInfiniteAnimationFrameNanos(onFrame)
    fun clockOf(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

suspend fun <R> MonotonicFrameClock.withNextFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** callWithFrameNanos's frame block (kind 7): the frame time divided by AnimationDebugDurationScale (1). */
class FrameLambdas<R>(private val onFrame: (Long) -> R, private val kind: Int) : (Long) -> R {
    // Dividing by 1 leaves the time unchanged, e.g. 16000000 ns passes on as 16000000; kind is
    // never read.
    override fun invoke(frameTimeNanos: Long): R = onFrame(frameTimeNanos / 1)
}

/** animate's block (kind 13): the value and the velocity converted back from its vector. */
class CallbackLambdas(private val kind: Int, private val block: (Float, Float) -> Unit, private val converter: FloatConverter) : (AnimFrameScope) -> Unit {
    /**
     * The value is passed as is; the velocity vector is converted back to a Float first.
     */
    override fun invoke(scope: AnimFrameScope) = block(scope.value, converter.convertFromVector(scope.velocityVector))
}

/** AnimationScope's onCancel (kind 1): the state stops running. */
class CancelLambdas(private val kind: Int, private val state: AnimState) : () -> Unit {
    override fun invoke() {
        state.isRunning = false
    }
}

/** animateTo's default block (kind 6): nothing. */
class DefaultLambdas(private val kind: Int) : (AnimFrameScope) -> Unit {
    override fun invoke(scope: AnimFrameScope) {}
}

/** AnimationState.animate's first frame: the scope starts at this frame, and the frame is applied. */
class FirstFrameCallback(
    private val scopeRef: Ref.ObjectRef<AnimFrameScope?>, private val initialValue: Float, private val animation: FrameAnimation,
    private val initialVelocityVector: AnimationVector1D, private val state: AnimState, private val durationScale: Float,
    private val block: (AnimFrameScope) -> Unit,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        // The arguments are initial value, converter, velocity vector, last frame time, target,
        // start time and running flag; because both times are the frame time, play time begins at
        // zero.
        val scope = AnimFrameScope(initialValue, animation.typeConverter, initialVelocityVector, frameTimeNanos, animation.targetValue,
            frameTimeNanos, true, CancelLambdas(1, state))
        // This runs before the Ref is set, so scopeRef is still null while the block handles the
        // first frame.
        unnamed.applyFrame(scope, frameTimeNanos, durationScale, animation, state, block)
        // Stored for NextFrameCallback, which reads it on every later frame.
        scopeRef.element = scope
    }
}

/** AnimationState.animate's later frames: each is applied to the scope. */
class NextFrameCallback(
    private val scopeRef: Ref.ObjectRef<AnimFrameScope?>, private val durationScale: Float, private val animation: FrameAnimation,
    private val state: AnimState, private val block: (AnimFrameScope) -> Unit,
) : (Long) -> Unit {
    /**
     * The !! throws if this runs before FirstFrameCallback has stored a scope.
     */
    override fun invoke(frameTimeNanos: Long) = unnamed.applyFrame(scopeRef.element!!, frameTimeNanos, durationScale, animation, state, block)
}
