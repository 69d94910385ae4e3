package unnamed


import androidx.compose.ui.node.ModifierNodeElement
// Element whose node carries no state, so updating it does nothing
private object EmptyNodeElement : ModifierNodeElement<EmptyNode>() {
    override fun create() = EmptyNode()
    override fun update(node: EmptyNode) = Unit
    /**
     * The fixed hash is consistent with identity equality, since only this single instance is
     * equal.
     */
    override fun hashCode(): Int = -1929324230
    override fun equals(other: Any?) = other === this
}
