/*
 * Orders focus targets. Attached targets come before detached ones. Two attached targets with
 * different parent layout nodes are ordered by the place order of the first ancestors that differ
 * on their root-down paths. Targets with the same parent node, or two detached targets, compare as
 * equal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")
package unnamed

import androidx.compose.runtime.collection.MutableVector as ArrayVector
import androidx.compose.ui.focus.FocusTargetNode as FocusModifier
import androidx.compose.ui.node.LayoutNode as FocusNode
import unnamed.FocusLogger as Logger2

object FocusModifierComparator : Comparator<FocusModifier> {
    override fun compare(a: FocusModifier, b: FocusModifier): Int {
        val aIsAttached = FocusModifierUtils.isAttached(a)
        val bIsAttached = FocusModifierUtils.isAttached(b)

        if (aIsAttached && bIsAttached) {
            val aNode = FocusNodeUtils.parentOf(a)
            val bNode = FocusNodeUtils.parentOf(b)
            // Equal parent nodes fall through to the final return of zero, so targets sharing a
            // layout node keep no order among themselves.
            if (aNode != bNode) {
                // Both paths are ordered from the root down to the node itself
                val aAncestors = ArrayVector(arrayOfNulls<FocusNode>(16), 0).apply {
                    var current: FocusNode? = aNode
                    while (current != null) {
                        // Inserting at index 0 while walking up leaves the root first: node C with
                        // parent B and root A gives [A, B, C].
                        add(0, current)
                        current = current.parent
                    }
                }
                val bAncestors = ArrayVector(arrayOfNulls<FocusNode>(16), 0).apply {
                    var current: FocusNode? = bNode
                    while (current != null) {
                        add(0, current)
                        current = current.parent
                    }
                }

                // Only indices present in both root-down paths are compared. The first index where
                // they differ decides the order, by place order.
                val end = minOf(aAncestors.size - 1, bAncestors.size - 1)
                // end is the last index of the shorter path, so paths of length 3 and 5 give an
                // end of 2 and compare indices 0 through 2.
                for (index in 0..end) {
                    if (aAncestors.content[index] != bAncestors.content[index]) {
                        return (aAncestors.content[index] as FocusNode).placeOrder
                            .compareTo((bAncestors.content[index] as FocusNode).placeOrder)
                    }
                }

                // Reached only when the shorter path is a prefix of the longer one, as when one
                // parent node is an ancestor of the other, because differing roots already differ
                // at index 0.
                Logger2.error("Could not find a common ancestor between the two FocusModifiers.")
                return 0
            }
        } else if (aIsAttached) {
            // Only a is attached, so it sorts before b.
            return -1
        } else if (bIsAttached) {
            return 1
        }

        return 0
    }
}
