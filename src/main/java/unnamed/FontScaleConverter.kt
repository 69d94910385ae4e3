package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * A converter capable of converting between ScaleFactors (Dp to Sp) and back. This class is
 * immutable.
 */
class FontScaleConverter
/**
 * Creates a new instance using the supplied Dp and Sp sizes.
 *
 * @param fromSpValues a value in sp
 * @param toDpValues a value in dp
 *
 */
constructor(
    fromSpValues: FloatArray,
    toDpValues: FloatArray,
) : ScaleConverter {
    private val fromSpValues: FloatArray
    private val toDpValues: FloatArray

    init {
        // Both tables must have the same non-zero length, because interpolate indexes them in
        // parallel.
        if (fromSpValues.size != toDpValues.size || fromSpValues.size == 0) {
            preconditionFailed("Array lengths must match and be nonzero")
            // Stops construction with invalid tables even if preconditionFailed returns.
            throw NullPointerException()
        }
        this.fromSpValues = fromSpValues
        this.toDpValues = toDpValues
    }

    override fun toSp(f: Float): Float {
        // Same interpolation with the tables swapped, so toDpValues must also be sorted ascending.
        return interpolate(f, toDpValues, fromSpValues)
    }

    override fun toDp(f: Float): Float {
        return interpolate(f, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is FontScaleConverter) {
            return false
        }
        return (this.fromSpValues.contentEquals(other.fromSpValues) && this.toDpValues.contentEquals(
            other.toDpValues,
        ))
    }

    override fun hashCode(): Int {
        return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
            "fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" + toDpValues.contentToString() +
            '}'
    }

    companion object {
        fun interpolate(f: Float, fs: FloatArray, fs1: FloatArray): Float {
            val abs = abs(f)
            val signum = sign(f)
            // Searches on the magnitude, so fs must be sorted ascending. The sign of f is
            // reapplied to the result.
            val binarySearch = fs.binarySearch(element = abs)
            if (binarySearch >= 0) {
                return signum * fs1[binarySearch]
            }
            // A negative result encodes insertion point i, so fs[i - 1] and fs[i] bracket abs.
            val i: Int = -(binarySearch + 1)
            val i2 = i - 1 // this is the interpolation start point.
            // Past the last entry, it extrapolates on the line through the origin and the last
            // point. Example: last pair (100, 200) maps 150 to 300; using f keeps the sign.
            if (i2 >= fs.size - 1) {
                val f2: Float = fs[fs.size - 1]
                val f3: Float = fs1[fs.size - 1]
                if (f2 == 0.0f) {
                    return 0.0f
                }
                // y =kx
                return (f3 / f2) * f
            }
            val f4: Float
            val f5: Float
            val f6: Float
            val f7: Float
            // Below the first entry, it interpolates from (0, 0) to the first pair.
            if (i2 == -1) {
                f4 = 0.0f
                f5 = fs[0]
                f6 = 0.0f
                f7 = fs1[0]
            } else {
                f4 = fs[i2]
                f5 = fs[i]
                f6 = fs1[i2]
                f7 = fs1[i]
            }
            var fraction = 0.0f
            // Equal bracket keys would divide by zero, so fraction stays 0 and the lower value is
            // used.
            if (f4 != f5) {
                fraction = (abs - f4) / (f5 - f4)
            }
            // Clamps fraction to [0, 1]. Example: fs [1, 2], fs1 [10, 30], f = 1.5 gives 20, and
            // -1.5 gives -20.
            val min = min(1.0f, fraction)
            return signum * (((f7 - f6) * max(0.0f, min)) + f6) // restore the sign
        }
    }
}
