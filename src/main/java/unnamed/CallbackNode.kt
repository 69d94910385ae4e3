package unnamed


import androidx.compose.ui.Modifier.Node as ModifierNode
internal class CallbackNode(val callback: (NodeEvent) -> Unit) : ModifierNode(), PolicyHolder {
	/**
	 * Runs this callback first, then the nearest ancestor's, up the chain.
	 */
	fun dispatchEvent(event: NodeEvent) {
		callback(event)
		(nearestAncestor(this) as CallbackNode?)?.dispatchEvent(event)
	}
	override val key: Any = Companion
	companion object
}
