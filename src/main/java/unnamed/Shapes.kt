/*
 * Holds a theme's eight corner-based shape slots, each defaulting to a value from dv9. The
 * five-argument constructor fixes the three larger variants to their dv9 defaults. equals and
 * hashCode both cover all eight slots in the same order, so two Shapes that are equal also hash
 * equally. toString lists largeIncreased before extraLarge.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape as ow1
import unnamed.ShapeDefaultsBridge as dv9

class Shapes(
    val extraSmall: ow1 = dv9.b,
    val small: ow1 = dv9.c,
    val medium: ow1 = dv9.d,
    val large: ow1 = dv9.e,
    val extraLarge: ow1 = dv9.g,
    val largeIncreased: ow1 = dv9.f,
    val extraLargeIncreased: ow1 = dv9.h,
    val extraExtraLarge: ow1 = dv9.i,
) {
    /**
     * Only the first five slots can be set here; largeIncreased, extraLargeIncreased and
     * extraExtraLarge always take dv9.f, dv9.h and dv9.i.
     */
    constructor(
        extraSmall: ow1 = dv9.b,
        small: ow1 = dv9.c,
        medium: ow1 = dv9.d,
        large: ow1 = dv9.e,
        extraLarge: ow1 = dv9.g,
    ) : this(extraSmall, small, medium, large, extraLarge, dv9.f, dv9.h, dv9.i)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclasses pass this check, so a subclass instance with the same eight shapes compares
        // equal.
        if (other !is Shapes) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false
        if (largeIncreased != other.largeIncreased) return false
        if (extraLargeIncreased != other.extraLargeIncreased) return false
        if (extraExtraLarge != other.extraExtraLarge) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next hash, so swapping
        // two shapes between slots usually changes the result.
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        result = 31 * result + largeIncreased.hashCode()
        result = 31 * result + extraLargeIncreased.hashCode()
        result = 31 * result + extraExtraLarge.hashCode()
        return result
    }

    override fun toString(): String =
        "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, " +
            "largeIncreased=$largeIncreased, extraLarge=$extraLarge, " +
            "extralargeIncreased=$extraLargeIncreased, extraExtraLarge=$extraExtraLarge)"
}
