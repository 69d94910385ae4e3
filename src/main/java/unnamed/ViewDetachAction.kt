/*
 * Implements a no-argument function type, so an instance can be stored or passed wherever a plain
 * cleanup callback is expected; it holds the view and both listeners until invoked.
 */
package unnamed

import android.view.View.OnAttachStateChangeListener as ViewAttachListener
import androidx.compose.ui.platform.AbstractComposeView
import androidx.customview.poolingcontainer.PoolingContainerListener as ListenerHolder
import androidx.customview.poolingcontainer.removePoolingContainerListener

// Removes the listeners that were registered on the view.
class ViewDetachAction(
    private val viewToBeCleaned: AbstractComposeView,
    private val attachListener: ViewAttachListener,
    private val finishedListener: ListenerHolder,
) : () -> Unit {
    /**
     * The two removals do not depend on each other.
     */
    override fun invoke() {
        viewToBeCleaned.removeOnAttachStateChangeListener(attachListener)
        viewToBeCleaned.removePoolingContainerListener(finishedListener)
    }
}
