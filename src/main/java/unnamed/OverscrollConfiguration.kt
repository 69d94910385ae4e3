package unnamed

class OverscrollConfiguration(
    val glowColor: ArgbColor = ColorFactory.fromArgb(4284900966L),
    val drawPadding: PaddingSpec = NumberParser.paddingValues(3, 0f, 0f)
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass instance is never equal to a base instance.
        if (OverscrollConfiguration::class.java != other?.javaClass) return false
        other as OverscrollConfiguration
        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false
        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int = glowColor.hashCode() * 31 + drawPadding.hashCode()

    override fun toString(): String =
        "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
}
