/*
 * Factory lambda that builds a LayoutNodeBuilder from the stored view factory, owner, policy and
 * index, returning only its layoutNode.
 */
package unnamed

import android.content.Context
import android.view.View

class LayoutNodeFactory(
    private val context: Context,
    private val factory: (Context) -> View,
    private val owner: ComposeOwner,
    private val policy: MeasurePolicy2,
    private val index: Int,
    private val layoutHost: View
) : () -> Any {
    override fun invoke(): Any {
        // layoutHost must be a LayoutHost2, or this cast throws ClassCastException.
        return LayoutNodeBuilder(
            context,
            factory,
            owner,
            policy,
            index,
            layoutHost as LayoutHost2
        ).layoutNode
    }
}
