/*
 * Routes Android view drag events into a Compose drag-and-drop tree rooted at dragRoot. onDrag
 * wraps each DragEvent and branches on its action. A drag start visits the root, then its
 * descendants if the root allows it, to learn whether any node accepts. Drop, enter, exit and
 * location go to the root alone. A drag end runs an exit visit and empties dragTargets, the set
 * shared across one drag session.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropNode as DragNode
import androidx.compose.ui.draganddrop.DragAndDropEvent as ComposeDragEvent


import androidx.compose.ui.node.ModifierNodeElement
import android.view.DragEvent
import android.view.View
import kotlin.jvm.internal.Ref

class DragEventHandler(
    function: ComposableFunction
) : View.OnDragListener, DragHost {

    private val dragRoot = DragNode()

    private val dragTargets = DragTargetSet()

    /**
     * This element's create returns the existing dragRoot rather than a new node, so the node
     * placed in the tree is the one onDrag talks to. Update has nothing to copy, and equality is
     * by identity.
     */
    private val rootNode = object : ModifierNodeElement<DragNode>() {
        override fun create(): DragNode = dragRoot

        override fun update(node: DragNode) {}

        override fun hashCode(): Int = dragRoot.hashCode()

        override fun equals(other: Any?): Boolean = other === this
    }

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = ComposeDragEvent(event)

        when (event.action) {
            DragEvent.ACTION_DROP -> {
                // The drop is handled only if the root reports it as consumed.
                return dragRoot.onDrop(dragEvent)
            }

            DragEvent.ACTION_DRAG_STARTED -> {
                // The enter traversal sets this flag when a node accepts. Its final value is
                // returned, which tells the platform whether this view wants the rest of the drag.
                val accepted = Ref.BooleanRef()
                val enterTraversal = DragEnterTraversal(dragEvent, dragRoot, accepted)
                // Visit the root first, then its descendants if the root lets the traversal continue
                if (enterTraversal(dragRoot) == Traversal.TraversalResult.ContinueTraversal) {
                    TreeTraversal.traverse(dragRoot, enterTraversal)
                }

                val result = accepted.element
                dragTargets.forEach { target ->
                    val node = target as DragNode
                    node.onDragEndForTarget(dragEvent)
                }
                return result
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                val exitTraversal = DragExitTraversal(dragEvent)
                // Visit the root first, then its descendants if the root lets the traversal continue
                if (exitTraversal(dragRoot) == Traversal.TraversalResult.ContinueTraversal) {
                    TreeTraversal.traverse(dragRoot, exitTraversal)
                }

                // Clear the drag targets for this drag session
                dragTargets.clear()
                return false
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                dragRoot.onDragEntered(dragEvent)
                return false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                dragRoot.onDragExited(dragEvent)
                return false
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                dragRoot.onDragLocation(dragEvent)
                return false
            }
        }
        // Any action not matched above reports false.
        return false
    }
}
