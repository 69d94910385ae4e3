/*
 * Modifier node that runs its callback for an event, then hands it to the nearest ancestor with
 * the same traverse key, repeating upward.
 */
package unnamed


import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.TraversableNode as PolicyHolder
import androidx.compose.ui.node.findNearestAncestor
internal class CallbackNode(val callback: (NodeEvent) -> Unit) : ModifierNode(), PolicyHolder {
	fun dispatchEvent(event: NodeEvent) {
		callback(event)
		(findNearestAncestor() as CallbackNode?)?.dispatchEvent(event)
	}
	override val traverseKey: Any = Companion
	companion object
}
