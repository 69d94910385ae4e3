/*
 * Wraps an Int bit mask with WEIGHT, STYLE and ALL constants. toString names 0 and those three
 * exact values, and any other value, such as 3, prints Invalid.
 */
package unnamed

@JvmInline
public value class TextAttributes private constructor(public val bits: Int) {
    public companion object {
        public val WEIGHT: TextAttributes = TextAttributes(1)
        public val STYLE: TextAttributes = TextAttributes(2)
        public val ALL: TextAttributes = TextAttributes(0xffff)
    }

    override fun toString(): String = when (bits) {
        0 -> "None"
        WEIGHT.bits -> "Weight"
        STYLE.bits -> "Style"
        ALL.bits -> "All"
        else -> "Invalid"
    }
}
