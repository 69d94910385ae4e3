/*
 * Wraps another vectorized animation spec and starts it after delay, in the spec's own nanosecond
 * unit, since delay is added to that duration. Below delay the animation holds startValue and
 * initialVelocity. After that, the wrapped spec sees playTime minus delay. Equality and hashCode
 * cover both the spec and delay.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector as VectorValue

private typealias Easing = androidx.compose.animation.core.VectorizedAnimationSpec<VectorValue>

class DelayedEasing(
    val easing: Easing,
    val delay: Long
) : Easing {

    override val isInfinite get() = easing.isInfinite

    override fun getDurationNanos(startValue: VectorValue, endValue: VectorValue, initialVelocity: VectorValue): Long {
        return easing.getDurationNanos(startValue, endValue, initialVelocity) + delay
    }

    override fun getVelocityFromNanos(
        playTime: Long,
        startValue: VectorValue,
        endValue: VectorValue,
        initialVelocity: VectorValue
    ): VectorValue {
        if (playTime < delay) {
            return initialVelocity
        }
        // Example: delay 100 and playTime 250 ask the wrapped spec for time 150, and a wrapped
        // duration of 300 makes getDurationNanos return 400.
        val localPlayTime = playTime - delay
        return easing.getVelocityFromNanos(localPlayTime, startValue, endValue, initialVelocity)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedEasing) return false
        return other.delay == delay && other.easing == easing
    }

    override fun getValueFromNanos(
        playTime: Long,
        startValue: VectorValue,
        endValue: VectorValue,
        initialVelocity: VectorValue
    ): VectorValue {
        // A playTime equal to delay reaches the wrapped spec as time 0.
        if (playTime < delay) {
            return startValue
        }
        val localPlayTime = playTime - delay
        return easing.getValueFromNanos(localPlayTime, startValue, endValue, initialVelocity)
    }

    override fun hashCode(): Int {
        val result = easing.hashCode()
        val delayHash = delay.hashCode()
        return result * 31 + delayHash
    }
}
