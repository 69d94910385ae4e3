/*
 * Holds the current and maximum scroll offsets as functions, so readers get live values.
 */
package unnamed

public class ScrollAxisRange(public val value: () -> Float, public val maxValue: () -> Float, public val reverseScrolling: Boolean = false) {
    /**
     * The functions are called at this point, so the text shows the values at print time.
     */
    override fun toString(): String = "ScrollAxisRange(value=${value()}, maxValue=${maxValue()}, reverseScrolling=${reverseScrolling})"
}
