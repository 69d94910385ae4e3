/*
 * Builds a Typeface from a font asset with variation axes copied from config, shifting or adding a
 * wght axis by an offset taken from the context.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import android.graphics.fonts.FontVariationAxis

internal object VariableFontLoader {
    fun createTypeface(
        manager: AssetManager,
        fontPath: String,
        context: Context?,
        config: FontConfig,
    ): Typeface? {
        // Without a context no weight offset can be read, so the result is null.
        if (context == null) return null
        val builder = Typeface.Builder(manager, fontPath)

        // Apply user weight adjustment if available
        NumberParser.prepare(context)
        val adjustment = weightOffset(context)
        val axes = config.axes
        val hasWght = axes.any { it.tag == "wght" }
        // With a zero offset the axes are copied unchanged.
        val settings =
            if (adjustment != 0) {
                val baseLen = axes.size
                // One extra slot is added only when no wght axis exists, so the index == baseLen
                // branch runs only in that case.
                val newLen = if (hasWght) baseLen else baseLen + 1
                Array<FontVariationAxis>(newLen) { index ->
                    if (index == baseLen) {
                        // An appended axis starts from 400; an offset of 300 with axes [wdth 100]
                        // gives [wdth 100, wght 700].
                        FontVariationAxis("wght", (400f + adjustment).coerceIn(
                            1f,
                            1000f,
                        ))
                    } else if (axes[index].tag == "wght") {
                        // An existing wght is shifted and clamped to 1..1000; 650 with an offset
                        // of 400 gives 1000.
                        FontVariationAxis("wght", (axes[index].value + adjustment).coerceIn(1f, 1000f))
                    } else {
                        FontVariationAxis(axes[index].tag, axes[index].value)
                    }
                }
            } else {
                Array(axes.size) { FontVariationAxis(axes[it].tag, axes[it].value) }
            }
        return builder.setFontVariationSettings(settings).build()
    }
}
