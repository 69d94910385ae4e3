// Written: stand-in for the part of foundation 1.9.4's MouseWheelScrollingLogic that its
// private dispatchMouseWheelScroll$waitNextScrollDelta reads - the delta channel, busyReceive and the velocity
// tracker, all private in the library class, so a copy can't reach them on the library's own object. The first-commit
// state object CollectCoroutine holds this type as its logic; FoundS11Bridge.waitNextScrollDelta is the function's
// state machine (javap -c) and calls the two steps below.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("MouseWheelS11Shims")

package unnamed.founds11

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** The logic's scroll delta (its private MouseWheelScrollDelta). */
data class MouseWheelScrollDelta(val value: Offset, val timeMillis: Long, val shouldApplyImmediately: Boolean)

/** The logic's state that waitNextScrollDelta reads: the unlimited delta channel and the two-axis velocity tracker. */
class MouseWheelLogic {
    val channel = Channel<MouseWheelScrollDelta>(capacity = Channel.UNLIMITED)
    private val xVelocityTracker = VelocityTracker1D(isDataDifferential = true)
    private val yVelocityTracker = VelocityTracker1D(isDataDifferential = true)

    /** Receives the next delta while a frame loop keeps the frame clock busy. */
    suspend fun busyReceive(): MouseWheelScrollDelta = coroutineScope {
        val job = launch {
            while (isActive) {
                withFrameNanos { }
            }
        }
        try {
            channel.receive()
        } finally {
            job.cancel()
        }
    }

    fun trackVelocity(scrollDelta: MouseWheelScrollDelta) {
        xVelocityTracker.addDataPoint(scrollDelta.timeMillis, scrollDelta.value.x)
        yVelocityTracker.addDataPoint(scrollDelta.timeMillis, scrollDelta.value.y)
    }
}

/** waitNextScrollDelta's suspending step: busyReceive within timeoutMillis, or null. */
suspend fun MouseWheelLogic.receiveWithin(timeoutMillis: Long): MouseWheelScrollDelta? =
    withTimeoutOrNull(timeoutMillis) { busyReceive() }

/**
 * waitNextScrollDelta's step after a delta came: it becomes the next delta (keeping shouldApplyImmediately of the one
 * before), its value the target, a fresh animation state; answers whether the target is not a low scrolling delta.
 */
@Suppress("UNCHECKED_CAST")
fun MouseWheelLogic.takeNextDelta(
    it: MouseWheelScrollDelta,
    nextScrollDelta: ObjectRef<*>,
    targetValue: FloatRef,
    scrollingLogic: ScrollingLogic,
    animationState: ObjectRef<*>,
): Boolean {
    val previousImmediately = (nextScrollDelta.element as MouseWheelScrollDelta).shouldApplyImmediately
    (nextScrollDelta as ObjectRef<Any?>).element = it.copy(shouldApplyImmediately = previousImmediately)
    targetValue.element = with(scrollingLogic) {
        (nextScrollDelta.element as MouseWheelScrollDelta).value.reverseIfNeeded().toFloat()
    }
    (animationState as ObjectRef<Any?>).element = AnimationState(0f)
    trackVelocity(it)
    return !isLowScrollingDelta(targetValue.element)
}

/** MouseWheelScrollable.kt's private isLowScrollingDelta. */
private fun isLowScrollingDelta(delta: Float): Boolean = delta.isNaN() || abs(delta) < 0.5f
