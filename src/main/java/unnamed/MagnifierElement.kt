/*
 * Holds a magnifier's configuration as an element. The element creates a k46 node from all ten
 * constructor values and, on later updates, copies them onto an existing node. An update first
 * snapshots the node's previous zoom, size, corner radius, elevation, flags, factory, view and
 * density. It then writes the new values and compares old with new to decide whether S0 runs
 * before the T0 call, which runs on every update. equals and hashCode cover the same ten
 * constructor values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed


import androidx.compose.ui.unit.Density as zj2
import unnamed.layout.h87
import unnamed.layout.wq2
import unnamed.layout.tq2
import unnamed.layout.g38
import unnamed.layout.jl6
import unnamed.layout.k46
import unnamed.layout.uo1
import unnamed.layout.ti2
import unnamed.layout.b
import unnamed.layout.a
import unnamed.layout.z
import unnamed.layout.o
import unnamed.layout.p
import unnamed.layout.q
import unnamed.layout.r
import unnamed.layout.s
import unnamed.layout.t
import unnamed.layout.u
import unnamed.layout.v
import unnamed.layout.w
import unnamed.layout.x
import unnamed.layout.y
import unnamed.layout.A
import unnamed.layout.S0
import unnamed.layout.T0
internal class MagnifierElement(
    private val sourceCenter: (zj2) -> h87,
    private val magnifierCenter: ((zj2) -> h87)? = null,
    private val onSizeChanged: ((wq2) -> Unit)? = null,
    private val zoom: Float = Float.NaN,
    private val useTextDefault: Boolean = false,
    private val size: Long = wq2.b,
    private val cornerRadius: Float = tq2.c,
    private val elevation: Float = tq2.c,
    private val clippingEnabled: Boolean = true,
    private val platformMagnifierFactory: g38,
) : jl6<k46>() {

    override fun g(): k46 {
        return k46(
            sourceCenter,
            magnifierCenter,
            onSizeChanged,
            zoom,
            useTextDefault,
            size,
            cornerRadius,
            elevation,
            clippingEnabled,
            platformMagnifierFactory
        )
    }

    override fun i(node: k46) {
        // the node's previous state decides whether the magnifier has to be re-created
        val oldZoom = node.r
        val oldSize = node.t
        val oldCornerRadius = node.u
        val oldUseTextDefault = node.s
        val oldElevation = node.v
        val oldClippingEnabled = node.w
        val oldPlatformMagnifierFactory = node.x
        val oldView = node.y
        val oldDensity = node.z

        // The captures above must stay before these writes. Once node.r is overwritten the old
        // zoom is lost, and the change check would see equal values every time.
        node.o = sourceCenter
        node.p = magnifierCenter
        node.r = zoom
        node.s = useTextDefault
        node.t = size
        node.u = cornerRadius
        node.v = elevation
        node.w = clippingEnabled
        node.q = onSizeChanged
        node.x = platformMagnifierFactory

        // View and density are read from the node again on every update, so a move to another view
        // or density also counts as a change.
        val view = uo1.D(node)
        val density = ti2.g(node).z

        // With node.A null no comparison happens and only T0 runs.
        if (node.A != null) {
            // Kotlin compares non-null Float values by IEEE rules, where NaN never equals NaN, so
            // the default NaN zoom needs its own check. A change from 1.5 to 2.0 calls S0 unless
            // platformMagnifierFactory.a() returns true.
            if (
                (zoom.isNaN() && oldZoom.isNaN()) ||
                zoom == oldZoom ||
                platformMagnifierFactory.a()
            ) {
                // Zoom counts as unchanged here, but any difference in the other captured values
                // still calls S0.
                if (
                    size != oldSize ||
                    !tq2.c(cornerRadius, oldCornerRadius) ||
                    !tq2.c(elevation, oldElevation) ||
                    useTextDefault != oldUseTextDefault ||
                    clippingEnabled != oldClippingEnabled ||
                    platformMagnifierFactory != oldPlatformMagnifierFactory ||
                    view != oldView ||
                    density != oldDensity
                ) {
                    (node).S0() // recreate
                }
            } else {
                (node).S0() // recreate
            }
        }

        (node).T0()
    }

    /**
     * The three lambdas are compared by identity, so a freshly created lambda with the same body
     * makes two elements unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagnifierElement) return false

        return sourceCenter === other.sourceCenter &&
            magnifierCenter === other.magnifierCenter &&
            zoom == other.zoom &&
            useTextDefault == other.useTextDefault &&
            size == other.size &&
            tq2.c(cornerRadius, other.cornerRadius) &&
            tq2.c(elevation, other.elevation) &&
            clippingEnabled == other.clippingEnabled &&
            onSizeChanged === other.onSizeChanged &&
            platformMagnifierFactory == other.platformMagnifierFactory
    }

    /**
     * Folds the same ten values as equals with the factor 31. Null callbacks contribute 0 through
     * Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = sourceCenter.hashCode()
        result = 31 * result + magnifierCenter.hashCode()
        result = 31 * result + zoom.hashCode()
        result = 31 * result + useTextDefault.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + elevation.hashCode()
        result = 31 * result + clippingEnabled.hashCode()
        result = 31 * result + onSizeChanged.hashCode()
        result = 31 * result + platformMagnifierFactory.hashCode()
        return result
    }
}
