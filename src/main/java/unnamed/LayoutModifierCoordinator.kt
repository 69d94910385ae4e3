/*
 * Layout coordinator that measures, places and draws by handing a MeasureModifier the wrapped
 * coordinator. Intrinsic and measure calls pass this coordinator as scope plus wrapped. The inner
 * LookaheadNode does the same for the lookahead pass, but passes wrapped's own lookahead delegate.
 * Alignment lines computed in the lookahead pass are cached in the delegate's intrinsics map and
 * read back by the outer calculateAlignmentLine. Drawing always draws wrapped first and then,
 * optionally, outlines the bounds.
 */
package unnamed



import androidx.compose.ui.graphics.Color as ColorCompat
import androidx.compose.ui.Modifier.Node as ModifierNode
class LayoutModifierCoordinator(
    layoutNode: ComposeFactory,
    measureNode: MeasureModifier,
    ) :
    LayoutCoordinator(layoutNode) {
    /**
     * If a different modifier has the 0x200 bit set in its kindSet, this calls Preconditions.fail
     * and returns, leaving the old modifier in place. Assigning an equal value skips the check.
     */
    var modifier: MeasureModifier = measureNode
        set(value) {
            if (value != field) {
                if ((value as ModifierNode).node.kindSet and
                    0x200 != 0
                ) {
                    Preconditions.fail()
                    return
                }
            }
            field = value
        }

    /**
     * Created eagerly when the layout node has a lookahead root. Otherwise it stays null until
     * onInitialize creates it.
     */
    var lookaheadDelegate: LookaheadNode? = if (layoutNode.lookaheadRoot != null) {
        LookaheadNode()
    } else {
        null
    }

    /**
     * Applies the same 0x200 kindSet check to the initial modifier, although the field has already
     * been assigned by this point.
     */
    init {
        if (measureNode.node.kindSet and
            0x200 != 0
        ) {
            Preconditions.fail()
        }
    }

    override val modifierNode: ModifierNode get() = modifier.node

    override fun onInitialize() {
        if (lookaheadDelegate == null) {
            lookaheadDelegate = LookaheadNode()
        }
    }

    override fun createLookaheadDelegate(): LookaheadPlaceable? {
        return lookaheadDelegate
    }

    /**
     * Each intrinsic query passes this coordinator as the scope and wrapped as the measurable.
     * wrapped must already be set or the !! throws.
     */
    override fun minIntrinsicWidth(i: Int): Int {
        val measureNode = modifier
        val wrappedNode = wrapped!!
        return measureNode.minIntrinsicWidth(this, wrappedNode, i)
    }

    override fun maxIntrinsicWidth(i: Int): Int {
        val measureNode = modifier
        val wrappedNode = wrapped!!
        return measureNode.maxIntrinsicWidth(this, wrappedNode, i)
    }

    override fun minIntrinsicHeight(i: Int): Int {
        val measureNode = modifier
        val wrappedNode = wrapped!!
        return measureNode.minIntrinsicHeight(this, wrappedNode, i)
    }

    override fun maxIntrinsicHeight(i: Int): Int {
        val measureNode = modifier
        val wrappedNode = wrapped!!
        return measureNode.maxIntrinsicHeight(this, wrappedNode, i)
    }

    /**
     * measureDelegate runs first with the incoming constraints. The modifier's result is then
     * stored before onMeasured is called, and this coordinator itself is returned as the measured
     * item.
     */
    override fun measure(constraints: Long): ItemModel {
        measureDelegate(constraints)
        val measureNode = modifier
        val wrappedNode = wrapped!!
        updateMeasureResult(measureNode.measure(this, wrappedNode, constraints))
        onMeasured()
        return this
    }

    /**
     * The two placeAt overloads place this coordinator with either a layer or a layer block, never
     * both, and each then invalidates the layer.
     */
    override fun placeAt(position: Long, zIndex: Float, layer: LayerPaint) {
        placeSelf(position, zIndex, null, layer)
        invalidateLayer()
    }

    override fun placeAt(position: Long, zIndex: Float, layerBlock: Function1<Any?, Unit>?) {
        placeSelf(position, zIndex, layerBlock, null)
        invalidateLayer()
    }

    /**
     * Bounds are outlined only when the debug flag is on and wrapped either differs in size or
     * sits at a non-zero offset.
     */
    override fun performDraw(canvas: Canvas2, paint: LayerPaint) {
        wrapped!!.draw(canvas, paint)
        if (LayoutDebugSettings.requireOwner(layoutNode).showLayoutBounds) {
            val wrappedNode = wrapped
            if (wrappedNode != null) {
                if (!PackedSize.areEqual(measuredSize, wrappedNode.measuredSize) ||
                    !PackedOffset.areEqual(wrappedNode.position, 0L)
                ) {
                    // The packed size holds width in the high 32 bits and height in the low 32.
                    // Insets of 0.5 keep the 1-pixel stroke inside the bounds, so a 100x40 size
                    // draws from (0.5, 0.5) to (99.5, 39.5).
                    canvas.drawRect(
                        left = 0.5f,
                        top = 0.5f,
                        right = (measuredSize shr 32).toInt() - 0.5f,
                        bottom = (measuredSize and 0xffffffffL).toInt() - 0.5f,
                        paint = boundsPaint,
                    )
                }
            }
        }
    }

    /**
     * With a lookahead delegate, this returns the value its lookahead pass cached for line, or
     * Integer.MIN_VALUE if nothing was cached. The return inside let exits the whole function.
     * Without a delegate, the line is computed directly.
     */
    override fun calculateAlignmentLine(line: AlignLine): Int {
        return lookaheadDelegate?.let { delegate ->
            val map = delegate.intrinsics
            val index = map.findKeyIndex(line)
            if (index >= 0) {
                return map.values[index]
            }
            Integer.MIN_VALUE
        } ?: LogPrinter.alignmentOf(this, line)
    }

    /**
     * Lookahead counterpart that applies the same modifier, but to wrapped's lookahead delegate,
     * which must exist or the !! throws.
     */
    inner class LookaheadNode : LookaheadPlaceable(this@LayoutModifierCoordinator) {
        override fun maxIntrinsicWidth(i: Int): Int {
            val outer = this@LayoutModifierCoordinator
            val measureNode = outer.modifier
            val wrappedNode = outer.wrapped!!
            val wrappedLookahead = wrappedNode.createLookaheadDelegate()!!
            return measureNode.maxIntrinsicWidth(this, wrappedLookahead, i)
        }
        override fun minIntrinsicWidth(i: Int): Int {
            val outer = this@LayoutModifierCoordinator
            val measureNode = outer.modifier
            val wrappedNode = outer.wrapped!!
            val wrappedLookahead = wrappedNode.createLookaheadDelegate()!!
            return measureNode.minIntrinsicWidth(this, wrappedLookahead, i)
        }

        override fun minIntrinsicHeight(i: Int): Int {
            val outer = this@LayoutModifierCoordinator
            val measureNode = outer.modifier
            val wrappedNode = outer.wrapped!!
            val wrappedLookahead = wrappedNode.createLookaheadDelegate()!!
            return measureNode.minIntrinsicHeight(this, wrappedLookahead, i)
        }

        override fun maxIntrinsicHeight(i: Int): Int {
            val outer = this@LayoutModifierCoordinator
            val measureNode = outer.modifier
            val wrappedNode = outer.wrapped!!
            val wrappedLookahead = wrappedNode.createLookaheadDelegate()!!
            return measureNode.maxIntrinsicHeight(this, wrappedLookahead, i)
        }

        /**
         * Measures through the modifier against wrapped's lookahead delegate and stores the result
         * on this delegate, not on the outer coordinator.
         */
        override fun measure(constraints: Long):ItemModel {
            measureDelegate(constraints)
            ConstraintsHolder.wrap(constraints)

            val outer = this@LayoutModifierCoordinator
            val measureNode = outer.modifier
            val wrappedNode = outer.wrapped!!
            val wrappedLookahead = wrappedNode.createLookaheadDelegate()!!
            val result = measureNode.measure( this, wrappedLookahead, constraints)
            setMeasureResult(result)
            return this
        }

        /**
         * Computes the line and caches it in intrinsics, where the outer calculateAlignmentLine
         * later looks it up.
         */
        override fun calculateAlignmentLine(line: AlignLine): Int {
            val value = LogPrinter.alignmentOf(this, line)
            intrinsics.putValue(value, line)
            return value
        }
    }
    /**
     * Skipped when already placed on a layer. Otherwise wrapped takes on this forceUpdate only
     * while dispatch runs, and is reset to false afterwards.
     */
    fun invalidateLayer() {
        if (isPlacedOnLayer) return
        invalidateLayerState()
        val q = wrapped!!
        q.forceUpdate = forceUpdate
        measureScope().dispatch()
        q.forceUpdate = false
    }

    companion object {
        /**
         * Shared stroke paint for the debug bounds outline, one pixel wide, in the debug bounds
         * colour.
         */
        val boundsPaint = PaintImpl().apply {
            setColor(ColorCompat.DebugBounds)
            setStrokeWidth(1.0f)
            setStyle(StyleDefaults.Stroke)
        }
    }
}
