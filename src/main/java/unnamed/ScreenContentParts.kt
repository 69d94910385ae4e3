/*
 * Kotlin half of the screen content calls: small objects and extensions return Compose values
 * (arrangements, alignments, paddings, shapes, colours, text styles), while the sc-prefixed
 * composables draw section headers, lazy rows, chips, buttons, thumbnails, progress bars and
 * navigation items. ScreenContentBridge reaches those composables from Java, and the classes that
 * implement function types (clicks, navigation slots, dialog labels, list content) are the lambdas
 * handed into them. Colours move as packed Long values and are rebuilt with Color(value.toULong())
 * where a Color is needed. Sc_fi1 and Sc_mjb supply and apply node setters, and Sc_id5 runs a
 * node's content before ending the node.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.NavigationBarItem
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

// The pieces ScreenContentLambda (R8-merged Compose output) reads under obfuscated names.

/** ScreenContentLambda is a plain three-argument lambda (scope, composer, changed). */
typealias ScreenContentFn = (Any?, Any?, Any?) -> Any?

/** tq2.a: Dp.value. */
val Dp.a: Float get() = value

/** wo0.b: BoxScope.matchParentSize. */
fun BoxScope.b(modifier: Modifier): Modifier = with(this) { modifier.matchParentSize() }

/**
 * Immutable map of the pairs in argument order; when a key repeats, its last value wins.
 */
object Sc_o66 { fun e(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs) }
/**
 * Read-only list of the items in argument order.
 */
object Sc_b91 { fun <T> j(vararg items: T): List<T> = listOf(*items) }

/** ty: Arrangement (a), Top (d), Center (f), spacedBy (g), spacedBy with alignment (i). */
object ScreenArrangements {
    /**
     * The Arrangement object itself, so a caller can reach its members such as spacedBy, as
     * Sc_vw1.c does.
     */
    val a = Arrangement
    val d = Arrangement.Top
    val f = Arrangement.Center
    /**
     * The float is used as plain dp with no screen scaling: g(8f) puts 8.dp between children,
     * whereas Sc_vw1.c scales its value first.
     */
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
    /**
     * The alignment places leftover space in the column; the result is a Vertical arrangement
     * only.
     */
    fun i(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), alignment)
}

/** vw1.c: Arrangement.spacedBy(n scaled dp). */
object Sc_vw1 {
    /** vw1.z: the key-hash update of an inlined node (remembered, then applied with [set]). */
    @Suppress("UNCHECKED_CAST")
    fun z(hash: Int, composer: Composer, value: Int, set: Any) {
        // Stores the hash as the composer's remembered value, then schedules set to run on the
        // current node with value. set must be a two-argument function (node, Int) or the cast
        // throws.
        composer.updateRememberedValue(hash)
        composer.apply(value, set as Any?.(Int) -> Unit)
    }
    /**
     * The value goes through sdp before spacing: c(8, ...) spaces children by the screen-scaled
     * size of 8, not by a plain 8.dp as ScreenArrangements.g would.
     */
    fun c(value: Int, composer: Composer, changed: Int, arrangement: Arrangement): Arrangement.HorizontalOrVertical =
        arrangement.spacedBy(Dp(sdp(value, changed, composer)))
}

