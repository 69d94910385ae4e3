package unnamed

internal class ComposableGroupContent(
    private val contents: List<(NodeComposer, Int) -> Unit>
) : (NodeComposer, Int) -> Unit {

    override fun invoke(composer: NodeComposer, changed: Int) {
        val nodeComposer = composer as DefaultNodeComposer
        // Bit 0 and the low two bits of changed decide whether the contents run; otherwise the
        // whole group is skipped.
        if (nodeComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // each content is emitted inside its own reusable node
            for (index in 0 until contents.size) {
                val content = contents[index]
                // The key hash is read before the node starts and then stored on it.
                val keyHash = nodeComposer.compoundKeyHash.hashCode()
                if (nodeComposer.applier == null) {
                    ComposerErrors.invalidApplier()
                }
                // Every startReusableNode is closed by the endNode below; the node is created when
                // inserting and reused otherwise.
                nodeComposer.startReusableNode()
                if (nodeComposer.inserting) {
                    nodeComposer.createNode(UiNodeOps.virtualFactory)
                } else {
                    nodeComposer.useNode()
                }
                NodeUpdater.set(nodeComposer, keyHash, UiNodeOps.setKeyHash)
                // Each content receives 0 as its changed flags.
                content(nodeComposer, 0)
                nodeComposer.endNode(true)
            }
        } else {
            nodeComposer.skipGroup()
        }
    }
}
