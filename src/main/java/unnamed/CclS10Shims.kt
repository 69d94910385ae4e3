@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("UNCHECKED_CAST", "ClassName", "FunctionName", "ObjectPropertyName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR", "DEPRECATION")
package unnamed.ccl

// Shims for ComposeContentLambda.kt (an R8-merged class): the R8 names its bodies use, pointed
// at the real library API, and the few merged lambdas it builds that no file holds, each written for the
// kind this file builds. The Composer letters come from unnamed.expd (ExploreDParts.kt). Composables go through
// unnamed.CclS10Bridge (Java), which passes their Composer and flags. Library-internal members are reached with the
// INVISIBLE_REFERENCE suppression, as the bodies are copies of library code.

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.NoIndicationInstance
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.CollectionNavType
import androidx.navigation.NavType
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import kotlinx.serialization.KSerializer
import unnamed.CclS10Bridge
import unnamed.ComposeLayoutBridge
import unnamed.ExploreDBridge
import unnamed.UiKitNodes
import unnamed.sdp
import unnamed.setNodeValue
import kotlin.coroutines.CoroutineContext

// Types.
typealias z24<A, B, C, R> = Function3<A, B, C, R>
typealias cq7 = Painter
typealias uu9 = Shape
typealias tr6 = MutableState<Any?>
typealias uaa = State<Any?>
typealias wo0 = BoxScope
internal typealias iw1 = CoreTextFieldSemanticsModifierNode
internal typealias lwa = TextFieldSelectionManager
typealias l06 = Function1<Any?, Unit>
typealias t78 = PointerInputChange
typealias w81 = CollectionNavType<*>
typealias zj2 = Density
typealias vw3 = FontFamily.Resolver
typealias ww3 = FontFamily.Resolver
typealias oh5 = LayoutDirection
typealias jza = TextStyle
typealias w96 = Measurable
typealias ga6 = MeasureScope

// Composer and node setters (the Composer letters Z, U, t0, ... are unnamed.expd's).
val Composer.a_4 get() = applier
val Composer.T get() = compositeKeyHashCode
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

object lbc {
    fun F(composer: Composer, modifier: Modifier) = UiKitNodes.materialize(composer, modifier)
    fun H(modifier: Modifier, onSized: Function1<Any?, Unit>) = modifier.onSizeChanged { onSized(it) }
    fun v(modifier: Modifier, inspector: (InspectorInfo) -> Unit, factory: z24<Any?, Any?, Any?, Any?>) =
        modifier.composed(inspector) { factory(this, currentComposer, 0) as Modifier }
}

object fi1 {
    val b_3: () -> Any? get() = UiKitNodes.constructor()
    val f_2: Any get() = UiKitNodes.setMeasurePolicy()
    val e_3: Any get() = UiKitNodes.setLocals()
    val g: Any get() = UiKitNodes.setCompositeKeyHash()
    val d_3: Any get() = UiKitNodes.setModifier()
    /** An older node hook; Compose 1.9's layouts have no counterpart, so it does nothing. */
    val h: Any get() = Unit
}

object mjb {
    fun <V> c(composer: Composer, value: V, set: Any) = setNodeValue(composer, value, set as Any?.(V) -> Unit)
    fun a(composer: Composer, hash: Int, set: Any) = setNodeValue(composer, hash, set as Any?.(Int) -> Unit)
    /** See fi1.h. */
    fun b(composer: Composer, hook: Any) = Unit
}

object ua1 { val a = ComposeLayoutBridge.columnScope() as ColumnScope }
object ty { val d = Arrangement.Top; val f = Arrangement.Center }
object u8 { val f = Alignment.Center; val l = Alignment.CenterVertically; val n = Alignment.Start }
object ce4 {
    fun J(value: Int, changed: Int, composer: Composer) = sdp(value, changed, composer)
    fun j(start: Int, end: Int) = TextRange(start, end)
}

