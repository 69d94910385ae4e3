/*
 * Converts packed colors between two color spaces along one of two paths. The base path goes
 * through XYZ: the source side turns the components into x, y and z, an optional per-channel scale
 * is applied, and the destination side packs the result. RGB spaces on either side are first
 * adapted to the reference white. MatrixColorTransform, for two RGB spaces, folds the whole
 * conversion into one 3x3 matrix built once, so each convert only linearizes, multiplies and
 * re-encodes. The rendering intent matters only when it equals RenderingIntent.ABSOLUTE.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed


import androidx.compose.ui.graphics.Color as ColorCompat
import androidx.compose.ui.graphics.colorspace.ColorSpace as ColorSpaceRef
import androidx.compose.ui.graphics.colorspace.Rgb as MatrixColorSpace
import androidx.compose.ui.graphics.colorspace.ColorModel as ColorVectorSpace
/**
 * Converts packed colors from a source color space to a destination color space.
 */
open class ColorTransform private constructor(
    source: ColorSpaceRef,
    val destination: ColorSpaceRef,
    val transformSource: ColorSpaceRef,
    val transformDestination: ColorSpaceRef,
    renderIntent: Int,
    val transform: FloatArray?
) {
    /**
     * Passes null as the base transform, and its convert override never uses the inherited XYZ
     * path.
     */
    class MatrixColorTransform private constructor(
        val sourceColorSpace: MatrixColorSpace,
        val destColorSpace: MatrixColorSpace,
        renderIntent: Int
    ) : ColorTransform(sourceColorSpace, destColorSpace, sourceColorSpace, destColorSpace, renderIntent, null) {
        /**
         * Column-major 3x3 matrix from linear source RGB to linear destination RGB. Element [row +
         * 3 * column] is read in convert.
         */
        val transformMatrix: FloatArray

        init {
            val sourceWhite = sourceColorSpace.whitePoint
            var sourceToXyz = sourceColorSpace.rgbToXyz
            val destWhite = destColorSpace.whitePoint
            var xyzToDest = destColorSpace.xyzToRgb
            // With matching white points the matrix is simply the destination's xyzToRgb times the
            // source's rgbToXyz, so the intent has no effect.
            transformMatrix = if (ColorMath.sameWhitePoint(sourceWhite, destWhite)) {
                ColorMath.multiply3x3(xyzToDest, sourceToXyz)
            } else {
                val sourceWhiteXyz = sourceWhite.toXyz()
                val destWhiteXyz = destWhite.toXyz()
                val reference = Illuminants.referenceWhite
                // Bring both spaces to the reference white before combining them
                if (!ColorMath.sameWhitePoint(sourceWhite, reference)) {
                    // Adapts the source's XYZ from its own white to the fixed XYZ triple using the
                    // standard adaptation matrix.
                    sourceToXyz = ColorMath.multiply3x3(
                        ColorMath.chromaticAdaptation(
                            AdaptationMethod.standard.matrix,
                            sourceWhiteXyz,
                            floatArrayOf(0.964212f, 1.0f, 0.825188f)
                        ),
                        sourceToXyz
                    )
                }
                if (!ColorMath.sameWhitePoint(destWhite, reference)) {
                    // The destination is adapted in the RGB-to-XYZ direction and then inverted,
                    // because the final matrix needs XYZ to destination RGB.
                    xyzToDest = ColorMath.invert3x3(
                        ColorMath.multiply3x3(
                            ColorMath.chromaticAdaptation(
                                AdaptationMethod.standard.matrix,
                                destWhiteXyz,
                                floatArrayOf(0.964212f, 1.0f, 0.825188f)
                            ),
                            destColorSpace.rgbToXyz
                        )
                    )
                }
                ColorMath.multiply3x3(
                    xyzToDest,
                    if (renderIntent == RenderingIntent.ABSOLUTE) {
                        // For the absolute intent, source values are scaled per channel by the
                        // ratio of the two whites' XYZ. For example, whites with X of 0.95 and
                        // 0.90 give an X factor of about 1.056.
                        ColorMath.multiplyDiagonal(
                            floatArrayOf(
                                sourceWhiteXyz[0] / destWhiteXyz[0],
                                sourceWhiteXyz[1] / destWhiteXyz[1],
                                sourceWhiteXyz[2] / destWhiteXyz[2]
                            ),
                            sourceToXyz
                        )
                    } else {
                        sourceToXyz
                    }
                )
            }
        }

        /**
         * Alpha passes through unchanged. Only red, green and blue are linearized, multiplied and
         * re-encoded with the destination's fromLinear.
         */
        override fun convert(l: Long): Long {
            val red = ColorCompat.red(l)
            val green = ColorCompat.green(l)
            val blue = ColorCompat.blue(l)
            val alpha = ColorCompat.alpha(l)

            val linearRed = sourceColorSpace.toLinear.apply(red.toDouble()).toFloat()
            val toLinear = sourceColorSpace.toLinear
            val linearGreen = toLinear.apply(green.toDouble()).toFloat()
            val linearBlue = toLinear.apply(blue.toDouble()).toFloat()

            val r = transformMatrix[0] * linearRed + transformMatrix[3] * linearGreen + transformMatrix[6] * linearBlue
            val g = transformMatrix[1] * linearRed + transformMatrix[4] * linearGreen + transformMatrix[7] * linearBlue
            val b = transformMatrix[2] * linearRed + transformMatrix[5] * linearGreen + transformMatrix[8] * linearBlue

            val fromLinear = destColorSpace.fromLinear
            return ColorFactory.create(
                fromLinear.apply(r.toDouble()).toFloat(),
                fromLinear.apply(g.toDouble()).toFloat(),
                fromLinear.apply(b.toDouble()).toFloat(),
                alpha,
                destColorSpace
            )
        }
    }

    /**
     * Each RGB side is swapped for its adapted copy for the XYZ steps. destination keeps the
     * unadapted space, which is handed to xyzaToColor as the target.
     */
    private constructor(
        sourceColorSpace: ColorSpaceRef,
        destColorSpace: ColorSpaceRef,
        renderIntent: Int
    ) : this(
        sourceColorSpace,
        destColorSpace,
        if (sourceColorSpace.model == ColorVectorSpace.RGB) {
            ColorMath.adapt(sourceColorSpace, Illuminants.referenceWhite)
        } else {
            sourceColorSpace
        },
        if (destColorSpace.model == ColorVectorSpace.RGB) {
            ColorMath.adapt(destColorSpace, Illuminants.referenceWhite)
        } else {
            destColorSpace
        },
        renderIntent,
        computeTransform(sourceColorSpace, destColorSpace, renderIntent)
    )

    /**
     * Transforms the packed color [l] using this transform and returns the packed result
     * in the destination color space.
     */
    open fun convert(l: Long): Long {
        val v1 = ColorCompat.red(l)
        val v2 = ColorCompat.green(l)
        val v3 = ColorCompat.blue(l)
        val alpha = ColorCompat.alpha(l)

        val sourceSpace = transformSource
        // The upper 32 bits hold x and the lower 32 bits hold y, both as float bit patterns. z
        // comes from a separate call.
        val pcs = sourceSpace.toXy(v1, v2, v3)
        val x = java.lang.Float.intBitsToFloat((pcs shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat((pcs and 0xFFFFFFFFL).toInt())
        val z = sourceSpace.toZ(v1, v2, v3)

        val xFinal: Float
        val yFinal: Float
        val zFinal: Float

        val adaptationMatrix = transform
        // A non-null transform holds three independent factors, not a matrix, so x, y and z are
        // each scaled on their own.
        if (adaptationMatrix != null) {
            xFinal = adaptationMatrix[0] * x
            yFinal = adaptationMatrix[1] * y
            zFinal = adaptationMatrix[2] * z
        } else {
            xFinal = x
            yFinal = y
            zFinal = z
        }

        return transformDestination.xyzaToColor(xFinal, yFinal, zFinal, alpha, destination).value.toLong()
    }

    companion object {
        // White point scaling used when exactly one side is an RGB space and the intent is absolute
        private fun computeTransform(
            source: ColorSpaceRef,
            destination: ColorSpaceRef,
            renderIntent: Int
        ): FloatArray? {
            // Null means convert applies no scaling. It is returned for any non-absolute intent
            // and, by the next two checks, when both sides or neither side is RGB.
            if (renderIntent != RenderingIntent.ABSOLUTE) return null
            val sourceRgb = source.model == ColorVectorSpace.RGB
            val destinationRgb = destination.model == ColorVectorSpace.RGB
            if (sourceRgb && destinationRgb) return null
            if (!sourceRgb && !destinationRgb) return null
            // Exactly one side is RGB here, so its white point is used, and the other side takes
            // the reference white's XYZ.
            val whitePoint = ((if (sourceRgb) source else destination) as MatrixColorSpace).whitePoint
            val sourceXyz = if (sourceRgb) whitePoint.toXyz() else Illuminants.referenceWhiteXyz
            val destinationXyz = if (destinationRgb) whitePoint.toXyz() else Illuminants.referenceWhiteXyz
            // Each factor is source over destination. If an RGB source white has Z 1.1 and the
            // reference white has Z 0.8, the Z factor is 1.375. For an RGB destination the ratio
            // is inverted.
            return floatArrayOf(
                sourceXyz[0] / destinationXyz[0],
                sourceXyz[1] / destinationXyz[1],
                sourceXyz[2] / destinationXyz[2]
            )
        }
    }
}
