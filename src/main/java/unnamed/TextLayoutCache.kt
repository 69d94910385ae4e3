/*
 * Caches measurements of a one-line and a two-line text layout and uses them to rebuild
 * constraints for a given line count; obtain reuses a previous or shared instance when layout
 * direction, resolved style, density value and font family all match.
 */
package unnamed


import androidx.compose.ui.unit.LayoutDirection as oh5
import androidx.compose.ui.unit.Density as zj2
import androidx.compose.ui.unit.Density as ek2
import androidx.compose.ui.text.TextStyle as jza
import androidx.compose.ui.text.font.FontFamily.Resolver as vw3
import unnamed.CaTextStyles as lza
import unnamed.CaMinLinesText as oh6
import unnamed.CaConstraintsFactory as hq1
import unnamed.CaConstraintsReader as fq1
import unnamed.CaTextOverflows as uya
class TextLayoutCache(
    private val layoutDirection: oh5,
    private val textStyle: jza,
    private val density: zj2,
    private val fontFamily: vw3
) {
    private val resolvedStyle = lza.a(textStyle, layoutDirection)
    /**
     * NaN marks the measurements as not yet taken; both are filled together on first use.
     */
    private var widthPerLine = Float.NaN
    private var baseWidth = Float.NaN

    fun getLineOffset(lineIndex: Int, constraints: Long): Long {
        var x = baseWidth
        var z = widthPerLine
        // Measures once with 1 line and once with 2 lines; the difference is what each further
        // line adds, and the one-line value becomes the base.
        if (x.isNaN() || z.isNaN()) {
            x = androidx.compose.ui.text.i.a(
                oh6.a,
                resolvedStyle,
                hq1.b(0, 0, 15),
                density,
                fontFamily,
                null,
                1,
                uya.b,
                96
            ).b()

            z = androidx.compose.ui.text.i.a(
                oh6.b,
                resolvedStyle,
                hq1.b(0, 0, 15),
                density,
                fontFamily,
                null,
                2,
                uya.b,
                96
            ).b() - x
            baseWidth = x
            widthPerLine = z
        }

        // Line index 1 keeps the value taken from the constraints instead of computing one.
        val offsetX = if (lineIndex == 1) {
            fq1.j(constraints)
        } else {
            // For example, baseWidth 20 and widthPerLine 15 with lineIndex 3 give round(2 * 15 +
            // 20) = 50, then clamped between 0 and fq1.h(constraints).
            var calculatedX = Math.round((lineIndex - 1) * z + x)
            calculatedX = calculatedX.coerceAtLeast(0) // Ensure X is not negative
            calculatedX.coerceAtMost(fq1.h(constraints)) // Ensure X is within bounds
        }

        return hq1.a(
            fq1.k(constraints),
            fq1.i(constraints),
            offsetX,
            fq1.h(constraints)
        )
    }

    companion object {
        /**
         * Shared by all callers; obtain replaces it whenever it builds a new instance.
         */
        private var sharedInstance: TextLayoutCache? = null
        fun obtain(
            previous: TextLayoutCache?,
            layoutDirection: oh5,
            style: jza,
            density: zj2,
            fontFamilyResolver: vw3
        ): TextLayoutCache {
            // The previous instance is returned only if every input matches: direction and font
            // family by identity, style after resolving against the direction, and density by its
            // density value only.
            if (previous == null || layoutDirection !== previous.layoutDirection || lza.a(style, layoutDirection) != previous.textStyle || density.density != previous.density.density || fontFamilyResolver !== previous.fontFamily) {
                val layoutCache = sharedInstance
                if (layoutCache == null || !(layoutDirection === layoutCache.layoutDirection && lza.a(style, layoutDirection) == layoutCache.textStyle && density.density == layoutCache.density.density && fontFamilyResolver === layoutCache.fontFamily)) {
                    // The new instance stores the already-resolved style and a density built by
                    // ek2 from density.density and density.W().
                    val instance =
                        TextLayoutCache(layoutDirection, lza.a(style, layoutDirection), ek2(density.density,
                            density.W()), fontFamilyResolver)
                    sharedInstance = instance
                    return instance
                } else return layoutCache
            } else return previous
        }
    }
}
