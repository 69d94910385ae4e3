/*
 * Drives value animations frame by frame from a coroutine. The public entry points build a
 * targeted or decaying animation from a value or an AnimState's current value and velocity, then
 * hand it to runAnimation. runAnimation waits on a frame clock and passes each frame to
 * applyFrame. applyFrame turns frame time into scaled play time, samples value and velocity into a
 * scope, and has syncState copy them into the shared AnimState before the caller's block runs. The
 * scope is held in a Ref, and its running flag ends the loop; on cancellation the flag is cleared
 * and the exception is rethrown.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import unnamed.material.AnimSpec
import unnamed.material.AnimVector
import unnamed.material.AnimState
import unnamed.material.AnimFrameScope
import unnamed.material.FrameAnimation
import unnamed.material.TargetedAnimation
import unnamed.material.DecayingAnimation
import unnamed.material.DecaySpec
import unnamed.material.DurationScale
import unnamed.material.createAnimSpec
import unnamed.material.VectorConverters
import unnamed.material.toVector
import unnamed.material.newVector
import unnamed.material.count
import unnamed.material.put
import unnamed.material.valueAt
import unnamed.material.velocityVectorAt
import unnamed.material.isInfinite
import unnamed.material.converter
import unnamed.material.targetValue
import unnamed.material.durationNanos
import unnamed.material.isFinishedAt
import unnamed.material.valueState
import unnamed.material.runningState
import unnamed.material.KEY
import unnamed.material.scaleFactor
import unnamed.material.FrameClocks
import unnamed.material.withNextFrame
import unnamed.material.FrameLambdas
import unnamed.material.CallbackLambdas
import unnamed.material.CancelLambdas
import unnamed.material.DefaultLambdas
import unnamed.material.FirstFrameCallback
import unnamed.material.NextFrameCallback
import unnamed.material.Checks

/**
 * Animates a plain Float from initialValue toward targetValue with the float converter. Passing
 * Long.MIN_VALUE makes the start time come from the next frame, and the block is wrapped in a
 * CallbackLambdas before it sees frames.
 */
suspend fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    spec: AnimSpec = createAnimSpec(),
    block: (Float, Float) -> Unit
) {
    val converter = VectorConverters.floatConverter
    // If converting the velocity yields null, a new vector made from the initial value's vector is
    // used instead.
    val initialVelocityVector = converter.toVector.invoke(initialVelocity) as AnimVector?
        ?: (converter.toVector.invoke(initialValue) as AnimVector).newVector()
    val animation = TargetedAnimation(spec, converter, initialValue, targetValue, initialVelocityVector)
    runAnimation(
        AnimState(converter, initialValue, initialVelocityVector),
        animation,
        Long.MIN_VALUE,
        CallbackLambdas(13, block, converter)
    )
}

/**
 * Runs one animation against state until its scope stops running. With Long.MIN_VALUE as
 * startTimeNanos the start is taken from the first frame; any other value is used as the start
 * directly, and that frame is applied at once.
 */
suspend fun runAnimation(
    state: AnimState,
    animation: FrameAnimation,
    startTimeNanos: Long,
    block: (AnimFrameScope) -> Unit
) {
    // Play time 0 gives the starting value and velocity that seed the first scope.
    val initialValue = animation.valueAt(0L)
    val initialVelocityVector = animation.velocityVectorAt(0L)
    // The Ref lets the frame callbacks and the catch block share the current scope, and it stays
    // null until a scope exists.
    val scopeRef = Ref.ObjectRef<AnimFrameScope?>()
    try {
        if (startTimeNanos == Long.MIN_VALUE) {
            val durationScale = durationScaleOf(coroutineContext)
            val onFirstFrame = FirstFrameCallback(
                scopeRef, initialValue, animation, initialVelocityVector, state, durationScale, block
            )
            // Infinite animations wait through FrameClocks.awaitNextFrame, while finite ones use
            // the clock found in this coroutine context.
            if (animation.isInfinite()) {
                FrameClocks.awaitNextFrame(onFirstFrame)
            } else {
                FrameClocks.clockOf(coroutineContext).withNextFrame(FrameLambdas(onFirstFrame, 7))
            }
        } else {
            // Start time and last-frame time are both startTimeNanos, and the scope starts out
            // running.
            val scope = AnimFrameScope(
                initialValue,
                animation.converter(),
                initialVelocityVector,
                startTimeNanos,
                animation.targetValue(),
                startTimeNanos,
                true,
                CancelLambdas(1, state)
            )
            // Frame time equals start time here, so play time is 0 for any non-zero scale and this
            // frame shows the initial value.
            applyFrame(scope, startTimeNanos, durationScaleOf(coroutineContext), animation, state, block)
            scopeRef.element = scope
        }
        // The !! requires scopeRef to be set by now, so on the MIN_VALUE path the first-frame
        // callback must have set it. The loop ends once a frame marks the scope finished or a
        // cancel clears the flag.
        while (scopeRef.element!!.runningState.value) {
            // Scale is read again on every frame, so a change to the context's DurationScale
            // applies from the next frame on.
            val durationScale = durationScaleOf(coroutineContext)
            val onFrame = NextFrameCallback(scopeRef, durationScale, animation, state, block)
            if (animation.isInfinite()) {
                FrameClocks.awaitNextFrame(onFrame)
            } else {
                FrameClocks.clockOf(coroutineContext).withNextFrame(FrameLambdas(onFrame, 7))
            }
        }
    } catch (e: CancellationException) {
        // Stop the scope and, if it produced the state's last frame, mark the state as no longer running.
        scopeRef.element?.runningState?.value = false
        val scope = scopeRef.element
        // The state's running flag is cleared only when this scope wrote the state's latest frame;
        // if the frame times differ, the flag is left as it is.
        if (scope != null && scope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
            state.isRunning = false
        }
        throw e
    }
}

