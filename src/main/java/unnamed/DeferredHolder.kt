/*
 * Lets a coroutine suspend on a modifier until a layout-rect callback is handled by SwitchLambda
 * for this holder and its node. await creates the deferred on first use and registers the rect
 * listener at once if the node is attached. Otherwise onAttach registers it when the node arrives.
 * The node records itself in the holder, and detaching disposes the registration.
 */
package unnamed


import androidx.compose.ui.layout.registerOnLayoutRectChanged
import androidx.compose.ui.node.DelegatableNode.RegistrationHandle as Disposable
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.CompletableDeferred

class DeferredHolder : ModifierNodeElement<DeferredHolder.Node>() {
    var deferred: CompletableDeferred<Unit>? = null
    var node: DeferredHolder.Node? = null

    override fun create(): Node {
        return Node()
    }

    /**
     * A constant hash stays consistent with identity equality, because equal elements are always
     * the same instance.
     */
    override fun hashCode(): Int {
        return 234
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun update(node: Node) {}

    /**
     * Later calls reuse the existing deferred and do not register a second listener.
     */
    suspend fun await() {
        var deferred = this.deferred
        if (deferred == null) {
            deferred = CompletableDeferred()
            this.deferred = deferred
            val node = this.node
            if (node != null && node.isAttached) {
                node.disposable = node.registerOnLayoutRectChanged(0, 0, SwitchLambda(5, node, this) as (RelativeLayoutBounds) -> Unit)
            }
        }
        deferred.await()
    }

    inner class Node : ModifierNode() {
        var disposable: Disposable? = null

        override fun onAttach() {
            this@DeferredHolder.node = this
            if (deferred != null) {
                disposable = registerOnLayoutRectChanged(0, 0, SwitchLambda(5, this, this@DeferredHolder) as (RelativeLayoutBounds) -> Unit)
            }
        }

        override fun onDetach() {
            // Clears the holder's reference only if it still points at this node, so a newer
            // attached node is not forgotten.
            if (this@DeferredHolder.node === this) {
                this@DeferredHolder.node = null
            }
            disposable?.dispose()
            disposable = null
        }
    }
}