// Horizontal gaps in a Row (widths are guesses: the app's spacing object is missing).
object a2c { val a = A2c }
object A2c {
    fun c(composer: Composer, changed: Int) = CclS10Bridge.spacer(Modifier.width(Dp(sdp(4, changed, composer))), composer)
    fun d(composer: Composer, changed: Int) = CclS10Bridge.spacer(Modifier.width(Dp(sdp(8, changed, composer))), composer)
}

/** material3 Text: the color is a packed Color, left at its default when bit 2 of the mask is set. */
object eya {
    fun b(text: String?, modifier: Modifier?, color: Long, a: Long, b: Any?, c: Long, d: Any?, e: Any?, f: Long, g: Int,
          h: Boolean, i: Int, j: Int, style: TextStyle, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ExploreDBridge.text(text, if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()), null, style, composer)
}
val Typography.g get() = titleLarge
object l91 { val e: Long = Color.White.value.toLong() }
// lhb.m: the theme colour of the progress indicator over a thumbnail (guess: the palette is missing).
object lhb { val m: Long = Color.White.value.toLong() }

// Shimmer (kind 3).
object md4 { fun N(value: Any?): MutableState<Any?> = mutableStateOf(value) }
fun IntSize.Companion.a(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())
val IntSize.a get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
object ex4 {
    fun b(label: String, composer: Composer, changed: Int) = CclS10Bridge.infiniteTransition(label, composer, changed)
    fun a(transition: InfiniteTransition, initial: Float, target: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
          composer: Composer, changed: Int, mask: Int) = CclS10Bridge.animateFloat(transition, initial, target, spec, label, composer, changed, mask)
}
val <T> State<T>.d: State<T> get() = this
object fq {
    fun c(duration: Int, mask: Int, easing: Easing): TweenSpec<Float> = tween(duration, 0, easing)
    fun a(spec: TweenSpec<Float>, marker: Any?, mask: Int): InfiniteRepeatableSpec<Float> = infiniteRepeatable(spec)
}
object qw2 { val a: Easing = LinearEasing }
val Brush.Companion.a get() = this
fun Brush.Companion.c(companion: Brush.Companion, colors: List<Color>, start: Long, end: Long) =
    linearGradient(colors, Offset(start.unpackX(), start.unpackY()), Offset(end.unpackX(), end.unpackY()))
private fun Long.unpackX() = Float.fromBits((this shr 32).toInt())
private fun Long.unpackY() = Float.fromBits(toInt())
// The shimmer's colours (guess: light grey with a brighter band; the palette is missing).
object bh1 { val N = listOf(Color.LightGray.copy(alpha = 0.6f), Color.LightGray.copy(alpha = 0.2f), Color.LightGray.copy(alpha = 0.6f)) }
object uo1 { fun o(modifier: Modifier, brush: Brush, shape: Shape, mask: Int) = modifier.background(brush, shape) }
/** Merged lambda, kind 5: onSizeChanged stores the size in the state. */
fun yk(size: MutableState<Any?>, kind: Int): Function1<Any?, Unit> = { size.value = it }

// CoreTextField semantics setSelection (kind 4).
internal val iw1.w get() = offsetMapping
internal val iw1.u get() = enabled
internal val iw1.r get() = value
internal val iw1.x get() = manager
internal val iw1.s get() = state
fun OffsetMapping.a(offset: Int) = transformedToOriginal(offset)
val TextFieldValue.b get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
val TextFieldValue.a get() = annotatedString
val AnnotatedString.b_3 get() = text
internal fun lwa.n(showFloatingToolbar: Boolean) = enterSelectionMode(showFloatingToolbar)
// D and z are private in the served TextFieldSelectionManager (exitSelectionMode calls them in this order); written as
// the library's updateFloatingToolbar / setHandleState (javap -c, foundation 1.9.4) over its internal members.
internal fun lwa.D(show: Boolean) {
    state?.showFloatingToolbar = show
    if (show) showSelectionToolbar() else hideSelectionToolbar()
}
internal fun lwa.z(handleState: HandleState) {
    state?.takeUnless { it.handleState == handleState }?.let { it.handleState = handleState }
}
internal val androidx.compose.foundation.text.LegacyTextFieldState.v get() = onValueChange
fun exa(text: AnnotatedString, selection: TextRange, composition: TextRange?, mask: Int, marker: Any?) = TextFieldValue(text, selection)

