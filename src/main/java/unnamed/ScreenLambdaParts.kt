/*
 * Callback classes, composable helpers and marker types that ScreenLambda's cases build or call.
 * The small function objects close over a state, callback or pager and act when invoked. The
 * @JvmStatic objects give Java callers plain static entry points into Compose and material3.
 * StateCallback writes a measured size into a MutableState that StateAction reads back.
 * ScopedAction and ScreenUtils.renderTabs together turn a tab tap into a pager scroll.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

// ScreenLambda's cases call these pieces, which are in no file: written from what the cases hand them.

/** Types the cases only pass on (no member is used). */
class LabelStyle
class ScreenState
class ItemModel
class ItemLayout
class SheetSpec
class SheetColors
class PriceDetails
class OfferDetails

/**
 * IconTextComposables.iconText reads this to put the icon before or after its text.
 */
enum class IconPosition { Start, End }

/** Case 0's close button (kind 1): closes the popup. */
class CallbackLambda(private val onClose: Function1<Any?, Any?>, private val kind: Int) : () -> Unit {
    /**
     * onClose is called with Unit as its argument and its return value is dropped.
     */
    override fun invoke() { onClose(Unit) }
}

/** Case 0's button: continue, then close the popup. */
class PairedCallbackLambda(private val onContinue: () -> Unit, private val onClose: Function1<Any?, Any?>) : () -> Unit {
    /**
     * onContinue runs before onClose, so the continue action happens before the close callback.
     */
    override fun invoke() { onContinue(); onClose(Unit) }
}

/** Case 0's button background: the gradient drawn in the button's shape. */
class GradientDrawer(private val kind: Int, private val shape: Shape, private val colors: List<*>) :
    (Modifier, androidx.compose.runtime.Composer, Int) -> Modifier {
    /**
     * Each list entry is cast to Color, so an entry that is not a Color throws ClassCastException
     * when the modifier is built. The gradient runs left to right in list order.
     */
    override fun invoke(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int): Modifier =
        modifier.background(Brush.horizontalGradient(colors.map { it as Color }), shape)
}

/** Case 1: keeps the measured size of the box in the state; the overlay reads it back. */
class StateCallback(private val state: MutableState<Any?>, private val kind: Int) : (LayoutCoordinates) -> Unit {
    /**
     * Runs each time the layout callback fires and overwrites the stored size with the latest
     * IntSize.
     */
    override fun invoke(coordinates: LayoutCoordinates) { state.value = coordinates.size }
}

class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    /**
     * Returns whatever StateCallback last stored, or the state's initial value before the first
     * layout.
     */
    override fun invoke(): Any? = state.value
}

/** Case 7's tab tap (kind 14): scrolls the pager to the tab's page. */
class ScopedAction(private val kind: Int, private val scope: CoroutineScope, private val pager: PagerState) : (Int) -> Unit {
    /**
     * animateScrollToPage suspends, so it runs in a coroutine on the given scope. Tapping the
     * third chip in renderTabs passes index 2 and scrolls to page 2.
     */
    override fun invoke(page: Int) { scope.launch { pager.animateScrollToPage(page) } }
}

/** Case 8's radio tap: selects the option. */
class SelectionAction(private val selectedId: String, private val onSelect: Function1<Any?, Any?>, private val first: MutableState<*>,
                      private val second: MutableState<*>, private val kind: Int) : () -> Unit {
    /**
     * Only selectedId reaches onSelect; neither held state is written here.
     */
    override fun invoke() { onSelect(selectedId) }
}

/** Case 11's back button. */
class HeaderBackAction(private val uiState: PaymentState, private val onNavigate: Function1<Any?, Any?>, private val onBack: () -> Unit,
                       private val faqUrl: String, private val kind: Int) : () -> Unit {
    /**
     * Only onBack runs on this tap.
     */
    override fun invoke() = onBack()
}

/** Case 11's FAQs link (kind 4): opens the FAQ page. */
class FaqLinkAction(private val kind: Int, private val faqUrl: String, private val onNavigate: Function1<Any?, Any?>) : () -> Unit {
    /**
     * faqUrl is the single argument handed to onNavigate.
     */
    override fun invoke() { onNavigate(faqUrl) }
}

/** material3 calls ScreenLambda's made-up names stand for, where Java can't reach their mangled names. */
object ScreenLambdaBridge {
    /**
     * ButtonDefaults.shape reads the theme, so this must be called inside a composition.
     */
    @JvmStatic @Composable fun buttonShape(): Shape = ButtonDefaults.shape
    /**
     * Color.Unspecified's packed ULong bits come back as a Long that Java can hold;
     * topAppBarColors turns such a Long back with toULong.
     */
    @JvmStatic fun contentDefault(): Long = Color.Unspecified.value.toLong()
    /**
     * ThemeColors values are returned as Long bit patterns for Java callers.
     */
    @JvmStatic fun gradientEdge(): Long = ThemeColors.primary
    @JvmStatic fun gradientCenter(): Long = ThemeColors.highlight

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun topAppBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit, colors: TopAppBarColors) =
        TopAppBar(title, navigationIcon = navigationIcon, colors = colors)

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun topAppBarColors(containerColor: Long): TopAppBarColors = TopAppBarDefaults.topAppBarColors(Color(containerColor.toULong()))
}

