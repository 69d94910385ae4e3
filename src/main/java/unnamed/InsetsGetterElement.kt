/*
 * Creates an InsetsGetterNode and, on update, hands it a changed insets getter. equals and
 * hashCode depend only on the identity of insetsGetter, so inspectorInfo never decides whether an
 * element counts as changed.
 */
package unnamed
import androidx.compose.foundation.layout.WindowInsets as InsetsProvider


import androidx.compose.ui.node.ModifierNodeElement
internal class InsetsGetterElement(
    val inspectorInfo: Function1<*, Unit>,
    val insetsGetter: Function1<ValueHolder, InsetsProvider>
) : ModifierNodeElement<InsetsGetterNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsGetterElement) return false
        return insetsGetter === other.insetsGetter
    }

    override fun create(): InsetsGetterNode {
        return InsetsGetterNode(this.insetsGetter)
    }

    override fun hashCode(): Int {
        return insetsGetter.hashCode()
    }

    override fun update(node: InsetsGetterNode) {
        if (node.insetsGetter !== this.insetsGetter) {
            node.insetsGetter = this.insetsGetter

            // Until the node has a valueHolder, only the getter is stored. Once it has one, the
            // insets are recomputed, and the node is invalidated only when the new value differs
            // by equals.
            val measureScope = node.valueHolder
            if (measureScope != null) {
                val insetsProvider = insetsGetter.invoke(measureScope)
                if (insetsProvider != node.insetsProvider) {
                    node.insetsProvider = insetsProvider

                    node.invalidateInsets()
                }
            }
        }
    }
}
