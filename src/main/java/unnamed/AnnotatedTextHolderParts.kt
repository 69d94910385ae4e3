/*
 * Supplies the pieces a link-rendering text holder builds for each link annotation. These are
 * state cells for the text layout and modifiers for the link box: placement over its range,
 * clipping to the range's path, hover, hand pointer, click and test-marker semantics. Side-effect
 * wrappers and lambda classes complete the set. Measuring and clipping both read the holder's
 * selectedAnnotation layout and narrow the range with AnnotatedTextHolder.clipToLastLine, so a box
 * has no size and no clip until a layout exists. Style lambdas merge the focused, hovered and
 * pressed styles in that order, and they stay in the holder's interactions list only while their
 * DisposableEffect is active.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

/*
 * Written parts of AnnotatedTextHolder.kt (a copy of foundation's TextLinkScope): the names that
 * copy uses for the library pieces (state cells, modifiers, side effects) and its lambdas, as
 * foundation 1.9.4's TextLinkScope builds them (init flatMapAnnotations, textRange, clipLink,
 * the link-test-marker semantics, handleLink, the link style annotator and StyleAnnotation's
 * DisposableEffect).
 */

import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.compose.foundation.text.TextAnnotatorScope
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.round
import kotlinx.coroutines.CoroutineScope

/** The text layout state (TextLinkScope.textLayoutResult). */
typealias MutableCell = MutableState<TextLayoutResult?>
typealias TextLayoutSnapshot = TextLayoutResult
/** TextLinkScope.annotators: the style blocks StyleEffect registers. */
typealias ObservableList = SnapshotStateList<(Any?) -> Any?>
typealias InteractionChannel = MutableInteractionSource
internal typealias InteractionTracker = LinkStateInteractionSourceObserver

object StateCells {
    /**
     * The layout starts null until the text is laid out, and readers treat null as no layout.
     */
    fun mutableCell(value: TextLayoutResult?): MutableCell = mutableStateOf(value)
}

object PlatformLocals {
    val LocalLinkOpener get() = LocalUriHandler
}

object PointerIcons {
    val hand get() = PointerIcon.Hand
}

/**
 * Each call makes a new source, so a caller that needs the same source across recompositions must
 * remember it.
 */
fun DefaultInteractionChannel(): MutableInteractionSource = MutableInteractionSource()

/**
 * The policy's measure runs in the text-range measure scope, so the link box is sized and offset
 * from the current text layout.
 */
object RangeModifiers {
    /** Modifier.textRange: places the link box over its range of the laid-out text. */
    fun layoutFor(modifier: Modifier, policy: LinkLambda): Modifier =
        modifier.then(TextRangeLayoutModifier(TextRangeScopeMeasurePolicy { policy.measure(this) }))
}

object SemanticsModifiers {
    /**
     * The only property set is LinkTestMarker (see IndexedLambda.applySemantics), and
     * mergeDescendants is passed through unchanged.
     */
    fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: IndexedLambda): Modifier =
        modifier.semantics(mergeDescendants) { properties.applySemantics(this) }
}

object HoverModifiers {
    /**
     * Hover enter and exit interactions are emitted into the given source, and any collector of
     * that source sees them.
     */
    fun trackHover(modifier: Modifier, interactionSource: MutableInteractionSource): Modifier =
        modifier.hoverable(interactionSource)
}

object PointerModifiers {
    fun withIcon(modifier: Modifier, icon: PointerIcon): Modifier = modifier.pointerHoverIcon(icon)
}

/** Modifier.graphicsLayer(block) (clipLink). */
fun CallbackModifierElement(block: RangeLambda): Modifier = Modifier.graphicsLayer { block.invoke(this) }

/** The link box's clickable (no indication, enabled, the click action); the other values are the copy's defaults. */
fun ClickableElement(
    interactionSource: MutableInteractionSource?, indication: Any?, useLocalIndication: Boolean, enabled: Boolean,
    onClickLabel: String?, role: Any?, onClick: () -> Any?, a: Any?, b: Any?, c: Any?, d: Boolean, e: Any?,
): Modifier = Modifier.clickable(interactionSource, null, enabled, onClickLabel, null) { onClick() }

