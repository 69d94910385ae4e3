/*
 * Keeps the lookahead measure result and position for one LayoutWrapper and answers measure,
 * intrinsic and placement queries for it. Results arrive through the companion's setMeasureResult,
 * which writes the packed size, syncs the extras map and then stores the result; measureResult
 * throws while none is stored. Placement runs placeAt, then setPosition, then placeChildren, which
 * places the stored result. Intrinsic queries and the inner and outer lookups go through the
 * wrapper's links.
 */
package unnamed



import androidx.compose.ui.unit.LayoutDirection as LayoutDirection2
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.Measurable
import java.util.LinkedHashMap

abstract class LookaheadPlaceable(
    val wrapper: LayoutWrapper,
) : MeasureScopeBase(), Measurable {

    var currentResult: MapView? = null
    var extras: LinkedHashMap<Any, Any>? = null
    var currentPosition: Long = IntOffset.Zero

    val lookaheadDelegate = LookaheadDelegateLink(this)
    val intrinsics: HashUtilsHolder = HashUtilsFactory.create()

    final override val hasMeasureResult: Boolean get() = currentResult != null

    final override val measureResult: MapView
        get() = currentResult ?: throw ErrorFactory.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.")

    final override val position: Long get() = currentPosition

    final override fun placeAtCurrentPosition() {
        placeAt(currentPosition, 0.0f, null)
    }

    open fun placeChildren() {
        measureResult.place()
    }

    fun setPosition(newPosition: Long) {
        // Notification and invalidation run only on a real move, but the result below is still
        // captured when the offset is unchanged.
        if (!IntOffset.equals(currentPosition, newPosition)) {
            currentPosition = newPosition
            wrapper.node.layout.lookaheadPass?.notifyPositionChanged()
            MeasureScopeBase.invalidateAfterMove(wrapper)
        }
        if (!isPlacingForAlignment) {
            // Because this reads measureResult, placing before any non-null result is stored
            // throws.
            captureResult(measureResult)
        }
    }

    /**
     * Adds up currentPosition from this placeable outward through wrapper.outer until it reaches
     * other, which is not added. Passing this as other gives zero. If other is never reached, the
     * walk ends in a NullPointerException. With includeSelf true, deactivated placeables are
     * skipped. Example: offsets (10,5) and (3,0) below other sum to (13,5).
     */
    fun distanceTo(other: LookaheadPlaceable, includeSelf: Boolean): Long {
        var wrapper: LookaheadPlaceable = this
        var distance: Long = IntOffset.Zero
        while (wrapper != other) {
            if (!wrapper.isDeactivated || !includeSelf) {
                distance = IntOffset.add(distance, wrapper.currentPosition)
            }
            wrapper = wrapper.wrapper.outer!!.lookaheadPlaceable()!!
        }
        return distance
    }

    /**
     * Forwards to the inner wrapper's lookahead placeable, as the other three intrinsic overrides
     * do; a missing inner link throws.
     */
    override fun minIntrinsicHeight(h: Int): Int {
        val inner = wrapper.inner!!.lookaheadPlaceable()!!
        return inner.minIntrinsicHeight(h)
    }

    final override fun fontScale(): Float = wrapper.fontScale()

    final override val isShallowPlacing: Boolean get() = true

    final override fun parentData(): Any? = wrapper.parentData()

    override fun minIntrinsicWidth(height: Int): Int {
        val inner = wrapper.inner!!.lookaheadPlaceable()!!
        return inner.minIntrinsicWidth(height)
    }

    final override fun getDensity(): Float = wrapper.density

    final override fun getLayoutDirection(): LayoutDirection2 = wrapper.node.layoutDirection

    final override fun placeAt(pos: Long, zIndex: Float, graphicsLayerBlock: ((Any?) -> Unit)?) {
        // zIndex and graphicsLayerBlock are ignored, and the position is recorded even when
        // placement is skipped.
        setPosition(pos)
        if (isPlacementSkipped) {
            return
        }
        placeChildren()
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        val inner = wrapper.inner!!.lookaheadPlaceable()!!
        return inner.maxIntrinsicWidth(height)
    }

    final override fun owningNode(): ComposeFactory = wrapper.node

    override fun maxIntrinsicHeight(width: Int): Int {
        val inner = wrapper.inner!!.lookaheadPlaceable()!!
        return inner.maxIntrinsicHeight(width)
    }

    final override fun innerPlaceable(): MeasureScopeBase? = wrapper.inner?.lookaheadPlaceable()

    final override fun coordinates(): PlacementCoordinates = lookaheadDelegate

    final override fun outerPlaceable(): MeasureScopeBase? = wrapper.outer?.lookaheadPlaceable()

    companion object {
        @JvmStatic
        fun setMeasureResult(placeable: LookaheadPlaceable, result: MapView?) {
            // Example: width 100 and height 50 pack to (100 shl 32) or 50; the mask stops a
            // negative height from filling the high bits.
            if (result != null) {
                // Width goes into the high 32 bits, height into the low 32 bits.
                placeable.applyMeasuredSize(
                    (result.width().toLong() shl 32) or (result.height().toLong() and 4294967295L)
                )
            } else {
                placeable.applyMeasuredSize(0L)
            }

            // Extras sync only when a new non-null result arrives; storing the same result again
            // leaves them untouched.
            if (placeable.currentResult != result && result != null) {
                val existingExtras = placeable.extras
                // Two empty sides never invalidate. Any other difference does, including null
                // stored extras against a non-empty result.
                if ((!existingExtras.isNullOrEmpty() || result.extraValues().isNotEmpty()) &&
                    result.extraValues() != placeable.extras
                ) {
                    placeable.wrapper.node.layout.lookaheadPass!!.alignmentState.invalidate()
                    // The map is created once and refilled in place, so extras hold a copy of the
                    // result's values.
                    val extras = placeable.extras ?: LinkedHashMap<Any, Any>().also { placeable.extras = it }
                    extras.clear()
                    extras.putAll(result.extraValues())
                }
            }
            // Stored last so the comparison above sees the previous result.
            placeable.currentResult = result
        }
    }
}
