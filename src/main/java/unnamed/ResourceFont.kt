/*
 * Describes a font loaded from a resource ID, with a weight, an integer style, a loading strategy
 * that defaults to ASYNC, and variation settings that default to ones derived from weight and
 * style. Equality compares all five fields, while hashCode mixes only the numeric weight and the
 * settings list.
 */
package unnamed


import unnamed.CbFont as Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
class ResourceFont(
    private val resId: Int,
    private val weight: FontWeight = FontWeight.Default,
    private val style: Int = 0,
    private val variationSettings: FontVariation.Settings = FontVariation.settings(weight, style),
    private val loadingStrategy: Int = FontLoadingStrategy.ASYNC,
) : Font {

    override fun loadingStrategy(): Int = loadingStrategy

    override fun weight(): FontWeight = weight

    override fun style(): Int = style

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false
        return resId == other.resId &&
                weight == other.weight &&
                style == other.style &&
                variationSettings == other.variationSettings &&
                loadingStrategy == other.loadingStrategy
    }

    /**
     * Example: resId 7, weight 400, style 0 and strategy s give (19127 * 31 + s), before the
     * settings hash is folded in.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.weight
        result = 31 * result + style
        result = 31 * result + loadingStrategy
        result = 31 * result + variationSettings.settings.hashCode()
        return result
    }

    /**
     * variationSettings is left out of the text.
     */
    override fun toString(): String =
        "ResourceFont(resId=$resId, weight=$weight, style=${FontStyle.styleName(style)}, " +
                "loadingStrategy=${FontLoadingStrategy.nameOf(loadingStrategy)})"
}