// Modifier.indication's composed factory (kind 6), with NoIndication's instance inlined: the factory captured the
// Indication (dw4) and the InteractionSource (s25), which R8 left unused.
typealias dw4 = Indication
typealias s25 = InteractionSource
object u27 { val a: IndicationInstance = NoIndicationInstance }
/** foundation's IndicationModifier (package-private there): draws the content, then the indication instance over it. */
class gw4(@JvmField val a: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() = with(a) { drawIndication() }
}

// detectDragGestures' onDragStart adapter (kind 5).
val PointerInputChange.c get() = position.packedValue
fun Offset.Companion.a(packed: Long) = Offset(packed)

// Progress over a thumbnail (kinds 8, 9).
object dr4 {
    fun a(modifier: Modifier, url: String?, scale: ContentScale, description: String?, a: Any?, b: Any?, composer: Composer, changed: Int, mask: Int) =
        ExploreDBridge.remoteImage(modifier, url, scale, description, composer)
}
fun BoxScope.a(modifier: Modifier, alignment: Alignment) = with(this) { modifier.align(alignment) }
object jzc {
    fun j(modifier: Modifier, alpha: Float) = modifier.alpha(alpha)
    fun y(modifier: Modifier, measure: z24<Any?, Any?, Any?, Any?>) = modifier.layout { measurable, constraints -> measure(this, measurable, constraints) as MeasureResult }
}
object eg8 {
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        CclS10Bridge.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask)
}
@Composable
fun cclProgress(modifier: Modifier, color: Long) = CircularProgressIndicator(modifier, color = Color(color.toULong()))

// Subscription call to action (kind 10): the arrow icon turned by 180 degrees.
object v94 {
    fun c(modifier: Modifier, a: Float, b: Float, c: Float, rotationZ: Float, shape: Any?, mask: Int) =
        modifier.graphicsLayer(rotationZ = rotationZ)
}
// ut2.b(i09.b.a): a drawable of the app's resources (guess: the back arrow, shown turned).
object ut2 { fun b(resource: Any?): ImageVector = Icons.AutoMirrored.Filled.ArrowBack }

// Route pattern (kind 11): the navigation library's RouteBuilder copy, the members the pattern lambda uses.
class r69(@JvmField val serializer: KSerializer<*>) {
    enum class a { PATH, QUERY }
    @JvmField var c: String = serializer.descriptor.serialName
    private var query = ""
    fun a(name: String, value: String) {
        query += (if (query.isEmpty()) "?" else "&") + name + "=" + value
    }
    /** The route: the path segments in c, then the query, so a segment added after a query argument still goes first. */
    fun build() = c + query
}
val r69.a get() = serializer
object fga { fun j(tail: Char, head: String, value: String) = head + value + tail }
object gs1 { fun a(): Nothing = throw NoWhenBranchMatchedException() }

// Kinds 2, 7, 12: the coroutines library's select / cancellation handlers.
object BufferedChannelOps {
    // The channel's onUndeliveredElementReceiveCancellationConstructor(select, param, element), written as the
    // library's (kotlinx-coroutines 1.10.2, javap -c): a handler that hands an element the receiver will not get
    // to onUndeliveredElement.
    internal fun b(channel: BufferedChannel<*>, select: SelectInstance<*>, param: Any?, element: Any?): Any? {
        val onUndeliveredElement = channel.onUndeliveredElement as ((Any?) -> Unit)?
        return onUndeliveredElement?.let {
            { _: Throwable, _: Any?, _: kotlin.coroutines.CoroutineContext ->
                if (element !== kotlinx.coroutines.channels.CHANNEL_CLOSED) it.callUndeliveredElement(element, select.context)
            }
        }
    }
}
object MutexImplOps {
    internal fun c(mutex: MutexImpl, select: SelectInstance<*>, owner: Any?, result: Any?): (Throwable, Any?, CoroutineContext) -> Unit =
        { _, _, _ -> mutex.unlock(owner) }
}
object SemaphoreOps {
    internal fun a(semaphore: SemaphoreAndMutexImpl, cause: Throwable, value: Unit, context: CoroutineContext) = semaphore.release()
}

