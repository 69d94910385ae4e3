/*
 * A modifier element that creates a TagNode holding its tag. On update, it overwrites the existing
 * node's tag.
 */
package unnamed


import androidx.compose.ui.node.ModifierNodeElement as NodeElement
private data class TagElement(val tag: String) : NodeElement<TagNode>() {
    override fun create() = TagNode(tag)

    override fun update(node: TagNode) {
        node.tag = tag
    }
}
