package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density

object TypefaceWeightAdjuster {

    /**
     * One Paint per thread, since the Paint is mutated on every call.
     */
    val paintCache = ThreadLocal<Paint>()

    /**
     * Applies font variation settings to a Typeface using Android's native fontVariationSettings.
     * The weight axis is shifted by the font weight adjustment of the context.
     *
     * @param typeface The base Typeface provided by Android
     * @param weight The font variation settings to apply
     * @param context Android context
     * @return A Typeface with the variations applied, or the given one when there are none
     */
    fun applyFontVariations(typeface: Typeface?, weight: FontVariation.Settings, context: Context): Typeface? {
        if (typeface == null) return null

        val requestedAxes = weight.settings
        if (requestedAxes.isEmpty()) return typeface // No variation requested

        val paint = paintCache.get() ?: Paint().also { paintCache.set(it) }

        // Clears settings left by an earlier call on this thread before the new typeface is set.
        paint.fontVariationSettings = null
        paint.typeface = typeface

        val density = Density(context)
        val offset = UiKitLibBridge.fontWeightAdjustment(context)     // Font weight adjustment of the context

        val newVariations = if (offset != 0) {
            var hasWghtAxis = false

            val variationList = requestedAxes.mapIndexed { index, axis ->
                val newValue = if (axis.axisName == "wght") {
                    hasWghtAxis = true

                    // For example, an offset of 300 on wght 800 gives 1100, clamped to 1000.
                    val rawWeight = axis.toVariationValue(density) + offset

                    rawWeight.coerceIn(1f, 1000f)
                } else {
                    axis.toVariationValue(density)
                }

                val prefix = if (index == 0) "" else ","
                "$prefix'${axis.axisName}' $newValue"
            }.joinToString("")

            // With no wght axis requested, 400 plus the offset is appended. For example, an offset
            // of 200 gives 'wght' 600.0.
            if (!hasWghtAxis) {
                // weight axis wasn't in original, add it
                val defaultWeight = (400f + offset)
                    .coerceIn(1f, 1000f)
                val prefix = if (variationList.isNotEmpty()) "," else ""
                "$variationList$prefix'wght' $defaultWeight"
            } else {
                variationList
            }
        } else {
            // No offset, just use the original axes.
            requestedAxes.joinToString { axis ->
                // Formats as 'wght' 400.0
                "'${axis.axisName}' ${axis.toVariationValue(density)}"
            }
        }

        // Set the variations on the Paint
        paint.fontVariationSettings = newVariations

        // Return the new Typeface that was created with these settings.
        return paint.typeface
    }
}
