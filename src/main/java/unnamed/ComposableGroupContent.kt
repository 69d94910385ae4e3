/*
 * A composable lambda that emits each content lambda inside its own reusable node. Unless the
 * composer allows skipping, each pass records the compound key hash, starts a reusable node,
 * creates a node on insertion or reuses the existing one, sets the key hash on it, runs the
 * content with changed 0 and ends the node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer as NodeComposer
import androidx.compose.runtime.Composer as DefaultNodeComposer

internal class ComposableGroupContent(
    private val contents: List<(NodeComposer, Int) -> Unit>
) : (NodeComposer, Int) -> Unit {

    override fun invoke(composer: NodeComposer, changed: Int) {
        val nodeComposer = composer as DefaultNodeComposer
        // Passes whether the low two bits of changed differ from 2, and the lowest bit; when this
        // returns false the whole group is skipped.
        if (nodeComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // each content is emitted inside its own reusable node
            for (index in 0 until contents.size) {
                val content = contents[index]
                // Read before the node starts, so every node in the loop gets the hash of the
                // enclosing group.
                val keyHash = nodeComposer.compoundKeyHash.hashCode()
                if (nodeComposer.applier == null) {
                    UiKitNodes.invalidApplier()
                }
                nodeComposer.startReusableNode()
                // Inserting is true when this slot is composed for the first time; otherwise the
                // node already in place is reused.
                if (nodeComposer.inserting) {
                    nodeComposer.createNode(UiKitNodes4.virtualConstructor())
                } else {
                    nodeComposer.useNode()
                }
                setNodeValue(nodeComposer, keyHash, UiKitNodes.setCompositeKeyHash())
                content(nodeComposer, 0)
                // Each startReusableNode must be closed here before the next iteration starts its
                // own node.
                nodeComposer.endNode()
            }
        } else {
            nodeComposer.skipToGroupEnd()
        }
    }
}
