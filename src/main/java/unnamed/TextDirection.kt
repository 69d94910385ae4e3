/*
 * Wraps an Int as a text direction; the private constructor limits values to the six constants,
 * and toString names them through describe.
 */
package unnamed

@JvmInline
value class TextDirection private constructor(val value: Int) {
    companion object {
        val LTR = TextDirection(0x00000001)

        val RTL = TextDirection(0x00000002)

        val CONTENT = TextDirection(0x00000003)

        val CONTENT_OR_LTR = TextDirection(0x00000004)

        val CONTENT_OR_RTL = TextDirection(0x00000005)

        val Unspecified = TextDirection(0x00000000)

        private fun describe(direction: Int): String? {
            return when (direction) {
                Unspecified.value -> "Unspecified"
                LTR.value -> "Ltr"
                RTL.value -> "Rtl"
                CONTENT.value -> "Content"
                CONTENT_OR_LTR.value -> "ContentOrLtr"
                CONTENT_OR_RTL.value -> "ContentOrRtl"
                else -> "Invalid"
            }
        }
    }

    override fun toString(): String {
        // describe falls back to "Invalid" and never returns null, so the !! cannot throw here.
        return describe(
            value
        )!!
    }
}
