/*
 * Holds a value together with a Duration, with equality, hashing and text form all based on both
 * fields.
 */
package unnamed

import kotlin.time.Duration

class TimedValue<out T>(
    val value: T,

    val duration: Duration
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedValue<*>) return false
        if (value != other.value) return false
        if (duration != other.duration) return false
        return true
    }

    /**
     * A null value hashes as 0, so TimedValue(null, d) hashes to d.hashCode().
     */
    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + duration.hashCode()

    override fun toString(): String = "TimedValue(value=$value, duration=$duration)"
}
