/*
 * Bridges view code to Compose and app logic through two objects. SwitchedUi holds plain helpers:
 * Modifier builders that take dp as raw floats and colours as packed Long values, accessors for
 * internal or private Compose members (DragGestureNode fields through reflection, ScrollingLogic
 * axis conversions, Offset arithmetic on packed Longs), theme aliases, and factories for callbacks
 * and coroutine tasks that turn UI events into view-model actions or analytics events.
 * SwitchedViews holds the composables those callbacks are handed to: PlanClickLambda's result goes
 * to PayButton, which passes its plan back, and the search lambdas fill SearchField's change,
 * submit and clear slots. State lives in the view models, the MutableState given to
 * StateWriteLambda and the drag nodes; these objects keep none of their own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import kotlinx.coroutines.channels.Channel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.painter.Painter
import com.storymax.reels.shorts.R
import androidx.compose.ui.text.input.ImeAction
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.domain.model.UpiApp
import story.tv.drama.reels.feature.search.presentation.SearchViewModel

// What SwitchedFunction2's bodies call under made-up names (it imports them under those names):
// Compose-compiler inlines of Box/Row/Column, Modifier and Dp helpers, and the callbacks and
// tasks its cases create.

/** Non-composable helpers; the composable ones are in SwitchedBridge.java. */
object SwitchedUi {
    /**
     * Each dp argument arrives as a bare float and is wrapped in Dp here, so 40f becomes 40.dp.
     */
    fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(Dp(dp))
    /**
     * The fraction is of the incoming maximum width, so 0.5f takes half the available width.
     */
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(Dp(dp))
    /**
     * The four sides are padded independently, in start, top, end, bottom order.
     */
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    /**
     * The horizontal value pads start and end, and the vertical value pads top and bottom.
     */
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
    /**
     * The Long is Compose's packed colour value, reinterpreted bit for bit as the ULong Color
     * wraps, so a value taken from Color.value.toLong() round-trips to the same colour.
     */
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmField val rectangle: Shape = RectangleShape
    fun clickable(mask: Int, modifier: Modifier, onClick: () -> Unit, unused: Boolean): Modifier = modifier.clickable(onClick = onClick)
    fun withLayoutCallback(modifier: Modifier, onLayout: (Any?) -> Unit): Modifier = modifier.onGloballyPositioned { onLayout(it) }
    /**
     * Each focus change forwards its FocusState as Any?, which SearchInputLambda's focus form
     * casts back.
     */
    fun withCallback(modifier: Modifier, onFocus: (Any?) -> Unit): Modifier = modifier.onFocusChanged { onFocus(it) }
    /**
     * Delegates to UiKitNodes so that callers holding only a Composer get the composed modifier
     * chain.
     */
    fun materialize(composer: Composer, modifier: Modifier): Modifier = UiKitNodes.materialize(composer, modifier)
    /**
     * Gives the measure policy a Box-style layout uses for the given content alignment.
     */
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        UiKitNodes.boxMeasurePolicy(alignment, propagateMinConstraints)
    /**
     * The untyped block is cast to a setter with a receiver before going to setNodeValue; a block
     * of another shape fails at the call, not here.
     */
    fun setIfChanged(composer: Composer, value: Any?, block: Any) = setNodeValue(composer, value, block as Any.(Any?) -> Unit)
    fun setKeyHash(composer: Composer, keyHash: Int, block: Any) = setNodeValue(composer, keyHash, block as Any.(Int) -> Unit)
    fun invalidApplier() = UiKitNodes.invalidApplier()
    /**
     * Builds a one-entry map.
     */
    fun of(key: String, value: String): Map<String, String> = mapOf(key to value)
    /**
     * Declared Nothing so that it can stand where any value is expected, always ending in an
     * IllegalArgumentException.
     */
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
    /**
     * Resolves the node's layout coordinates and converts their origin into root coordinates.
     */
    fun positionInRoot(node: DelegatableNode): Offset = node.requireLayoutCoordinates().positionInRoot()
    /**
     * An Offset packs both float coordinates into one Long; this exposes that Long.
     */
    fun toOffset(offset: Offset): Long = offset.packedValue
    /**
     * Rebuilds the Offset from its packed Long before handing the pointer change to the tracker.
     */
    fun addPointerInputChange(tracker: VelocityTracker, change: PointerInputChange, offset: Long) =
        tracker.addPointerInputChange(change, Offset(offset))
    /**
     * A shared RowScope, so that weight below can be applied outside a Row's content lambda.
     */
    @JvmField val instance: RowScope = androidx.compose.foundation.layout.RowScopeInstance
    /**
     * Bold is font weight 700.
     */
    @JvmField val bold: FontWeight = FontWeight.Bold

