@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Shims for the first-commit library copies MagnifierElement.kt and
// GraphicsLayerElement.kt: typealiases for R8 class names, and extensions / small objects standing for
// R8 member names of the real Compose 1.9.4 classes. Private members of the real nodes
// are reached by reflection, as the copies read and write them.
package unnamed.layout

import android.view.View
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.PlatformMagnifier
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.DefaultConstructorMarker
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

internal typealias h87 = Offset
internal typealias wq2 = DpSize
internal typealias g38 = PlatformMagnifierFactory
internal typealias k46 = MagnifierNode

/** ModifierNodeElement as the copies have it: g() = create(), i(node) = update(node). */
internal abstract class jl6<N : Modifier.Node> : ModifierNodeElement<N>() {
    abstract fun g(): N
    abstract fun i(node: N)
    final override fun create(): N = g()
    final override fun update(node: N) = i(node)
}

/** DpSize.Unspecified as its packed Long. */
internal val DpSize.Companion.b: Long get() = DpSize.Unspecified.packedValue

/** Dp: c = Dp.Unspecified (as Float), c(a, b) = Dp.equals-impl0. */
internal object tq2 {
    val c: Float get() = Dp.Unspecified.value
    fun c(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}

/** PlatformMagnifierFactory.canUpdateZoom */
internal fun PlatformMagnifierFactory.a(): Boolean = canUpdateZoom

/** DelegatableNode_androidKt.requireView */
internal object uo1 {
    fun D(node: DelegatableNode): View = node.requireView()
}

/** DelegatableNodeKt: g = requireLayoutNode, e = requireCoordinator(NodeKind) */
internal object ti2 {
    fun g(node: DelegatableNode): LayoutInfo = node.requireLayoutNode()
    fun e(node: DelegatableNode, kind: Int): LayoutCoordinates = node.requireCoordinator(NodeKind<Any>(kind))
}

/** LayoutNode.density (through its public LayoutInfo face) */
internal val LayoutInfo.z: Density get() = density

/** MagnifierNode constructor taking the packed DpSize and the Dp floats. */
internal fun k46(
    sourceCenter: (Density) -> Offset,
    magnifierCenter: ((Density) -> Offset)?,
    onSizeChanged: ((DpSize) -> Unit)?,
    zoom: Float,
    useTextDefault: Boolean,
    size: Long,
    cornerRadius: Float,
    elevation: Float,
    clippingEnabled: Boolean,
    platformMagnifierFactory: PlatformMagnifierFactory,
): MagnifierNode = MagnifierNode(
    sourceCenter, magnifierCenter, onSizeChanged, zoom, useTextDefault, DpSize(size),
    Dp(cornerRadius), Dp(elevation), clippingEnabled, platformMagnifierFactory
)

// MagnifierNode fields by their R8 names
internal var MagnifierNode.o: (Density) -> Offset
    get() = sourceCenter
    set(value) { sourceCenter = value }
internal var MagnifierNode.p: ((Density) -> Offset)?
    get() = magnifierCenter
    set(value) { magnifierCenter = value }
internal var MagnifierNode.q: ((DpSize) -> Unit)?
    get() = onSizeChanged
    set(value) { onSizeChanged = value }
internal var MagnifierNode.r: Float
    get() = zoom
    set(value) { zoom = value }
internal var MagnifierNode.s: Boolean
    get() = useTextDefault
    set(value) { useTextDefault = value }
internal var MagnifierNode.t: Long
    get() = size.packedValue
    set(value) { size = DpSize(value) }
internal var MagnifierNode.u: Float
    get() = cornerRadius.value
    set(value) { cornerRadius = Dp(value) }
internal var MagnifierNode.v: Float
    get() = elevation.value
    set(value) { elevation = Dp(value) }
internal var MagnifierNode.w: Boolean
    get() = clippingEnabled
    set(value) { clippingEnabled = value }
internal var MagnifierNode.x: PlatformMagnifierFactory
    get() = platformMagnifierFactory
    set(value) { platformMagnifierFactory = value }

private fun MagnifierNode.privateField(name: String): Any? =
    MagnifierNode::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

private fun MagnifierNode.privateCall(name: String) {
    MagnifierNode::class.java.getDeclaredMethod(name).also { it.isAccessible = true }.invoke(this)
}

/** private view */
internal val MagnifierNode.y: View? get() = privateField("view") as View?
/** private density */
internal val MagnifierNode.z: Density? get() = privateField("density") as Density?
/** private magnifier */
internal val MagnifierNode.A: PlatformMagnifier? get() = privateField("magnifier") as PlatformMagnifier?
/** private recreateMagnifier() */
internal fun MagnifierNode.S0() = privateCall("recreateMagnifier")
/** private updateMagnifier() */
internal fun MagnifierNode.T0() = privateCall("updateMagnifier")

// ---- GraphicsLayerElement.kt ----

internal typealias yx8 = RenderEffect
internal typealias o91 = ColorFilter

/** Modifier.Node.node / isAttached */
internal val Modifier.Node.a_4: Modifier.Node get() = node
internal val Modifier.Node.n_2: Boolean get() = isAttached

/** NodeCoordinator.wrapped / updateLayerBlock(block, forceUpdateLayerParameters) */
// (typed as LayoutCoordinates: the Kotlin-internal NodeCoordinator type does not resolve as an
// extension receiver in the copy's file; requireCoordinator's result is one)
internal val LayoutCoordinates.q: LayoutCoordinates? get() = (this as NodeCoordinator).wrapped
internal fun LayoutCoordinates.w1(block: (GraphicsLayerScope.() -> Unit)?, force: Boolean) =
    (this as NodeCoordinator).updateLayerBlock(block, force)

/** R8 hash outlines: (result + value.hashCode()) * multiplier */
internal object x41 {
    fun b(value: Float, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
    fun c(value: Int, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
internal object id5 {
    fun b(result: Int, value: Long, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
/** R8 outlines: f = boolean hash step; r = append Color.toString then the next label */
internal object fga {
    fun f(result: Int, multiplier: Int, value: Boolean): Int = (result + value.hashCode()) * multiplier
    fun r(color: Long, next: String, builder: StringBuilder) {
        builder.append(Color(color.toULong()).toString())
        builder.append(next)
    }
}
/** TransformOrigin: b = equals, c = toString */
internal object l8b {
    fun b(a: Long, b: Long): Boolean = TransformOrigin(a) == TransformOrigin(b)
    fun c(value: Long): String = TransformOrigin(value).toString()
}
/** Color: d = equals */
internal object l91 {
    fun d(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
}
/** CompositingStrategy.toString */
internal object bj1 {
    fun a(value: Int): String = CompositingStrategy(value).toString()
}
/** BlendMode.toString */
internal object sl0 {
    fun a(value: Int): String = BlendMode(value).toString()
}

/**
 * Stand-in for ui's SimpleGraphicsLayerModifier (a private class there, so a copy can't reach it):
 * the members GraphicsLayerElement uses (fields o..G under their R8 names, layer block H), with the
 * library's layer block and measure (place with the layer block, no auto-invalidation).
 */
internal class kz9(
    var o: Float,
    var p: Float,
    var q: Float,
    var r: Float,
    var s: Float,
    var t: Float,
    var u: Float,
    var v: Float,
    var w: Float,
    var x: Float,
    var y: Long,
    var z: Shape,
    var A: Boolean,
    var B: RenderEffect?,
    var C: Long,
    var D: Long,
    var E: Int,
    var F: Int,
    var G: ColorFilter?,
    @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?,
) : Modifier.Node(), LayoutModifierNode {

    override val shouldAutoInvalidate: Boolean get() = false

    val H: GraphicsLayerScope.() -> Unit = {
        scaleX = o
        scaleY = p
        alpha = q
        translationX = r
        translationY = s
        shadowElevation = t
        rotationX = u
        rotationY = v
        rotationZ = w
        cameraDistance = x
        transformOrigin = TransformOrigin(y)
        shape = z
        clip = A
        renderEffect = B
        ambientShadowColor = Color(C.toULong())
        spotShadowColor = Color(D.toULong())
        compositingStrategy = CompositingStrategy(E)
        blendMode = BlendMode(F)
        colorFilter = G
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.placeWithLayer(0, 0, layerBlock = H) }
    }
}