/** uke: padding (M four sides, K / J horizontal and vertical, H PaddingValues); p(start, top, end, mask): PaddingValues. The masked sides are 0. */
object ScreenPadding {
    /**
     * Each mask bit zeroes one side before padding: 1 start, 2 top, 4 end, 8 bottom. For example
     * mask 5 (1 + 4) with 16, 8, 16, 8 pads only top and bottom, by 8 each.
     */
    fun M(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = padding(modifier,
        if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
    /**
     * Bit 1 zeroes the horizontal value and bit 2 the vertical one: K(m, 12f, 6f, 2) pads 12 on
     * the sides and 0 at top and bottom.
     */
    fun K(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
    /**
     * Same result as K with mask 0: both values apply.
     */
    fun J(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)
    /**
     * The PaddingValues apply as given, with no mask.
     */
    fun H(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    /**
     * Bottom is always 0 dp whatever the mask; bits 1, 2 and 4 zero start, top and end. p(16f, 8f,
     * 16f, 2) gives start 16, top 0, end 16, bottom 0 dp.
     */
    fun p(start: Float, top: Float, end: Float, mask: Int): PaddingValues = PaddingValues(
        Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top),
        Dp(if (mask and 4 != 0) 0f else end), Dp(0f)
    )
}

/** l91: Color values as packed longs (c copy with alpha, e White, h Transparent, i Unspecified). */
object Sc_l91 {
    /**
     * Color.value is the packed ULong; toLong keeps the same 64 bits, so Color(e.toULong()) gives
     * White back.
     */
    val e: Long = Color.White.value.toLong()
    val h: Long = Color.Transparent.value.toLong()
    val i: Long = Color.Unspecified.value.toLong()
    /**
     * Rebuilds the Color from the long, replaces only its alpha and packs it again: c(e, 0.5f) is
     * White at half opacity.
     */
    fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** k69.a: CircleShape; k69.a(percent): RoundedCornerShape(percent). */
object Sc_k69 {
    val a = CircleShape
    /**
     * percent is taken from the shape's shorter side, so a(50) on a square has fully round corners
     * like the circle shape.
     */
    fun a(percent: Int) = RoundedCornerShape(percent)
}

/** uzc.m: Modifier.aspectRatio. */
object Sc_uzc { fun m(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio) }

/** fq.b: spring(dampingRatio, stiffness); aq.a: Modifier.animateContentSize(spec). */
object Sc_fq { fun b(damping: Float, stiffness: Float, threshold: Any?, mask: Int) = spring<androidx.compose.ui.unit.IntSize>(damping, stiffness) }
/**
 * Animates size changes with the spring from Sc_fq.b, whose threshold and mask are not read, so
 * only damping and stiffness shape the motion.
 */
object Sc_aq { fun a(modifier: Modifier, spec: androidx.compose.animation.core.FiniteAnimationSpec<IntSize>): Modifier = modifier.animateContentSize(spec) }

/** ps1.c: ContentScale.Fit; it2.c: FilterQuality.Medium; pl0.a: BitmapPainter; xra.d: TextAlign.Center. */
object Sc_ps1 { val c: ContentScale = ContentScale.Fit }
/**
 * Medium filtering, the quality Sc_pl0.a takes for scaling the bitmap.
 */
object Sc_it2 { val c: FilterQuality = FilterQuality.Medium }
/**
 * Source offset zero and source size equal to the image's width and height, so the whole bitmap is
 * painted: a 300 by 300 QR bitmap draws all 300 by 300 pixels.
 */
object Sc_pl0 { fun a(image: ImageBitmap, quality: FilterQuality) = BitmapPainter(image, IntOffset.Zero, IntSize(image.width, image.height), quality) }
object Sc_xra {
    val d: TextAlign = TextAlign.Center
    /**
     * Hands the alignment back as a nullable value, the form Sc_eya.b tests against null.
     */
    fun a(align: TextAlign): TextAlign? = align
}

/** uo1: B rememberComposableLambda, p background(color, shape). */
object Sc_uo1 {
    /**
     * The same key and block reach HomeTabBridge through ScreenContentBridge.composableLambda.
     */
    fun B(key: Int, block: Any, composer: Composer): Any = ScreenContentBridge.composableLambda(key, block, composer)
    fun p(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier = background(modifier, color, shape)
}

/** ColorUtils / BrandColors: the theme colours as packed longs. */
object ScColors {
    /**
     * Each colour is read from ThemeColors on every access, not stored here; textMuted and
     * inactive read the same muted value.
     */
    val accent: Long get() = ThemeColors.accent
    val surface: Long get() = ThemeColors.surface
    val textPrimary: Long get() = ThemeColors.textPrimary
    val textMuted: Long get() = ThemeColors.muted
    val border: Long get() = ThemeColors.outline
    val inactive: Long get() = ThemeColors.muted
    /**
     * The composer is not read, so the same value comes back in or out of composition.
     */
    fun buttonContainer(composer: Composer): Long = ThemeColors.primary
}

/** bw6: the seven navigation item colours (packed longs) of NavigationBarItemColors. */
class Sc_bw6(val a: Long, val b: Long, val c: Long, val d: Long, val e: Long, val f: Long, val g: Long) {
    /**
     * The seven fields fill NavigationBarItemColors' colour parameters by position, a first and g
     * last, so swapping two fields swaps those colours; each long becomes a Color through toULong.
     */
    fun colors() = androidx.compose.material3.NavigationBarItemColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()),
        Color(e.toULong()), Color(f.toULong()), Color(g.toULong())
    )
}

/** z86.a(composer): the colour scheme with its cached navigation item defaults (b0). */
class ScNavScheme(val scheme: androidx.compose.material3.ColorScheme) { var b0: Sc_bw6? = null }
object Sc_z86 {
    /**
     * Keys are the scheme objects from the current MaterialTheme; getOrPut hands back the same
     * ScNavScheme for an equal key, so a b0 set once stays with that scheme. An entry goes once
     * its scheme is no longer referenced elsewhere, and the next call makes a fresh ScNavScheme
     * with b0 null.
     */
    private val cache = java.util.WeakHashMap<androidx.compose.material3.ColorScheme, ScNavScheme>()
    fun a(composer: Composer): ScNavScheme = ScreenContentBridge.colorScheme(composer).let { cache.getOrPut(it) { ScNavScheme(it) } }
    /**
     * Typography from ComposeLayoutBridge; the c and h extensions read its styles.
     */
    fun b(composer: Composer): Typography = ComposeLayoutBridge.typography(composer)
}
/** z86.b(composer).c / .h: the typography's displaySmall / titleMedium. */
val Typography.c: TextStyle get() = displaySmall
val Typography.h: TextStyle get() = titleMedium
/** ow6: NavigationBar colour tokens; ba1.c: the token's colour in a scheme. */
object Sc_ow6 {
    /**
     * Each token maps a scheme to a colour, so the colour follows whatever scheme Sc_ba1.c is
     * given; f and g both pick onSurfaceVariant.
     */
    val b: (androidx.compose.material3.ColorScheme) -> Color = { it.onSecondaryContainer }
    val c: (androidx.compose.material3.ColorScheme) -> Color = { it.secondaryContainer }
    val e: (androidx.compose.material3.ColorScheme) -> Color = { it.onSurface }
    val f: (androidx.compose.material3.ColorScheme) -> Color = { it.onSurfaceVariant }
    val g: (androidx.compose.material3.ColorScheme) -> Color = { it.onSurfaceVariant }
}
/**
 * Applies the token to the wrapped scheme and packs the result: Sc_ba1.c(scheme, Sc_ow6.c) is the
 * scheme's secondaryContainer as a long, ready for Sc_bw6.
 */
object Sc_ba1 { fun c(scheme: ScNavScheme, token: (androidx.compose.material3.ColorScheme) -> Color): Long = token(scheme.scheme).value.toLong() }

/**
 * The title takes the row's remaining width (weight 1), pushing the action text to the end; the
 * action shows only when actionText is neither null nor empty, and taps on it call onClick.
 */
@androidx.compose.runtime.Composable
fun scSectionHeader(title: String, actionText: String?, onClick: () -> Unit) =
    androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.Text(title, Modifier.weight(1f), color = AppColors.TextPrimary)
        if (!actionText.isNullOrEmpty()) androidx.compose.material3.Text(actionText, clickable(Modifier, onClick), color = AppColors.accent)
    }

/**
 * Remembered across recompositions, starting at the first item with no offset.
 */
@androidx.compose.runtime.Composable
fun scListState(): LazyListState = androidx.compose.foundation.lazy.rememberLazyListState()

/**
 * block launches when the call enters composition, is cancelled and relaunched when key changes,
 * and is cancelled when the call leaves.
 */
@androidx.compose.runtime.Composable
fun scEffect(key: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = androidx.compose.runtime.LaunchedEffect(key, block)

/**
 * A null state is replaced by a freshly remembered one and a null padding by zero padding; the
 * items come from content.
 */
@androidx.compose.runtime.Composable
fun scLazyRow(modifier: Modifier, state: LazyListState?, padding: PaddingValues?, arrangement: Arrangement.Horizontal,
              content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) =
    androidx.compose.foundation.lazy.LazyRow(modifier, state ?: scListState(), padding ?: PaddingValues(), horizontalArrangement = arrangement, content = content)

/**
 * alwaysShowLabel is fixed to false, so only the selected item shows its label; Sc_bw6 supplies
 * the colours.
 */
@androidx.compose.runtime.Composable
fun androidx.compose.foundation.layout.RowScope.scNavItem(selected: Boolean, onClick: () -> Unit, icon: @androidx.compose.runtime.Composable () -> Unit,
    label: @androidx.compose.runtime.Composable () -> Unit, colors: Sc_bw6, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource) =
    NavigationBarItem(selected = selected, onClick = onClick, icon = icon, label = label, alwaysShowLabel = false, colors = colors.colors(), interactionSource = interactionSource)

/**
 * No placeholder or error painter is passed, only the url, description, modifier and scale.
 */
@androidx.compose.runtime.Composable
fun scThumbnail(modifier: Modifier, url: String, scale: ContentScale, description: String) =
    coil3.compose.AsyncImage(url, description, modifier, contentScale = scale)

/**
 * Draws only what its modifier adds; there is no content slot.
 */
@androidx.compose.runtime.Composable
fun scBox(modifier: Modifier) = androidx.compose.foundation.layout.Box(modifier)

/**
 * The height goes through scaledDp, so it is screen-scaled rather than a plain dp.
 */
@androidx.compose.runtime.Composable
fun scSpacer(height: Int) = androidx.compose.foundation.layout.Spacer(Modifier.height(scaledDp(height)))

/** Spacers.large / small with the (composer, changed) form. */
object ScSpacers {
    // changed is not read; large is a 16 and small an 8 screen-scaled gap, both through
    // ScreenContentBridge.spacer.
    fun large(composer: Composer, changed: Int) = ScreenContentBridge.spacer(16, composer)
    fun small(composer: Composer, changed: Int) = ScreenContentBridge.spacer(8, composer)
}

/** tm0.a: Modifier.border(width, color, shape); iw.d: the card shape; q61.c: clickable; qr0.a: Button colours. */
object Sc_tm0 { fun a(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.border(Dp(width), Color(color.toULong()), shape) }
/**
 * 12 dp corners, plain dp with no screen scaling.
 */
object Sc_iw { val d = androidx.compose.foundation.shape.RoundedCornerShape(12.dp) }
/**
 * Clickable when enabled is true or mask bit 1 is set, otherwise the modifier comes back
 * unchanged; label is not read. c(m, false, null, f, 1) is still clickable.
 */
object Sc_q61 { fun c(modifier: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): Modifier = if (enabled || mask and 1 != 0) clickable(modifier) { onClick() } else modifier }
/**
 * Only container and composer are passed on; content, the two disabled colours and mask are not
 * read.
 */
object Sc_qr0 { fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int) = ScreenContentBridge.buttonColors(container, composer) }

/** BufferedChannel.a: the channel's undelivered-element handler of a select clause (internal to kotlinx.coroutines). */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun kotlinx.coroutines.channels.Channel.Factory.a(element: Any?, channel: kotlinx.coroutines.channels.Channel<*>, select: kotlinx.coroutines.selects.SelectInstance<*>,
    cause: Throwable, value: Any?, context: kotlin.coroutines.CoroutineContext): Any? = Unit

/** Header click of the "all drama" sections: hands the section to onAction. */
class SectionActionClick(val onAction: (Any?) -> Any?, val section: Any, val title: String, val tag: Int) : () -> Unit {
    /**
     * Only section reaches onAction and its result is discarded; title and tag are not read here.
     */
    override fun invoke() { onAction(section) }
}

/** Bottom bar item click: navigates to the item's route. */
class ItemClickLambda(val tag: Int, val onNavigate: Function1<*, *>, val item: BottomNavItem) : () -> Unit {
    /**
     * onNavigate is cast to a one-argument function and called with item.route; tag is not read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (onNavigate as (Any?) -> Any?)(item.route) }
}

/** Explore overlay action on the view model (1, 2, 3). */
class ExploreViewModelAction(val viewModel: story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel, val tag: Int) : () -> Unit {
    /**
     * tag picks the action: 1 rewind, 2 play, any other value (3 included) forward.
     */
    override fun invoke() = viewModel.onAction(when (tag) { 1 -> PlayerAction.RewindAction; 2 -> PlayerAction.PlayAction; else -> PlayerAction.ForwardAction })
}

/** Failed-transaction confirm: calls onConfirm. */
class DialogActionLambda(val tag: Int, val onConfirm: Function0<*>) : () -> Unit {
    /**
     * tag is not read; calling onConfirm is the whole effect, and its result is discarded.
     */
    override fun invoke() { onConfirm() }
}

/** r2a: the dot's scope (only cast, never read). */
typealias ScDotScope = Any

/** The QR values under the names case 7 reads. */
val PaymentState.qrBitmap: ImageBitmap? get() = qrCodeBitmap
/**
 * Both are plain reads of PaymentState with nothing cached; a null there stays null here.
 */
val PaymentState.timeLeftForOrderInMillis: Long? get() = qrRemainingMs

/** Search result click events (SearchViewModel.onAction). */
val ScClearSearchFocus = SearchFocusChanged(false)
/**
 * Arguments go across in the same order; ScOpenDramaTask takes id before name, so its callers must
 * keep that order.
 */
fun ScOpenDramaEvent(name: String, id: String, source: String) = OnItemClickEvent(name, id, source)
/**
 * Builds a suspend block and runs nothing yet; once launched, for example by scEffect, it sends
 * one OnItemClickEvent to onEvent. unused is not read.
 */
fun ScOpenDramaTask(onEvent: (Any?) -> Any?, id: String, name: String, source: String, unused: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { onEvent(OnItemClickEvent(name, id, source)) }

/** An entry of the scrolling chip row (case 4). */
interface SelectableItem { val id: Any? }

/** Scrolls the row to the selected item. */
fun ScrollToSelectedTask(selected: SelectableItem?, items: List<*>, state: LazyListState, unused: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val index = items.indexOf(selected)
    if (index >= 0) state.animateScrollToItem(index)
}

/** Icons: du2 is an ImageVector, fs4.a its painter, ut2.d(i09.b.a) the close icon. */
object ScIconSet { val a = androidx.compose.material.icons.Icons.Filled }
object Sc_i09 { val b = ScIconSet }
/**
 * The set argument is not read; the result is always the filled Close icon.
 */
object Sc_ut2 { fun d(set: androidx.compose.material.icons.Icons.Filled): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Close }
/**
 * The Share icon is looked up on first access and reused afterwards; Kotlin's default lazy guards
 * that first access with a lock.
 */
object ScAppIcons { val qrShareIcon: Lazy<androidx.compose.ui.graphics.vector.ImageVector> = lazy { androidx.compose.material.icons.Icons.Filled.Share } }
/**
 * Which side of the text scIconButton places the icon on.
 */
enum class ScIconPosition { Start, End }

/**
 * The spacing gap always sits just before the text: Start gives icon, gap, text; End gives gap,
 * text, icon; a null icon gives gap, text.
 */
@androidx.compose.runtime.Composable
fun scIconButton(text: String, onClick: () -> Unit, modifier: Modifier, icon: androidx.compose.ui.graphics.vector.ImageVector?, iconPosition: ScIconPosition, spacing: Float) =
    androidx.compose.material3.Button(onClick, modifier) {
        if (icon != null && iconPosition == ScIconPosition.Start) androidx.compose.material3.Icon(icon, null)
        androidx.compose.foundation.layout.Spacer(Modifier.width(Dp(spacing)))
        androidx.compose.material3.Text(text)
        if (icon != null && iconPosition == ScIconPosition.End) androidx.compose.material3.Icon(icon, null)
    }

/**
 * content runs in the button's RowScope; only shape and colours are set, and every other Button
 * setting keeps its default.
 */
@androidx.compose.runtime.Composable
fun scButton(onClick: () -> Unit, modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, colors: androidx.compose.material3.ButtonColors,
             content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
    androidx.compose.material3.Button(onClick, modifier, shape = shape, colors = colors, content = content)

/**
 * No progress value is given, so the bar is indeterminate.
 */
@androidx.compose.runtime.Composable
fun scProgress(modifier: Modifier) = androidx.compose.material3.LinearProgressIndicator(modifier)

/**
 * The painter is remembered for the given icon and reused across recompositions while the icon
 * stays the same.
 */
@androidx.compose.runtime.Composable
fun scVectorPainter(icon: androidx.compose.ui.graphics.vector.ImageVector) = androidx.compose.ui.graphics.vector.rememberVectorPainter(icon)

/**
 * icon true draws the selected or unselected drawable by its resource id, with the label as
 * content description; false draws only the label text.
 */
@androidx.compose.runtime.Composable
fun scNavSlot(item: BottomNavItem, selected: Boolean, icon: Boolean) =
    if (icon) androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource((if (selected) item.item.selectedIcon else item.item.icon).id), item.item.label)
    else androidx.compose.material3.Text(item.item.label)

/** Bottom bar slot: (selected, item) draws the icon, (item, selected) the label. */
class NavItemSlot private constructor(val item: BottomNavItem, val selected: Boolean, val icon: Boolean) : (Any?, Any?) -> Any? {
    // Both constructors take a Boolean and a BottomNavItem, so swapping the arguments still
    // compiles and switches an icon slot to a label slot.
    constructor(selected: Boolean, item: BottomNavItem) : this(item, selected, true)
    constructor(item: BottomNavItem, selected: Boolean) : this(item, selected, false)
    // composer must be a Composer or the cast throws; changed is not read, and Unit is returned to
    // fit the function type.
    override fun invoke(composer: Any?, changed: Any?): Any? { ScreenContentBridge.navSlot(item, selected, icon, composer as Composer); return Unit }
}

/** Button label of the failed-transaction dialog. */
class DialogButtonContent(val tag: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * scope, changed and tag are not read; the label text is fixed.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? { ScreenContentBridge.text("Retry", composer as Composer); return Unit }
}

/** Lazy list content: the chip row of case 4 (items, onItemClick, selected) or the UPI form's handle chips of case 6. */
class ItemListContent private constructor(val first: Any?, val second: Any?, val third: Any?, val tag: Int, unused: Unit) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    /**
     * The chip-row form keeps the caller's tag as given, and invoke treats tag 6 as the UPI form,
     * so a chip-row tag must not be 6.
     */
    constructor(items: List<*>, onItemClick: Function1<*, *>, selected: SelectableItem?, tag: Int) : this(items, onItemClick, selected, tag, Unit)
    constructor(state: PaymentState, upiId: androidx.compose.runtime.MutableState<*>, onEvent: Function1<*, *>) : this(state, upiId, onEvent, 6, Unit)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        // The fields change roles with tag: for 6, first is the state, second the typed UPI id and
        // third onEvent; otherwise first is the item list, second onItemClick and third the
        // selected item.
        if (tag == 6) {
            // The UPI form's handle chips (PaymentScreenLambda case 0): a chip puts its handle after the typed name (MultiActionTask kind 4).
            val state = first as PaymentState
            // One lazy item per handle, in list order. The chip is never shown selected, and the
            // value scChip passes to its click is ignored; the captured index i tells
            // MultiActionTask which handle was tapped.
            state.availableUpiHandles.forEachIndexed { i, handle ->
                scope.item { scChip(handle, false) { MultiActionTask(state, i, third as (PaymentAction) -> Unit, second as androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>)() } }
            }
        } else {
            // onClick gets the entry itself. An entry counts as selected when it equals third by
            // equals, so a null selection marks none unless the list holds a null.
            val onClick = second as (Any?) -> Any?
            for (entry in first as List<*>) scope.item { scChip(entry, entry == third, onClick) }
        }
    }
}

/**
 * The label is entry.toString(), so a null entry shows the text null; a tap calls onClick with the
 * entry and discards its result.
 */
@androidx.compose.runtime.Composable
fun scChip(entry: Any?, selected: Boolean, onClick: (Any?) -> Any?) =
    androidx.compose.material3.FilterChip(selected, { onClick(entry) }, { androidx.compose.material3.Text(entry.toString()) })

/** Play controls over the explore page: rewind, play/pause, forward. */
@androidx.compose.runtime.Composable
fun scExploreOverlays(isPlaying: Boolean, visible: Boolean, onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit) {
    // With visible false nothing is laid out, so none of the three buttons can be tapped.
    if (!visible) return
    androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.IconButton(onFirst) { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.KeyboardArrowLeft, "Rewind") }
        androidx.compose.material3.IconButton(onSecond) {
            // While playing the middle icon is Close, otherwise PlayArrow; its content description
            // stays Play in both cases.
            androidx.compose.material3.Icon(if (isPlaying) androidx.compose.material.icons.Icons.Filled.Close else androidx.compose.material.icons.Icons.Filled.PlayArrow, "Play")
        }
        androidx.compose.material3.IconButton(onThird) { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.KeyboardArrowRight, "Forward") }
    }
}

