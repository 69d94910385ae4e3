package unnamed

@kotlin.jvm.JvmInline
internal value class FocusDirection private constructor(private val value: Int) {
    companion object {
        /** Move the focus to the next focusable set of elements. */
        val Next: FocusDirection = FocusDirection(1)

        /** Move the focus to the previous focusable set of elements. */
        val Previous: FocusDirection = FocusDirection(2)

        /** Move the focus to the left. */
        val Left: FocusDirection = FocusDirection(3)

        /** Move the focus to the right. */
        val Right: FocusDirection = FocusDirection(4)

        /** Move the focus to the top. */
        val Up: FocusDirection = FocusDirection(5)

        /** Move the focus to the bottom. */
        val Down: FocusDirection = FocusDirection(6)

        /**
         * Enter and Exit use values 7 and 8, after the six directional values.
         */
        val Enter: FocusDirection = FocusDirection(7)

        val Exit: FocusDirection = FocusDirection(8)

        /**
         * Values are compared by equality. Anything other than the eight named values prints
         * "Invalid FocusDirection".
         */
        private fun getName(direction: FocusDirection) =
            when (direction) {
                Next -> "Next"
                Previous -> "Previous"
                Left -> "Left"
                Right -> "Right"
                Up -> "Up"
                Down -> "Down"
                Enter -> "Enter"
                Exit -> "Exit"
                else -> "Invalid FocusDirection"
            }
    }

    override fun toString(): String = getName(this)
}