object BoxLayouts {
    @Composable
    fun EmptyBox(modifier: Modifier) = Box(modifier)
}

/**
 * These keep Compose's keying. LaunchedBlock restarts its block when key changes, and
 * KeyedDisposable disposes and reruns its effect when any key changes.
 */
object SideEffects {
    @Composable
    fun LaunchedBlock(key: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(key, block)

    @Composable
    fun KeyedDisposable(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
        DisposableEffect(*keys, effect = effect)
}

/** The LaunchedEffect block collecting the link's interactions. */
internal fun InteractionWatcher(tracker: LinkStateInteractionSourceObserver, unused: Any?): suspend CoroutineScope.() -> Unit =
    { tracker.collectInteractionsForLinks() }

/** Interaction bits: 1 focused, 2 hovered, 4 pressed. */
internal val LinkStateInteractionSourceObserver.flags: MutableIntState
    get() = mutableIntStateOf((if (isFocused) 1 else 0) or (if (isHovered) 2 else 0) or (if (isPressed) 4 else 0))

/**
 * Returns the link annotations from index 0 up to end, so passing the text length yields every
 * link in the string.
 */
fun AnnotatedString.a(end: Int): List<AnnotatedString.Range<LinkAnnotation>> = getLinkAnnotations(0, end)
val AnnotatedString.b_3: String get() = text
/**
 * Range accessors give the item, the start offset and the exclusive end offset.
 */
val <T> AnnotatedString.Range<T>.a: T get() = item
val AnnotatedString.Range<*>.b: Int get() = start
val AnnotatedString.Range<*>.c: Int get() = end
fun LinkAnnotation.a(): TextLinkStyles? = styles
val TextLayoutResult.paragraphs: MultiParagraph get() = multiParagraph
val MultiParagraph.f: Int get() = lineCount
/**
 * With visibleEnd true, the returned line end leaves out trailing whitespace.
 */
fun MultiParagraph.c(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex, visibleEnd)

/**
 * A null value or all four styles null counts as empty, so a TextLinkStyles that holds nothing
 * adds no span.
 */
private fun TextLinkStyles?.isNullOrEmpty() =
    this == null || (style == null && focusedStyle == null && hoveredStyle == null && pressedStyle == null)

/**
 * Merges when both are set. null.mergeOrUse(b) gives b, and a.mergeOrUse(null) gives a, because
 * SpanStyle.merge returns the receiver for null. Otherwise the other style's set attributes win.
 */
private fun SpanStyle?.mergeOrUse(other: SpanStyle?) = this?.merge(other) ?: other

/**
 * Kind 28: the init annotation mapping (a link with styles gets its base style as a span too).
 * Kind 29: the link box's semantics (the link test marker).
 */
class IndexedLambda(private val kind: Int) :
    (AnnotatedString.Range<out AnnotatedString.Annotation>) -> List<AnnotatedString.Range<out AnnotatedString.Annotation>> {
    /**
     * A link over 3..8 whose base style is bold yields the link itself plus a bold SpanStyle over
     * 3..8, so the base style shows before any interaction. If only state styles are set, the
     * added span is an empty SpanStyle. A link without styles, or a non-link annotation, yields
     * just itself.
     */
    override fun invoke(range: AnnotatedString.Range<out AnnotatedString.Annotation>): List<AnnotatedString.Range<out AnnotatedString.Annotation>> {
        val item = range.item
        if (item is LinkAnnotation && !item.styles.isNullOrEmpty()) {
            return listOf(range, AnnotatedString.Range(item.styles?.style ?: SpanStyle(), range.start, range.end))
        }
        return listOf(range)
    }

    /**
     * Marks the link box so tests can find it; the value carries no data.
     */
    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        receiver[SemanticsProperties.LinkTestMarker] = Unit
    }
}

/**
 * LinkLambda(20, holder, range): textRange's measure policy (the box takes the bounds of the
 * visible part of the range). LinkLambda(holder, range, tracker): the StyleEffect block that
 * restyles the range for its focused / hovered / pressed state.
 */
class LinkLambda private constructor(
    private val holder: AnnotatedTextHolder,
    private val range: AnnotatedString.Range<*>,
    private val tracker: LinkStateInteractionSourceObserver?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Measure-policy form: it has no tracker, so invoke returns Unit without restyling.
     */
    constructor(kind: Int, holder: AnnotatedTextHolder, range: AnnotatedString.Range<*>) : this(holder, range, null, kind)
    /**
     * Style-effect form: the tracker's focus, hover and press state decides the style.
     */
    internal constructor(holder: AnnotatedTextHolder, range: AnnotatedString.Range<*>, tracker: LinkStateInteractionSourceObserver) :
        this(holder, range, tracker, 0)

    /**
     * The size and the offset both come from the path bounds of the visible part of the range.
     * With no layout, or no visible part, the box is 0x0 at the origin.
     */
    internal fun measure(scope: TextRangeLayoutMeasureScope) = with(scope) {
        val layout = holder.selectedAnnotation.value
        val visible = layout?.let { AnnotatedTextHolder.clipToLastLine(range, it) }
        if (layout == null || visible == null) {
            layout(0, 0) { IntOffset.Zero }
        } else {
            // Bounds from (10,20) to (50.6,38) give a 40x18 box placed at (10,20) after truncating
            // the size and rounding the corner.
            val bounds = layout.getPathForRange(visible.start, visible.end).getBounds()
            layout(bounds.width.toInt(), bounds.height.toInt()) { bounds.topLeft.round() }
        }
    }

    override fun invoke(scope: Any?): Any? {
        val tracker = tracker ?: return Unit
        val styles = (range.item as LinkAnnotation).styles
        // The base style comes first, then focused, hovered and pressed. A later style wins where
        // both set the same attribute, so a pressed colour overrides a hovered one.
        val style = styles?.style
            .mergeOrUse(if (tracker.isFocused) styles?.focusedStyle else null)
            .mergeOrUse(if (tracker.isHovered) styles?.hoveredStyle else null)
            .mergeOrUse(if (tracker.isPressed) styles?.pressedStyle else null)
        // With no base style and no active state style, the range keeps its laid-out style.
        if (style != null) {
            (scope as TextAnnotatorScope).replaceStyle(range as AnnotatedString.Range<LinkAnnotation>, style)
        }
        return Unit
    }
}

/** clipLink: clips the link box to the path of its visible range. */
class RangeLambda(private val kind: Int, private val holder: AnnotatedTextHolder, private val range: AnnotatedString.Range<*>) {
    /**
     * The layer stays unclipped until a layout exists and the range has a visible part.
     */
    fun invoke(scope: GraphicsLayerScope) {
        val layout = holder.selectedAnnotation.value ?: return
        val visible = AnnotatedTextHolder.clipToLastLine(range, layout) ?: return
        val path = layout.getPathForRange(visible.start, visible.end)
        val bounds: Rect = path.getBounds()
        // The path is in text coordinates, but the layer starts at the box's top-left, so the path
        // is shifted by that corner. With bounds at (10,20), a path point at (12,25) moves to
        // (2,5).
        path.translate(-bounds.topLeft)
        scope.shape = object : Shape {
            override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density) = Outline.Generic(path)
        }
        // Without clip set, the shape would only shape the layer's shadow, not clip its drawing.
        scope.clip = true
    }
}

/** The link click (handleLink) is FlushStep kind 8. */
typealias LinkClickAction = FlushStep

/** StyleAnnotation's DisposableEffect: the block joins the annotators while the effect lives. */
class StyleEffectLambda(private val holder: AnnotatedTextHolder, private val block: (Any?) -> Any?, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Adding on start and removing on dispose keeps the block in the list only while the effect is
     * in composition.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        holder.interactions.add(block)
        return scope.onDispose { holder.interactions.remove(block) }
    }
}
