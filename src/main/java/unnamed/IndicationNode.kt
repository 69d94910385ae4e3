/*
 * A Compose modifier node that holds indication settings: interaction source, bounded flag, radius
 * and colour. On attach and again on reset, it passes itself and an IndicationNodeLambda built
 * with 0 to ComposeNodes.observeReads.
 */
package unnamed
import androidx.compose.foundation.interaction.InteractionSource as InteractionStream
import androidx.compose.ui.graphics.ColorProducer as ColorSource
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as LocalConsumerNode
import androidx.compose.ui.Modifier.Node as ModifierNodeBase
import unnamed.IndicationObserverS7 as ObservingNode
import androidx.compose.ui.node.DelegatableNode as IndicationElement
import unnamed.IndicationNodesS7 as ComposeNodes

import androidx.compose.ui.unit.Dp

class IndicationNode(
    val interactionSource: InteractionStream,
    val bounded: Boolean,
    val radius: Dp,
    val color: ColorSource
) : LocalConsumerNode, ModifierNodeBase(), ObservingNode {

    /**
     * Starts null; nothing in this class assigns it.
     */
    var element: IndicationElement? = null

    override fun onAttach() {
        ComposeNodes.observeReads(this, IndicationNodeLambda(this, 0))
    }

    /**
     * A reset node is reused rather than re-created, so the attach registration is repeated here.
     */
    override fun onReset() {
        ComposeNodes.observeReads(this, IndicationNodeLambda(this, 0))
    }
}
