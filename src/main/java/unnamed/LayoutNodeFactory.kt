/*
 * Factory lambda that builds a ViewFactoryHolder from the stored view factory, owner, policy and
 * index, returning only its layoutNode.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext as ComposeOwner
import androidx.compose.runtime.saveable.SaveableStateRegistry as MeasurePolicy2

class LayoutNodeFactory(
    private val context: Context,
    private val factory: (Context) -> View,
    private val owner: ComposeOwner,
    private val policy: MeasurePolicy2,
    private val index: Int,
    private val layoutHost: View
) : () -> Any {
    override fun invoke(): Any {
        // layoutHost must be the Compose Owner view, or the bridge's cast throws ClassCastException.
        return UiKitLibBridge.viewFactoryNode(
            context,
            factory,
            owner,
            policy,
            index,
            layoutHost
        )
    }
}
