/*
 * Draws press ripples for a modifier node: it collects press interactions from the source, starts
 * a ripple on press and removes it on release or cancel, leaving how ripples look to subclasses.
 * Presses that arrive before the first measurement are queued and replayed in onRemeasured, once
 * the size and the end radius, kept in alpha, are known. Each frame draws the content, then a
 * state-layer circle if one is set, then the subclass's own drawing.
 */
package unnamed


import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.launch

internal abstract class RippleNode(
    val interactionSource: MutableInteractionSource,
    val bounded: Boolean,
    val radius: Dp,
    val color: ColorProducer,
    val rippleAlpha: () -> RippleAlpha
) : Modifier.Node(), CompositionLocalConsumerModifierNode, DrawModifierNode, LayoutAwareModifierNode {

    /**
     * Turned off so that updates to the node's properties do not trigger a redraw by themselves.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    /**
     * Optional overlay, drawn as a circle whose alpha comes from its animated value.
     */
    var stateLayer: StateLayer? = null
    /**
     * Holds a radius in pixels, not an opacity; set in onRemeasured and used both as the ripple
     * size and as the state-layer circle radius.
     */
    var alpha = 0f
    var hasLayout = false
    var size: Size = Size.Zero
    /**
     * Press interactions seen before the first layout, replayed in arrival order by onRemeasured.
     */
    private val pendingInteractions = MutableObjectList<PressInteraction>()

    abstract fun startRipple(interaction: PressInteraction.Press, size: Size, alpha: Float)

    abstract fun drawContent(scope: ContentDrawScope)

    abstract fun removeRipple()

    override fun onAttach() {
        // Collection runs in the node's coroutine scope, so it stops when the node is detached.
        coroutineScope.launch {
            interactionSource.interactions.collect { interaction ->
                if (interaction is PressInteraction) {
                    if (hasLayout) {
                        handlePressInteraction(interaction)
                    } else {
                        pendingInteractions.add(interaction)
                    }
                }
            }
        }
    }

    /**
     * A Press starts a ripple with the current size and radius; Release and Cancel both remove it.
     */
    fun handlePressInteraction(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> startRipple(interaction, size, alpha)
            is PressInteraction.Release -> removeRipple()
            is PressInteraction.Cancel -> removeRipple()
        }
    }

    override fun onRemeasured(size: IntSize) {
        hasLayout = true

        val density = requireDensity()

        this.size = size.toSize()
        // With an unspecified radius, a 300 by 400 px size gives a diagonal of 500 and an end
        // radius of 250, plus BoundedRippleExtraRadius in pixels when bounded.
        this.alpha = if (radius.isUnspecified) {
            var endRadius = Offset(this.size.width, this.size.height).getDistance() / 2f
            if (bounded) {
                endRadius += with(density) { BoundedRippleExtraRadius.toPx() }
            }
            endRadius
        } else {
            with(density) { radius.toPx() }
        }

        // Replay the interactions that arrived before the first measurement
        pendingInteractions.forEach { handlePressInteraction(it) }
        // Cleared after replay so that later remeasures do not start the same ripples again.
        pendingInteractions.clear()
    }

    override fun ContentDrawScope.draw() {
        drawContent()

        val layer = stateLayer
        if (layer != null) {
            // The radius computed in onRemeasured.
            val circleRadius = alpha
            val rippleColor = color()
            val layerAlpha = layer.animatedAlpha.value
            // A fully transparent layer is skipped.
            if (layerAlpha > 0f) {
                val modulatedColor = rippleColor.copy(alpha = layerAlpha)
                if (layer.bounded) {
                    // Bounded layers are clipped to the node's draw size.
                    clipRect {
                        drawCircle(modulatedColor, circleRadius)
                    }
                } else {
                    drawCircle(modulatedColor, circleRadius)
                }
            }
        }

        // Subclass ripples are drawn last, on top of the content and the state layer.
        drawContent(this)
    }

}
