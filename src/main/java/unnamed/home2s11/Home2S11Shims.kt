// Shims for the made-up names of the first-commit unnamed/ListItemContent.java, the cell of
// the search screen's recent-search row (SectionRow). Each points at the real Compose API or at the app's existing
// pieces (sdp, ThemeColors, AppShapes, ExploreContentBridge.clickable); ListItemContent imports them one by one.
// TextChip and ItemClickAction are written from that one caller (see their comments).
package unnamed.home2s11

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import unnamed.ExploreContentBridge
import unnamed.ItemAlignment
import unnamed.TextStyleSpec

/** A composable item body taking (scope, index, composer, changed): kotlin's Function4, as LazyGridScope.items calls it. */
interface ComposableFunction : Function4<Any?, Any?, Any?, Any?, Any?>

/** The composer's "nothing remembered yet" marker (Composer.Empty). */
object ComposerDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
}

/** The app's screen-scaled dp (ce4.J / ComposeUtilsKt.dimension): n dp scaled to the screen width, as a Dp value. */
object ComposeUtilsKt {
    @JvmStatic fun dimension(value: Int, changed: Int, composer: Composer): Float = unnamed.sdp(value, changed, composer)
}

/** The app's text styles as the theme gives them (ComposeLayoutBridge.typography). */
object AppTypography {
    /** labelText: the chip label (material3 labelMedium). */
    class Styles(@JvmField val labelText: TextStyleSpec)

    @JvmStatic fun current(composer: Composer): Styles =
        Styles(TextStyleSpec(unnamed.ComposeLayoutBridge.typography(composer).labelMedium))
}

/** Modifier.border(width, color, shape) (the chip's outline). */
object CornerRadiusUtils {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}

/** Modifier.padding(horizontal, vertical). */
object NumberParser {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
}

/** Modifier.clickable (mask: default interaction source / indication), as ExploreContentBridge gives it. */
object CoroutineUtils {
    @JvmStatic fun launchCollect(mask: Int, modifier: Modifier, onClick: Function0<Unit>, ripple: Boolean): Modifier =
        ExploreContentBridge.clickable(mask, modifier, onClick, ripple)
}

/** rememberComposableLambda(key, tracked = true, block). */
object BundleFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): Function2<Composer, Int, Unit> =
        Home2S11Bridge.rememberLambda(key, block, composer) as Function2<Composer, Int, Unit>
}

/**
 * ListItemContent's click action (kind 0): a tap on a recent search passes its index and the item to the row's item
 * callback, as SectionRow's caller (NeuronetCompose: SubmitSearch(query, "recent_search", index)) takes it.
 */
class ItemClickAction(
    @JvmField val onClick: Function2<Any?, Any?, Any?>,
    @JvmField val items: List<*>,
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke(index, items[index])
    }
}

/**
 * The recent-search chip (ListItemContent's TextChip.render): the text in [style] followed by [trailing] (the remove
 * icon), [spacing] apart, placed by [alignment]; [modifier] carries the outline, padding and click. The last three
 * arguments are left at their defaults at the only call and their role can't be told, so they are not used.
 */
object TextChip {
    @Composable
    @JvmStatic
    fun render(
        text: String,
        modifier: Modifier,
        style: TextStyleSpec,
        trailing: @Composable () -> Unit,
        alignment: ItemAlignment,
        spacing: Float,
        @Suppress("UNUSED_PARAMETER") extra: Any? = null,
        @Suppress("UNUSED_PARAMETER") flag: Boolean = false,
        @Suppress("UNUSED_PARAMETER") count: Int = 0,
    ) {
        Row(modifier, Arrangement.spacedBy(spacing.dp, alignment.alignment), Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f, false), style = style.style)
            trailing()
        }
    }
}