    /**
     * The composition locals in effect at the composer's current position.
     */
    fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    /**
     * The sentinel a composer returns for an unfilled remembered slot, so callers can compare
     * against it before computing a value.
     */
    val Composer.Companion.empty: Any get() = Composer.Empty

    /**
     * Maps the panel, label and hint names to the matching ThemeColors values, all packed colour
     * Longs.
     */
    val AppColors.panel: Long get() = ThemeColors.cardBackground
    val AppColors.label: Long get() = ThemeColors.secondaryText
    val AppColors.hint: Long get() = ThemeColors.mutedText
    /**
     * Maps caption, body and subtitle to Material 3's bodySmall, bodyMedium and titleSmall.
     */
    val Typography.caption: TextStyle get() = bodySmall
    val Typography.body: TextStyle get() = bodyMedium
    val Typography.subtitle: TextStyle get() = titleSmall

    /**
     * The weight only takes effect on a direct child of a Row, where it splits the remaining width
     * among weighted children.
     */
    fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
    /**
     * Compares the packed bits, so both coordinates must match exactly; 0f and -0f count as
     * different.
     */
    fun Offset.Companion.isSame(a: Long, b: Long): Boolean = a == b
    /**
     * Unpacks both offsets and subtracts per axis, for example (3, 4) minus (1, 1) packs (2, 3).
     */
    fun Offset.Companion.minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
    /**
     * Adds per axis the same way, for example (3, 4) plus (1, 1) packs (4, 5).
     */
    fun Offset.Companion.plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    // DragGestureNode's drag state is private there (its own lambdas reach it through synthetic accessors).
    internal var DragGestureNode.dragOffset: Long
        get() = field("nodeOffset").getLong(this)
        set(value) = field("nodeOffset").setLong(this, value)
    /**
     * Read reflectively and cast as nullable, so a null field value comes back as null instead of
     * failing.
     */
    internal val DragGestureNode.channel: Channel<DragEvent>? get() = field("channel").get(this) as Channel<DragEvent>?
    fun Constraints.Companion.maxHeight(value: Long): Int = Constraints(value).maxHeight
    /** Fixed's lane count (private there): the number of cells it lays out. */
    val StaggeredGridCells.Fixed.count: Int get() = with(Density(1f)) { calculateCrossAxisCellSizes(0, 0).size }
    /**
     * Top and bottom padding need no layout direction, unlike start and end.
     */
    fun PaddingValues.top(): Dp = calculateTopPadding()
    fun PaddingValues.bottom(): Dp = calculateBottomPadding()
    /**
     * Rounds the dp to whole pixels at this density, so 1.5.dp at density 2 gives 3.
     */
    fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()
    /**
     * The fixed gap the arrangement puts between children; 0.dp for Top.
     */
    fun Arrangement.Vertical.spacing(): Dp = spacing
    /**
     * Writes each child's offset into out; Top with sizes [10, 20] in 100 gives [0, 10], and
     * spacedBy(4.dp) at density 1 gives [0, 14].
     */
    fun Arrangement.Vertical.arrange(density: Density, total: Int, sizes: IntArray, out: IntArray) = with(density) { arrange(total, sizes, out) }
    /**
     * These expose the scroller's own conversions between its single scroll axis and
     * two-dimensional offsets, and its direction flip.
     */
    internal fun ScrollingLogic.toOffset(value: Float): Offset = value.toOffset()
    internal fun ScrollingLogic.toFloat(value: Offset): Float = value.toFloat()
    internal fun ScrollingLogic.reverseIfNeeded(value: Float): Float = value.reverseIfNeeded()
    /**
     * The source that marks scroll deltas as coming from the user's pointer input.
     */
    val NestedScrollSource.Companion.userInput: NestedScrollSource get() = UserInput