// Selection magnifier (kind 13).
object yz4 { val a = NoInspectorInfo }
internal fun is9(kind: Int, manager: lwa, size: MutableState<Any?>): () -> Offset =
    { calculateSelectionMagnifierCenterAndroid(manager, size.value as IntSize) }
fun q93(density: Density, size: MutableState<Any?>, kind: Int): (() -> Offset) -> Modifier = { center ->
    Modifier.magnifier(sourceCenter = { center() }, onSizeChanged = { dp: DpSize ->
        size.value = with(density) { IntSize(dp.width.roundToPx(), dp.height.roundToPx()) }
    }, useTextDefault = true)
}
fun uv(kind: Int, center: Function0<*>, platform: Function1<*, *>): z24<Any?, Any?, Any?, Any?> = { modifier, _, _ ->
    (modifier as Modifier).animatedSelectionMagnifier(center as () -> Offset, platform as (() -> Offset) -> Modifier)
}

// Text field minimum size (kinds 14, 15).
object tk1 { val h = LocalDensity; val k = LocalFontFamilyResolver; val n = LocalLayoutDirection }
object lza { fun a(style: TextStyle, direction: LayoutDirection) = resolveDefaults(style, direction) }
val TextStyle.a get() = spanStyle
val SpanStyle.c get() = fontWeight
val SpanStyle.d get() = fontStyle
val SpanStyle.e get() = fontSynthesis
val SpanStyle.f get() = fontFamily
val FontStyle.a get() = value
val FontSynthesis.a get() = value
val FontWeight.Companion.e get() = Normal
val FontSynthesis.Companion.d get() = All.value
fun ww3.b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int) =
    resolve(family, weight, FontStyle(style), FontSynthesis(synthesis)) as State<Any?>
/** The text field's minimum size (foundation's TextFieldSize, as the copy has it). */
class cxa(@JvmField var a: LayoutDirection, @JvmField var b: Density, @JvmField var c: FontFamily.Resolver,
          @JvmField var d: TextStyle, @JvmField var e: Any?) {
    @JvmField var f: Long = kua.b(d, b, c)
}
object kua { fun b(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long = computeSizeForDefaultText(style, density, resolver).a }
val Constraints.a get() = value
fun Constraints.Companion.k(packed: Long) = Constraints(packed).minWidth
fun Constraints.Companion.i(packed: Long) = Constraints(packed).maxWidth
fun Constraints.Companion.j(packed: Long) = Constraints(packed).minHeight
fun Constraints.Companion.h(packed: Long) = Constraints(packed).maxHeight
fun Constraints.Companion.b(minWidth: Int, packed: Long, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int) =
    Constraints(packed).copy(minWidth = minWidth, minHeight = minHeight)
object rangesF { fun c(value: Int, min: Int, max: Int) = value.coerceIn(min, max) }
fun Measurable.x(constraints: Constraints) = measure(constraints)
val Placeable.a_4 get() = width
val Placeable.b get() = height
object ga6Ops {
    fun Z(scope: MeasureScope, width: Int, height: Int, place: Placeable.PlacementScope.() -> Unit) = scope.layout(width, height, emptyMap(), place)
}
/** Merged lambda, kind 11: places the measured child at the origin. */
fun x0(placeable: Placeable, kind: Int): Placeable.PlacementScope.() -> Unit = { placeable.place(0, 0) }
