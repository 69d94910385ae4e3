package unnamed

/**
 * Defines progress bar state when used in semantics.
 *
 * A progress bar represents the state of a task that takes a long time, such as loading or
 * synchronizing.
 *
 * Progress bar's [current] value is a [Float] value that falls into a defined [range], which means
 * [steps] amount of “steps” discretely dividing the [range].
 *
 * @param current The current value for the progress bar.
 * @param range The range of values that this progress bar can take.
 * @param steps The number of discrete values, in addition to the endpoints, that the progress bar
 *   can take. Steps should be greater or equal to 0.
 */
class ProgressBarRangeInfo(
    val current: Float,
    val range: ProgressRange,
    val steps: Int = 0
) {
    init {
        // A NaN current would make two otherwise identical instances unequal, since Float
        // comparison treats NaN as unequal to itself.
        if (current.isNaN()) {
            preconditionFailed("current must not be NaN")
        }
    }

    companion object {
        /**
         * Progress bar with an indeterminate value where the current value is not known. For
         * example, this is not meant to represent a progress bar with a zero-value, but rather a
         * progress bar for which the value is not calculable.
         */
        val Indeterminate = ProgressBarRangeInfo(0f, FloatProgressRange(0f, 0f))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false

        if (current != other.current) return false
        if (range != other.range) return false
        return steps == other.steps
    }

    override fun hashCode(): Int {
        // The hash uses the same three fields as equals, so instances that are equal hash alike.
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + steps
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }
}