    // Callbacks the cases remember.
    fun StateWriteLambda(state: MutableState<Any?>, id: Int): (Any?) -> Unit = { state.value = it }
    /**
     * The value must be a Route.HomeGraph; anything else fails the cast when a tab is clicked.
     */
    fun TabSelectLambda(model: HomeParentViewModel, id: Int): (Any?) -> Unit =
        { model.onAction(HomeParentAction.BottomNavTabClicked(it as Route.HomeGraph)) }
    /**
     * An id of 0 builds the focus handler; any other id builds the query handler.
     */
    internal fun SearchInputLambda(model: SearchViewModel, id: Int): (Any?) -> Unit =
        if (id == 0) { focus -> model.onAction(SearchFocusChanged((focus as FocusState).isFocused)) }
        else { query ->
            // An edit on the result screen goes back to the initial one, where a query builds its own results pager.
            if (model.state.value.screenType == SearchScreenType.RESULT) model.onAction(ScreenEntered(SearchScreenType.INITIAL))
            // This runs after the screen switch, so the new query is applied on the initial
            // screen.
            model.onAction(SearchQueryChange(query as String))
        }
    /** (model, state) submits the query; (state, model) clears it. */
    internal fun SearchActionLambda(first: Any, second: Any): () -> Unit =
        if (first is SearchViewModel) { { first.onAction(SubmitSearch((second as SearchScreenState).searchQuery, "search")) } }
        else { { (second as SearchViewModel).onAction(SearchQueryChange("")) } }
    /**
     * The id is not part of the result; each element must be a UpiApp, and its appName is what is
     * shown.
     */
    fun NameTransform(id: Int): (Any?) -> CharSequence = { (it as UpiApp).appName }
    /**
     * Sends ShowPaymentMethods tagged with the screen name on every click.
     */
    fun TrackedClickLambda(id: Int, screenName: String, onAction: (Any?) -> Unit): () -> Unit =
        { onAction(PaymentAction.ShowPaymentMethods(screenName)) }
    /**
     * The clicked value must be a SubscriptionPlan; its id and the screen name go into the
     * pay-button action.
     */
    fun PlanClickLambda(screenName: String, onAction: (Any?) -> Unit): (Any?) -> Unit =
        { plan -> onAction(PaymentAction.OnPayButtonClick((plan as SubscriptionPlan).id, screenName)) }
    /**
     * A click runs onScan.
     */
    fun ScanClickLambda(onAction: (Any?) -> Unit, screenName: String, onScan: () -> Unit, id: Int): () -> Unit = { onScan() }

    // Tasks the cases launch.
    /** NavHost's predictive-back return: seek back while above 0, snap to the entry at 0. */
    fun EntryTransitionTask(
        value: Float, state: SeekableTransitionState<NavBackStackEntry>, entry: NavBackStackEntry, completion: Continuation<*>?,
    ): suspend CoroutineScope.() -> Unit = {
        if (value > 0f) state.seekTo(value)
        if (value == 0f) state.snapTo(entry)
    }

    /** Case 7: the permission result as the notification_state event, as the home tab's deny path sends it. */
    fun PermissionResultTask(model: DramaPlayerViewModel, state: String, granted: Boolean, completion: Continuation<*>?): suspend () -> Unit = {
        model.handleIntent(
            FeatureItemClick.TrackEvent(
                "notification_state", mapOf("option_id" to if (granted) "allow" else "deny", "notification_state" to state), listOf(AnalyticsSdk.ALL),
            ),
        )
    }

