/*
 * Decorates another EasingProvider so that every Easing it creates is wrapped in a DelayedEasing
 * with a fixed delay; two wrappers are equal when delay and source match.
 */
package unnamed


import unnamed.CbVectorSpec as Easing
import unnamed.CbConverter as Interval
internal class OffsetWrapper(
    private val source: EasingProvider,
    private val delay: Long,
) : EasingProvider {

    override fun create(interval: Interval): Easing {
        val easing = source.create(interval)

        return DelayedEasing(easing, delay)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetWrapper) {
            return false
        }

        return other.delay == delay && other.source == source
    }

    override fun hashCode(): Int {
        // Mixes the same two fields that equals compares, so equal wrappers hash alike.
        var hash = 31 * source.hashCode()
        hash += delay.hashCode()

        return hash
    }
}
