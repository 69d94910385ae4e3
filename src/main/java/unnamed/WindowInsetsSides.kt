/*
 * Holds a set of window sides as Int bits. The four single bits depend on layout direction, Top
 * and Bottom are 16 and 32, and Start, End, Left, Right and Horizontal are unions of these.
 * toString lists each named group whose bits are all present.
 */
package unnamed

@JvmInline
internal value class WindowInsetsSides(private val value: Int) {

    override fun toString(): String {
        return describeSides(value)
    }

    companion object {
        val LeftInLtr = WindowInsetsSides(8)
        val RightInLtr = WindowInsetsSides(4)
        val LeftInRtl = WindowInsetsSides(2)
        val RightInRtl = WindowInsetsSides(1)
        /**
         * Start is 8 or 1 = 9, End 4 or 2 = 6, Left 10, Right 5 and Horizontal 15. These unions
         * read the single-bit constants, so those must stay declared above them.
         */
        val Start = WindowInsetsSides(LeftInLtr.value or RightInRtl.value)
        val End = WindowInsetsSides(RightInLtr.value or LeftInRtl.value)
        val Top = WindowInsetsSides(16)
        val Bottom = WindowInsetsSides(32)
        val Left = WindowInsetsSides(LeftInLtr.value or LeftInRtl.value)
        val Right = WindowInsetsSides(RightInLtr.value or RightInRtl.value)
        val Horizontal = WindowInsetsSides(Left.value or Right.value)
        private fun describeSides(
            value: Int
        ): String {
            return buildString {
                append("WindowInsetsSides(")
                // Names go into a separate builder, so appendSide's emptiness check ignores the
                // WindowInsetsSides( prefix already written.
                val first = StringBuilder()
                // A group is listed only when every one of its bits is set. Value 9 prints Start
                // but not Left, which needs 10. Horizontal (15) prints Start+Left+End+Right, and 0
                // prints WindowInsetsSides().
                if (value and Start.value == Start.value) first.appendSide("Start")
                if (value and Left.value == Left.value) first.appendSide("Left")
                if (value and Top.value == Top.value) first.appendSide("Top")
                if (value and End.value == End.value) first.appendSide("End")
                if (value and Right.value == Right.value) first.appendSide("Right")
                if (value and Bottom.value == Bottom.value) first.appendSide("Bottom")
                append(first.toString())
                append(')')
            }
        }

        /**
         * The + separator goes only between names, never before the first.
         */
        private fun StringBuilder.appendSide(name: String) {
            if (isNotEmpty()) append('+')
            append(name)
        }
    }
}