/** Case 0: the plain click handler. */
object ClickModifiers {
    /**
     * Returns onClick itself; nothing is remembered across recompositions.
     */
    @JvmStatic @Composable fun rememberClickHandler(onClick: () -> Unit): () -> Unit = onClick
}

object ScreenFrame {
    @JvmStatic @Composable
    fun render(modifier: Modifier, state: ScreenState, onEvent: Function1<Any?, Any?>, content: @Composable () -> Unit) = Box(modifier) { content() }
}

object IconLabel {
    @JvmStatic @Composable
    fun render(painter: Painter, label: String, modifier: Modifier, style: LabelStyle) =
        Row(modifier, Arrangement.spacedBy(4.dp), Alignment.CenterVertically) { Image(painter, null); Text(label) }
}

object ItemRenderer {
    @JvmStatic @Composable
    fun renderItem(onClick: () -> Unit, modifier: Modifier, item: ItemModel, layout: ItemLayout) = Box(modifier.clickable(onClick = onClick))
}

object SheetHost {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun render(spec: SheetSpec, controller: SheetState, colors: SheetColors, content: @Composable () -> Unit) =
        ModalBottomSheet({}, sheetState = controller) { content() }
}

/** Case 7: the section tabs, one chip a section on the list state; a tap hands its index to onSelect. */
object ScreenUtils {
    @JvmStatic @Composable
    fun renderTabs(current: Int, tabs: List<String>, listState: LazyListState, onSelect: (Int) -> Unit) =
        LazyRow(state = listState, contentPadding = PaddingValues(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            itemsIndexed(tabs) { index, title ->
                Text(title, Modifier.clip(RoundedCornerShape(50)).background(if (index == current) Color.White else Color.DarkGray)
                    .clickable { onSelect(index) }.padding(16.dp, 8.dp), color = if (index == current) Color.Black else Color.White)
            }
        }
}

object PriceRow {
    @JvmStatic @Composable
    fun render(price: PriceDetails, label: String, onClick: () -> Unit, modifier: Modifier) = Text(label, modifier.clickable(onClick = onClick))
}

object PaymentContent {
    @JvmStatic @Composable
    fun render(modifier: Modifier, navigator: NavHostController, viewModel: PaymentViewModel, source: String) =
        PaymentScreen.render(modifier, navigator, viewModel, { viewModel.onEvent(it) }, source, "", "")
}

object IconTextButton {
    @JvmStatic @Composable
    fun render(label: String, painter: Painter, onClick: () -> Unit, modifier: Modifier) =
        Button(onClick, modifier) { Icon(painter, null); Text(label) }
}

object OfferDialog {
    @JvmStatic @Composable
    fun render(offer: OfferDetails, price: PriceDetails, onConfirm: () -> Unit, onDismiss: () -> Unit) =
        AlertDialog(onDismiss, { TextButton(onConfirm) { Text("OK") } })
}

object IconTextComposables {
    @JvmStatic @Composable
    fun iconText(text: String, modifier: Modifier, style: TextStyle, icon: @Composable () -> Unit, position: IconPosition,
                 spacing: Float = 4f, color: Any? = null, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE) =
        Row(modifier, Arrangement.Center, Alignment.CenterVertically) {
            // With Start the order is icon, gap, text; with End it is text, gap, icon. The enum
            // has two values, so exactly one branch runs.
            if (position == IconPosition.Start) { icon(); Spacer(Modifier.width(spacing.dp)) }
            Text(text, color = color as? Color ?: Color.Unspecified, style = style, softWrap = softWrap, maxLines = maxLines)
            if (position == IconPosition.End) { Spacer(Modifier.width(spacing.dp)); icon() }
        }
}

/** The composable lambdas cases 0, 8, 11 and 13 hand on. */
object ScreenLambdaContent {
    @JvmStatic @Composable fun image(painter: Painter) = Image(painter, null)
    /**
     * backButton and BackSingletons.content both draw the same arrow through back().
     */
    @JvmStatic @Composable fun backButton(onBack: () -> Unit) = androidx.compose.material3.IconButton(onBack) { back() }
    @JvmStatic @Composable fun back() = Icon(Icons.Filled.ArrowBack, "Back")
}

object RadioSingletons {
    /**
     * One composable is shared for the object's lifetime; it shows an unselected radio with no
     * click handler.
     */
    @JvmField val content: @Composable () -> Unit = { RadioButton(false, null) }
}

object BackSingletons {
    @JvmField val content: @Composable () -> Unit = { ScreenLambdaContent.back() }
}