/**
 * Continues a decay from the state's current value and velocity. With continueFromLastFrame, the
 * state's last frame time becomes the start, so the first frame is applied at once at play time 0;
 * otherwise timing starts at the next frame.
 */
suspend fun animateDecayFrom(
    state: AnimState,
    decaySpec: DecaySpec,
    continueFromLastFrame: Boolean,
    block: (AnimFrameScope) -> Unit
) {
    val value = state.valueState.value
    val velocityVector = state.velocityVector
    val converter = state.converter
    runAnimation(
        state,
        DecayingAnimation(decaySpec, converter, value, velocityVector),
        if (continueFromLastFrame) state.lastFrameTimeNanos else Long.MIN_VALUE,
        block
    )
}

/**
 * Works like animateDecayFrom, but runs a TargetedAnimation toward targetValue using spec.
 */
suspend fun animateStateTo(
    state: AnimState,
    targetValue: Float,
    spec: AnimSpec = createAnimSpec(),
    continueFromLastFrame: Boolean = false,
    block: (AnimFrameScope) -> Unit = DefaultLambdas(6)
) {
    val value = state.valueState.value
    val converter = state.converter
    val velocityVector = state.velocityVector
    runAnimation(
        state,
        TargetedAnimation(spec, converter, value, targetValue, velocityVector),
        if (continueFromLastFrame) state.lastFrameTimeNanos else Long.MIN_VALUE,
        block
    )
}

/**
 * Example: a start of 16_000_000 ns, a frame at 48_000_000 ns and a scale of 2 give a play time of
 * 16_000_000 ns. The state is synced before block runs, so the block sees the same values in both
 * scope and state.
 */
fun applyFrame(
    scope: AnimFrameScope,
    frameTimeNanos: Long,
    durationScale: Float,
    animation: FrameAnimation,
    state: AnimState,
    block: (AnimFrameScope) -> Unit
) {
    // A zero scale jumps straight to the end of the animation.
    val playTimeNanos = if (durationScale == 0f) {
        animation.durationNanos()
    } else {
        ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
    }
    scope.lastFrameTimeNanos = frameTimeNanos
    scope.valueState.value = animation.valueAt(playTimeNanos)
    scope.velocityVector = animation.velocityVectorAt(playTimeNanos)
    // Finishing records this frame as the finish time and clears running, which ends
    // runAnimation's loop.
    if (animation.isFinishedAt(playTimeNanos)) {
        scope.finishedTimeNanos = scope.lastFrameTimeNanos
        scope.runningState.value = false
    }
    syncState(scope, state)
    block(scope)
}

/**
 * Reads the context's DurationScale element, and the scale is 1 when there is none. Zero is
 * accepted, but a negative factor goes to Checks.illegalState.
 */
fun durationScaleOf(context: CoroutineContext): Float {
    val durationScale = context[DurationScale.KEY]
    val scale = durationScale?.scaleFactor() ?: 1f
    if (scale >= 0f) {
        return scale
    }
    Checks.illegalState("negative scale factor")
    return scale
}

// Copies the frame's value, velocity and timing back into the state.
fun syncState(scope: AnimFrameScope, state: AnimState) {
    state.valueState.value = scope.valueState.value
    val target = state.velocityVector
    val source = scope.velocityVector
    // Writes element by element into the state's existing vector, with the count taken from the
    // state's vector rather than the scope's.
    val size = target.count()
    for (index in 0 until size) {
        target.put(source.valueAt(index), index)
    }
    state.finishedTimeNanos = scope.finishedTimeNanos
    state.lastFrameTimeNanos = scope.lastFrameTimeNanos
    state.isRunning = scope.runningState.value
}
