package unnamed

import android.view.View

/**
 * Checks whether the forward-focus id of a view resolves to [target],
 * searching from the view up through its ancestors until [root].
 */
class ForwardFocusMatcher(
    private val root: View,
    private val target: View
) : (View) -> Boolean {
    override fun invoke(node: View): Boolean {
        val id: Int = node.nextFocusForwardId
        val cursor = FocusCursor(id)
        var currentNode = node
        var last: View? = null
        // Widens the search one ancestor at a time, passing the child just searched as last.
        // Reaching root or a non-View parent without a hit counts as no match.
        while (true) {
            val next: View? = findNext(currentNode, cursor, last)
            if (next != null || currentNode == root) return next === target
            val parent = currentNode.parent
            if (parent !is View) return false
            last = currentNode
            currentNode = parent
        }
    }
}