/** u8: Alignment (b TopStart, d TopEnd, f Center, k Top, n Start, o CenterHorizontally). */
object Sc_u8 {
    val b = Alignment.TopStart
    val d = Alignment.TopEnd
    val f = Alignment.Center
    /**
     * k and n align along one axis only, Top vertically and Start horizontally, while b, d and f
     * align on both axes.
     */
    val k = Alignment.Top
    val n = Alignment.Start
    val o = Alignment.CenterHorizontally
}
/** qa1.a: the column measure policy. */
object Sc_qa1 {
    /**
     * changed is passed on unchanged with the arrangement and alignment.
     */
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ComposeLayoutBridge.columnPolicy(arrangement, alignment, composer, changed)
}
/** t1a: fillMaxWidth (e), size (j). */
object Sc_t1a {
    /**
     * The fraction is of the maximum width: 1f fills it and 0.5f takes half.
     */
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    fun j(modifier: Modifier, size: Float): Modifier = size(modifier, size)
}
/** pt8.a: RectangleShape. */
object Sc_pt8 { val a = RectangleShape }
/** mr4.a: Image(painter, ...). */
object Sc_mr4 {
    /**
     * Every argument, including the nullable alignment and scale, is forwarded unchanged to
     * ComposeLayoutBridge.image.
     */
    fun a(painter: Painter, description: String?, modifier: Modifier, alignment: Alignment?, scale: ContentScale?, alpha: Float,
          filter: ColorFilter?, composer: Composer, changed: Int, mask: Int) =
        ComposeLayoutBridge.image(painter, description, modifier, alignment, scale, alpha, filter, composer, changed, mask)
}
/** eya.b: material3 Text(text, modifier, color, ..., textAlign, ..., style). */
object Sc_eya {
    /**
     * Only text, modifier, colour, style and alignment reach ComposeLayoutBridge.text. A non-null
     * align is written into a copy of style, so it overrides the style's own textAlign, and a null
     * align leaves the style as is. fontSize, letterSpacing, lineHeight, overflow, maxLines and
     * the rest are not passed.
     */
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?,
          align: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle,
          composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ComposeLayoutBridge.text(text, modifier, color, null, if (align != null) style.copy(textAlign = align) else style, composer)
}
/** The inlined Layout() node emission: lbc.F materialize, fi1 the node's constructor and setters, mjb / x41 Updater. */
object Sc_lbc {
    fun F(composer: Composer, modifier: Modifier) = UiKitNodes.materialize(composer, modifier)
    /** lbc.C: Modifier.testTag. */
    fun C(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
/**
 * Each getter calls UiKitNodes on every read instead of storing the result; only h is a stored
 * value.
 */
object Sc_fi1 {
    val b_3: () -> Any? get() = UiKitNodes.constructor()
    val f_2: Any get() = UiKitNodes.setMeasurePolicy()
    val e_3: Any get() = UiKitNodes.setLocals()
    val g: Any get() = UiKitNodes.setCompositeKeyHash()
    val d_3: Any get() = UiKitNodes.setModifier()
    /** An older node hook (Updater.init); Compose 1.9 has no counterpart. */
    val h: Any? = null
}
/**
 * c and a cast set to a receiver function over the value type and pass it to setNodeValue; a is
 * the Int form for the compound key hash. A set of another arity fails the cast.
 */
@Suppress("UNCHECKED_CAST")
object Sc_mjb {
    fun <V> c(composer: Composer, value: V, set: Any) = setNodeValue(composer, value, set as Any?.(V) -> Unit)
    fun a(composer: Composer, hash: Int, set: Any) = setNodeValue(composer, hash, set as Any?.(Int) -> Unit)
    /** Updater.init with fi1.h: nothing to run in Compose 1.9. */
    fun b(composer: Composer, init: Any?) {}
}
/**
 * composer2 and init are not read; the hash goes to the first composer through Sc_mjb.a.
 */
object Sc_x41 { fun x(hash: Int, composer: Composer, set: Any, composer2: Composer, init: Any?) = Sc_mjb.a(composer, hash, set) }
/** ni1.b: Composer.Empty. */
object Sc_ni1 { val b: Any get() = Composer.Empty }
/** xo0.a: the BoxScope instance; id5.B: a node's content, then the node's end. */
object Sc_xo0 { val a get() = UiKitNodes.boxScope() }
object Sc_id5 {
    fun B(changed: Int, content: (Composer, Int) -> Unit, composer: Composer, node: Boolean) {
        // Content runs before endNode, so its children are emitted inside the open node.
        content(composer, changed)
        // Pass node true only when a node was started on this composer, since endNode must pair
        // with that start to keep the composer's nesting balanced.
        if (node) composer.endNode()
    }
}
