package unnamed

/**
 * Transformations to apply to a piece of text. Transformations include a horizontal skew and scale.
 *
 * [scaleX] represents a horizontal scaling factor for the text glyphs.
 *
 * [skewX] represents a horizontal skew for the text glyphs.
 */
class TextGeometricTransform(
    val scaleX: Float = 1.0f,
    val skewX: Float = 0.0f
) {
    /**
     * Fields compare with ==, so two distinct instances holding NaN are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        return scaleX == other.scaleX && skewX == other.skewX
    }

    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + skewX.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }

    companion object {
        /**
         * A scale of 1 and skew of 0 leave glyphs unchanged, which matches an instance built with
         * the defaults.
         */
        val IDENTITY = TextGeometricTransform(1.0f, 0f)
    }
}