    /** Case 7: the permission state after the result, with how often the prompt was shown. */
    fun NotificationSyncTask(state: NotificationPermissionState, attempts: Int, model: DramaPlayerViewModel, completion: Continuation<*>?): suspend () -> Unit = {
        model.handleIntent(
            FeatureItemClick.TrackEvent(
                "notification_state", mapOf("notification_state" to state.toString(), "pn_popup_count" to attempts.toString()), listOf(AnalyticsSdk.ALL),
            ),
        )
    }

    /** Case 8: a show picked in the player's featured trailer sheet (section, show id) as the player's event. */
    fun SubmitTask(onEvent: (Any?) -> Unit, sectionId: String?, title: String, tracker: Any, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
        onEvent(OnFeatureTrailerBottomSheetItemClick(sectionId, title, AppConstants.AnalyticsValue.SUGGESTED_DRAMAS_SECTION))
    }
}

/**
 * Looks the field up by name on DragGestureNode and makes it accessible on every call, so each
 * dragOffset read or write repeats the lookup; a missing name throws NoSuchFieldException.
 */
private fun DragGestureNode.field(name: String) = DragGestureNode::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The composables SwitchedFunction2's cases call (through SwitchedBridge.java). */
object SwitchedViews {
    /** The home scaffold's bottom bar: one item per tab, the current graph selected. */
    @Composable
    fun HomeBottomTabs(tabs: List<*>, current: Route.HomeGraph?, onSelect: (Any?) -> Unit) {
        NavigationBar {
            // The cast is unchecked, so an element of another type fails only when its fields are
            // read.
            for (tab in tabs as List<BottomNavItem>) {
                // A null current route matches no tab, leaving every item unselected.
                val selected = tab.route == current
                // The icon switches between its selected and plain drawables; untinted tabs pass
                // Color.Unspecified, so the drawable keeps its own colours.
                NavigationBarItem(
                    selected = selected,
                    onClick = { onSelect(tab.route) },
                    icon = {
                        Icon(
                            painterResource((if (selected) tab.item.selectedIcon else tab.item.icon).id), tab.item.label,
                            tint = if (tab.tinted) LocalContentColor.current else Color.Unspecified,
                        )
                    },
                    label = { Text(tab.item.label) },
                )
            }
        }
    }

    @Composable
    fun PayButton(plan: Any?, enabled: Boolean, label: String, modifier: Modifier, onClick: (Any?) -> Unit) {
        // The plan is passed back on click, which is the value PlanClickLambda casts.
        Button(onClick = { onClick(plan) }, modifier, enabled) { Text(label) }
    }

    @Composable
    fun ScanIcon() = Icon(Icons.Filled.QrCodeScanner, null)

    @Composable
    fun FadingText(text: String, modifier: Modifier, style: TextStyle) =
        Text(text, modifier, maxLines = 1, overflow = TextOverflow.Ellipsis, style = style)

    @Composable
    fun Divider() = androidx.compose.material3.HorizontalDivider()

    /**
     * A null weight clears any weight the style had rather than keeping it.
     */
    fun copyStyle(style: TextStyle, color: Long, weight: FontWeight?): TextStyle = style.copy(color = Color(color.toULong()), fontWeight = weight)

    /** A UPI app's icon (the drawable UpiAppMapper gives it; a bank's without one). */
    @Composable
    fun appIcon(icon: Int?): Painter = painterResource(icon ?: R.drawable.ic_generic_bank)

    @Composable
    fun ButtonRow(modifier: Modifier, padding: PaddingValues, slot: ComposableLambda) =
        Row(modifier.padding(padding), Arrangement.Center, Alignment.CenterVertically) { slot.invoke(this, currentComposer, 0) }

