/*
 * Wraps an int width mode in an inline value class whose toString maps 0, 1 and 2 to Narrow,
 * Uniform and Wide and any other value to Unknown.
 */
package unnamed

object WidthModes {
    /** A width mode, stored as its int value. */
    @JvmInline
    public value class Width private constructor(
        public val value: Int,
    ) {
        override fun toString(): String = buildString {
            append(
                when (value) {
                    Narrow -> "Narrow"
                    Uniform -> "Uniform"
                    Wide -> "Wide"
                    else -> "Unknown"
                }
            )
        }

        public companion object {
            /**
             * Private, unlike the other two, so callers can name only Uniform and Wide.
             */
            private const val Narrow: Int = 0
            public const val Uniform: Int = 1
            public const val Wide: Int = 2
        }
    }
}
