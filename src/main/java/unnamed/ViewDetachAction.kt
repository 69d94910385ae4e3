package unnamed

// Removes the listeners that were registered on the view.
class ViewDetachAction(
    private val viewToBeCleaned: androidx.compose.ui.platform.a,
    private val attachListener: ViewAttachListener,
    private val finishedListener: ListenerHolder,
) : () -> Unit {
    /**
     * Undoes both registrations: the attach-state listener and the entry among the pooling
     * container's observers.
     */
    override fun invoke() {
        viewToBeCleaned.removeOnAttachStateChangeListener(attachListener)
        ViewOwnerRegistry.getPoolingContainerListener(viewToBeCleaned)
            .observers
            .remove(finishedListener)
    }
}
