@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR", "EXPOSED_SUPER_CLASS",
    "EXPOSED_RECEIVER_TYPE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package unnamed.uis11

// Shims: made-up names of the first-commit library copies mapped onto the served
// libraries (javap on the 1.9.4 jars); each group says which copy it serves.

import android.view.View
import androidx.compose.foundation.text.handwriting.isStylusHandwritingSupported
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchBlock
import unnamed.InitialSetup
import unnamed.KeyboardShowCollector
import unnamed.KeyboardTargetImpl
import unnamed.ObserveFlowCoroutine

// HostAttachCoroutine.kt: foundation's AndroidLegacyPlatformTextInputServiceAdapter.startInput session block.
/** The text input session the block runs in (ui's PlatformTextInputSession). */
typealias ComposeHost = PlatformTextInputSession
fun ComposeHost.view(): View = view
suspend fun ComposeHost.attach(request: HostHandle): Nothing = startInputMethod(request)

/** The request the session starts (foundation's internal LegacyTextInputMethodRequest). */
typealias HostHandle = LegacyTextInputMethodRequest
/** The copy hands the stylus collector as the input method manager; the request makes its own for the same view. */
fun HostHandle(host: View, bridge: (Matrix) -> Unit, bounds: KeyboardShowCollector): HostHandle =
    LegacyTextInputMethodRequest(host, bridge, InputMethodManagerImpl(host))

/** The text field node that asked for input (foundation's internal LegacyPlatformTextInputNode). */
typealias HostFactory = LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode
/** The request's localToScreen: maps to screen through the node's coordinates while they are attached. */
fun HostBridge(node: HostFactory): (Matrix) -> Unit = { matrix ->
    node.layoutCoordinates?.takeIf { it.isAttached }?.transformToScreen(matrix)
}

/** The input method manager for [view]; the stylus collector starts handwriting on it (API 34+). */
fun ViewBounds(view: View): KeyboardShowCollector = KeyboardShowCollector(KeyboardTargetImpl(view))

/** The adapter's part the block uses: the stylus trigger flow (eventFlow) and the current request. */
interface HostSlot : InitialSetup {
    var activeHandle: HostHandle?
}

object HostFeatures {
    val enabled: Boolean get() = isStylusHandwritingSupported
}

/** The stylus coroutine is launched with default context and start. */
fun CoroutineScope.launch(block: ObserveFlowCoroutine): Job = launchBlock { block() }

// SaverRestorer.kt: an R8-merged (Any?) -> Any? class. Kinds 0-15 are a newer ui-text's Saver restore lambdas
// (0 Locale, 1 LinkAnnotation.Clickable, 2 LineHeightStyle, 3/4/6 its Alignment/Trim/Mode, 5 an annotation range,
// 7 VerbatimTtsAnnotation, 8 UrlAnnotation, 9 ParagraphStyle, 10 SpanStyle, 11 PlatformParagraphStyle,
// 12 EmojiSupportMatch, 13 LineBreak, 14 TextMotion, 15 TextMotion.Linearity), 16 foundation's ScrollState.Saver
// restore, 17 a scrollable's canDrag check over the pointer type (judged), 18-28 the app's grid span and
// "see-all-" key lambdas.
typealias TextStringHolder = androidx.compose.ui.text.intl.Locale
typealias LinkStyles = androidx.compose.ui.text.TextLinkStyles
typealias VerbatimTtsValue = androidx.compose.ui.text.VerbatimTtsAnnotation
typealias UrlValue = androidx.compose.ui.text.UrlAnnotation
typealias StringValue = androidx.compose.ui.text.StringAnnotation
typealias ParagraphAttributes = androidx.compose.ui.text.ParagraphStyle
typealias SpanAttributes = androidx.compose.ui.text.SpanStyle
typealias ParagraphAlign = androidx.compose.ui.text.style.TextAlign
typealias ParagraphDirection = androidx.compose.ui.text.style.TextDirection
typealias TextUnitValue = androidx.compose.ui.unit.TextUnit
typealias ParagraphIndent = androidx.compose.ui.text.style.TextIndent
typealias LineBreakValue = androidx.compose.ui.text.style.LineBreak
typealias HyphensValue = androidx.compose.ui.text.style.Hyphens
typealias ColorValue = androidx.compose.ui.graphics.Color
typealias FontWeightValue = androidx.compose.ui.text.font.FontWeight
typealias FontStyleValue = androidx.compose.ui.text.font.FontStyle
typealias FontSynthesisValue = androidx.compose.ui.text.font.FontSynthesis
typealias BaselineShiftValue = androidx.compose.ui.text.style.BaselineShift
typealias GeometricTransform = androidx.compose.ui.text.style.TextGeometricTransform
typealias LocaleListValue = androidx.compose.ui.text.intl.LocaleList
typealias DecorationValue = androidx.compose.ui.text.style.TextDecoration
typealias ShadowValue = androidx.compose.ui.graphics.Shadow
typealias NavigationHandler = androidx.compose.foundation.ScrollState
typealias StatusCode = androidx.compose.ui.input.pointer.PointerType

/** The annotation kinds of ui-text's AnnotationRangeSaver (a private enum there), in its order. */
enum class AnnotationType { Paragraph, Span, VerbatimTts, Url, Link, Clickable, String }

/** AnnotatedString.Range(item, start, end, tag), as the R8-named AnnotatedString.b. */
fun <T : Any> androidx.compose.ui.text.AnnotatedString.Companion.b(item: T, start: Int, end: Int, tag: String) =
    androidx.compose.ui.text.AnnotatedString.Range(item, start, end, tag)

