/*
 * Holds an immutable set of nineteen graphics-layer values and transfers them to a kz9 node. These
 * cover scale, alpha, translation, shadow elevation, rotation, camera distance, transform origin,
 * shape, clip, render effect, two shadow colours, compositing strategy, blend mode and colour
 * filter. g builds a fresh node from every value. i overwrites the fields of an existing node and
 * then, when the node's a_4.n_2 is set, calls w1 on the coordinator found through ti2.e(node, 2).
 * equals and hashCode both cover all nineteen values; floats are compared with compareTo and
 * packed Long values through l8b.b and l91.d. toString prints every value with its name.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed


import androidx.compose.ui.graphics.Shape as uu9
import kotlin.jvm.internal.DefaultConstructorMarker
import unnamed.layout.yx8
import unnamed.layout.o91
import unnamed.layout.jl6
import unnamed.layout.kz9
import unnamed.layout.ti2
import unnamed.layout.q
import unnamed.layout.w1
import unnamed.layout.a_4
import unnamed.layout.n_2
import unnamed.layout.x41
import unnamed.layout.id5
import unnamed.layout.fga
import unnamed.layout.l8b
import unnamed.layout.l91
import unnamed.layout.bj1
import unnamed.layout.sl0

internal class GraphicsLayerElement private constructor(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
    val shadowElevation: Float,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: Long,
    val shape: uu9,
    val clip: Boolean,
    val renderEffect: yx8?,
    val ambientShadowColor: Long,
    val spotShadowColor: Long,
    val compositingStrategy: Int,
    val blendMode: Int,
    val colorFilter: o91?
) : jl6<kz9>() {

    /**
     * The marker parameter is never read; every other argument goes to the private constructor in
     * the same order.
     */
    constructor(
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shadowElevation: Float,
        rotationX: Float,
        rotationY: Float,
        rotationZ: Float,
        cameraDistance: Float,
        transformOrigin: Long,
        shape: uu9,
        clip: Boolean,
        renderEffect: yx8?,
        ambientShadowColor: Long,
        spotShadowColor: Long,
        compositingStrategy: Int,
        blendMode: Int,
        colorFilter: o91?,
        marker: DefaultConstructorMarker?
    ) : this(
        scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY, rotationZ,
        cameraDistance, transformOrigin, shape, clip, renderEffect, ambientShadowColor, spotShadowColor,
        compositingStrategy, blendMode, colorFilter
    )

    /**
     * Builds a new node from all nineteen values in declaration order, with null as the final
     * argument.
     */
    override fun g(): kz9 {
        return kz9(scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY, rotationZ, cameraDistance, transformOrigin, shape, clip, renderEffect, ambientShadowColor, spotShadowColor, compositingStrategy, blendMode, colorFilter, null)
    }

    /**
     * Updates an existing node in place rather than creating one; the coordinator step below runs
     * only after every field has been assigned.
     */
    override fun i(node: kz9) {
        node.o = scaleX
        node.p = scaleY
        node.q = alpha
        node.r = translationX
        node.s = translationY
        node.t = shadowElevation
        node.u = rotationX
        node.v = rotationY
        node.w = rotationZ
        node.x = cameraDistance
        node.y = transformOrigin
        node.z = shape
        node.A = clip
        node.B = renderEffect
        node.C = ambientShadowColor
        node.D = spotShadowColor
        node.E = compositingStrategy
        node.F = blendMode
        node.G = colorFilter

        // H is read only after the nineteen assignments above, and it is forwarded as w1's first
        // argument.
        val layerPositionalPropertiesChanged = node.H
        // When a_4.n_2 is false, or ti2.e(node, 2).q is null, only the fields change and w1 is not
        // called.
        if (node.a_4.n_2) {
            val coordinator = ti2.e(node, 2).q
            if (coordinator != null) {
                coordinator.w1(layerPositionalPropertiesChanged, true)
            }
        }
    }

    /**
     * Floats use compareTo, which on the JVM behaves like Float.compare, so NaN matches NaN and
     * 0.0 does not match -0.0, unlike ==. transformOrigin and the two colours go through l8b.b and
     * l91.d instead of ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphicsLayerElement) return false
        val r = other
        return scaleX.compareTo(r.scaleX) == 0 && scaleY.compareTo(r.scaleY) == 0 && alpha.compareTo(
            r.alpha
        ) == 0 && translationX.compareTo(r.translationX) == 0 && translationY.compareTo(r.translationY) == 0 && shadowElevation.compareTo(
            r.shadowElevation
        ) == 0 && rotationX.compareTo(r.rotationX) == 0 && rotationY.compareTo(r.rotationY) == 0 && rotationZ.compareTo(
            r.rotationZ
        ) == 0 && cameraDistance.compareTo(r.cameraDistance) == 0 && l8b.b(
            transformOrigin, r.transformOrigin
        ) && shape == r.shape && clip == r.clip && renderEffect == r.renderEffect && l91.d(
            ambientShadowColor, r.ambientShadowColor
        ) && l91.d(
            spotShadowColor, r.spotShadowColor
        ) && compositingStrategy == r.compositingStrategy && blendMode == r.blendMode && colorFilter == r.colorFilter
    }

    /**
     * Folds the values with a multiplier of 31 in declaration order; a null renderEffect or
     * colorFilter adds 0.
     */
    override fun hashCode(): Int {
        var result = scaleX.hashCode() * 31
        result = x41.b(scaleY, result, 31)
        result = x41.b(alpha, result, 31)
        result = x41.b(translationX, result, 31)
        result = x41.b(translationY, result, 31)
        result = x41.b(shadowElevation, result, 31)
        result = x41.b(rotationX, result, 31)
        result = x41.b(rotationY, result, 31)
        result = x41.b(rotationZ, result, 31)
        result = x41.b(cameraDistance, result, 31)
        result = id5.b(result, transformOrigin, 31)
        result = fga.f((result + shape.hashCode()) * 31, 31, clip)
        result += renderEffect?.hashCode() ?: 0
        return x41.c(blendMode, x41.c(compositingStrategy, id5.b(id5.b(result * 31, ambientShadowColor, 31), spotShadowColor, 31), 31), 31) + (colorFilter?.hashCode() ?: 0)
    }

    /**
     * Output starts with GraphicsLayerElement(scaleX= followed by the value, such as 1.0, and ends
     * with the colorFilter value and a closing parenthesis. transformOrigin, compositingStrategy
     * and blendMode are formatted through l8b.c, bj1.a and sl0.a before they are appended.
     */
    override fun toString(): String {
        val builder = StringBuilder("GraphicsLayerElement(scaleX=")
        builder.append(scaleX)
        builder.append(", scaleY=")
        builder.append(scaleY)
        builder.append(", alpha=")
        builder.append(alpha)
        builder.append(", translationX=")
        builder.append(translationX)
        builder.append(", translationY=")
        builder.append(translationY)
        builder.append(", shadowElevation=")
        builder.append(shadowElevation)
        builder.append(", rotationX=")
        builder.append(rotationX)
        builder.append(", rotationY=")
        builder.append(rotationY)
        builder.append(", rotationZ=")
        builder.append(rotationZ)
        builder.append(", cameraDistance=")
        builder.append(cameraDistance)
        builder.append(", transformOrigin=")
        builder.append(l8b.c(transformOrigin) as Any?)
        builder.append(", shape=")
        builder.append(shape)
        builder.append(", clip=")
        builder.append(clip)
        builder.append(", renderEffect=")
        builder.append(renderEffect)
        builder.append(", ambientShadowColor=")
        // The label for the following field is passed into fga.r together with the colour, and no
        // separate append writes that label here.
        fga.r(ambientShadowColor, ", spotShadowColor=", builder)
        fga.r(spotShadowColor, ", compositingStrategy=", builder)
        return builder.append(bj1.a(compositingStrategy) as Any?).append(", blendMode=").append(sl0.a(blendMode) as Any?)
            .append(", colorFilter=").append(colorFilter).append(')').toString()
    }
}