    /** The search bar (case 22 gives it its 40 dp height): the typed query in the light text colour on the dark bar. */
    @Composable
    fun SearchField(query: String, onQueryChange: (Any?) -> Unit, onSubmit: () -> Unit, onClear: () -> Unit, modifier: Modifier, focus: FocusRequester) =
        BasicTextField(
            query, { onQueryChange(it) }, modifier.focusRequester(focus), singleLine = true,
            textStyle = LocalTextStyle.current.copy(color = AppColors.TextPrimary), cursorBrush = SolidColor(AppColors.TextPrimary),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { onSubmit() }),
            decorationBox = { field ->
                Row(Modifier.fillMaxSize().background(AppColors.Surface).padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The field takes all width left over, so the clear button sits at the end.
                    Box(Modifier.weight(1f)) { field() }
                    // The clear button appears only while there is text.
                    if (query.isNotEmpty()) IconButton(onClear) { Icon(Icons.Filled.Close, "Clear", tint = AppColors.TextPrimary) }
                }
            },
        )

    @Composable
    fun SectionHeader(title: String?, description: String?, onViewAll: (() -> Unit)?) =
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The text column takes the width left over, pushing View All to the end.
            Column(Modifier.weight(1f)) {
                // A null title shows as empty text.
                Text(title.orEmpty(), color = AppColors.TextPrimary)
                // The description line is left out when null.
                if (description != null) Text(description, color = AppColors.secondaryText)
            }
            // View All is shown only when there is a handler.
            if (onViewAll != null) TextButton(onViewAll) { Text("View All") }
        }

    @Composable
    fun ItemList(items: List<*>, onClick: (Any?) -> Unit) =
        Column { items.forEach { Text(it.toString(), Modifier.fillMaxWidth().clickable { onClick(it) }, AppColors.TextPrimary) } }

    @Composable
    fun ActionButtons(first: (() -> Unit)?, second: (() -> Unit)?, third: (() -> Unit)?) =
        Row { listOfNotNull(first, second, third).forEach { IconButton(it) { Icon(Icons.AutoMirrored.Filled.ArrowForward, null) } } }

    @Composable
    fun ItemStrip(items: List<*>, title: String, modifier: Modifier) =
        Column(modifier) { Text(title, color = AppColors.TextPrimary); ItemList(items) {} }

    @Composable
    fun TopBar(modifier: Modifier?, onBack: (() -> Unit)?, actions: (@Composable () -> Unit)?) =
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            // The back button appears only with a handler.
            if (onBack != null) IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            // The spacer keeps the actions at the end even when there is no back button.
            Spacer(Modifier.weight(1f))
            actions?.invoke()
        }

    @Composable
    fun TitledText(title: String, text: String, modifier: Modifier) =
        Column(modifier) { Text(title, color = AppColors.secondaryText); Text(text, color = AppColors.TextPrimary) }

    @Composable
    fun ActionRow(modifier: Modifier?, label: String?, onClick: (() -> Unit)?) =
        Text(label.orEmpty(), (modifier ?: Modifier).fillMaxWidth().clickable(onClick != null) { onClick?.invoke() }, AppColors.TextPrimary)

    @Composable
    fun OptionRow(item: Any?, selection: Any?, onSelect: (Any?) -> Unit) =
        Row(Modifier.fillMaxWidth().clickable { onSelect(item) }, verticalAlignment = Alignment.CenterVertically) {
            // An item is selected when it equals the selection; the row and the radio button both
            // report the item.
            RadioButton(item == selection, { onSelect(item) })
            Text(item.toString(), color = AppColors.TextPrimary)
        }

    /** The subscription settings route: the screen (SubscriptionSettingsScreen.render) on the view model's state. */
    @Composable
    fun SubscriptionSettingsContent(navigator: NavHostController, model: SubscriptionSettingsViewModel, source: String) {
        // Collecting as state recomposes the screen on each new view-model state.
        val state by model.state.collectAsState()
        SubscriptionSettingsScreen.render(navigator, model, state, source)
    }
}