/** LineHeightStyle's Alignment / Trim / Mode from their packed values (Trim's and Mode's constructors are private). */
fun androidx.compose.ui.text.style.LineHeightStyle.Companion.Fraction(topRatio: Float) =
    androidx.compose.ui.text.style.LineHeightStyle.Alignment(topRatio)
fun androidx.compose.ui.text.style.LineHeightStyle.Companion.Flags(value: Int) =
    with(androidx.compose.ui.text.style.LineHeightStyle.Trim) { listOf(FirstLineTop, LastLineBottom, Both, None) }
        .first { it.value == value }
fun androidx.compose.ui.text.style.LineHeightStyle.Companion.Variant(value: Int) =
    with(androidx.compose.ui.text.style.LineHeightStyle.Mode) { listOf(Fixed, Minimum) }.first { it.value == value }

/** TextMotion.Linearity from its packed value (the constructor is private). */
fun androidx.compose.ui.text.style.TextMotion.Companion.Linearity(value: Int) =
    with(androidx.compose.ui.text.style.TextMotion.Linearity) { listOf(Linear, FontHinting, None) }.first { it.value == value }

/** The pointer type a scrollable does not drag with (the mouse). */
val androidx.compose.ui.input.pointer.PointerType.Companion.NONE: Int get() = Mouse.value

/** What R8 leaves after an exhaustive when over an enum. */
fun unnamed.Errors.unmatchedBranch(): Nothing = throw NoWhenBranchMatchedException()

/** An item spanning [lineSpan] lines of a lazy grid. */
fun androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.itemSpan(lineSpan: Int) =
    androidx.compose.foundation.lazy.grid.GridItemSpan(lineSpan)

object StringHelpers {
    /** The key [prefix] followed by [value], for example "see-all-3". */
    fun withPrefix(value: Int, prefix: String): String = prefix + value
}

// IntrinsicSizing.java: ui's MeasuringIntrinsics (DefaultIntrinsicMeasurable / EmptyPlaceable) as a Java copy. Java
// can neither implement the mangled measure-BRTryo0 / placeAt-f8xVGno nor call setMeasuredSize-ozmzZPI, so these
// bases take the packed Longs and pass them on.
/** The measured child (ui's IntrinsicMeasurable) under the copy's names for its four intrinsic queries. */
class IntMapper(private val measurable: androidx.compose.ui.layout.IntrinsicMeasurable) {
    fun toVariantIndex(width: Int): Int = measurable.minIntrinsicHeight(width)
    fun offsetOf(height: Int): Int = measurable.minIntrinsicWidth(height)
    fun valueAt(height: Int): Int = measurable.maxIntrinsicWidth(height)
    fun lowerBound(width: Int): Int = measurable.maxIntrinsicHeight(width)
    fun getValue(): Any? = measurable.parentData
}

/** ui's Measurable, measured with the Constraints' packed Long; getData is its parentData. */
interface LayoutMeasurer : androidx.compose.ui.layout.Measurable {
    fun measure(constraints: Long): androidx.compose.ui.layout.Placeable
    override fun measure(constraints: androidx.compose.ui.unit.Constraints): androidx.compose.ui.layout.Placeable =
        measure(constraints.value)
    fun getData(): Any?
    override val parentData: Any? get() = getData()
}

/** ui's Placeable: placeAt and the measured size on packed Longs, the alignment line query as minIntrinsicHeight. */
abstract class LayoutNode : androidx.compose.ui.layout.Placeable() {
    abstract fun placeAt(position: Long, zIndex: Float, layerBlock: Function1<*, *>?)
    override fun placeAt(
        position: androidx.compose.ui.unit.IntOffset,
        zIndex: Float,
        layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?,
    ) = placeAt(position.packedValue, zIndex, layerBlock)
    protected fun setMeasuredSize(size: Long) {
        measuredSize = androidx.compose.ui.unit.IntSize((size shr 32).toInt(), size.toInt())
    }
    abstract fun minIntrinsicHeight(alignmentLine: androidx.compose.ui.layout.AlignmentLine): Int
    override fun get(alignmentLine: androidx.compose.ui.layout.AlignmentLine): Int = minIntrinsicHeight(alignmentLine)
}

// ObserverAdapter.java: ui's LookaheadAlignmentLines as a Java copy. AlignmentLines is ui-internal and sealed, and its
// calculatePositionInParent is mangled (Offset), so this base takes the packed Offset; the copy's super(owner, null)
// is the sealed class's constructor with its marker. position / measureResult are LookaheadDelegate members Java
// cannot read (a private field behind a mangled getter, an internal getter).
abstract class AlignmentLinesBase(owner: androidx.compose.ui.node.AlignmentLinesOwner, @Suppress("UNUSED_PARAMETER") marker: Any?) :
    androidx.compose.ui.node.AlignmentLines(owner) {
    abstract fun calculatePositionInParent(coordinator: androidx.compose.ui.node.NodeCoordinator, position: Long): Long
    override fun androidx.compose.ui.node.NodeCoordinator.calculatePositionInParent(
        position: androidx.compose.ui.geometry.Offset,
    ): androidx.compose.ui.geometry.Offset =
        androidx.compose.ui.geometry.Offset(calculatePositionInParent(this, position.packedValue))

    companion object {
        @JvmStatic fun position(delegate: androidx.compose.ui.node.LookaheadDelegate): Long = delegate.position.packedValue
        @JvmStatic fun measureResult(delegate: androidx.compose.ui.node.LookaheadDelegate): androidx.compose.ui.layout.MeasureResult =
            delegate.measureResult
    }
}
