package unnamed

/**
 * Handler for back events. It is attached to a [BackStackHost] through [owner].
 *
 * @param [enabled] Whether this callback should start out enabled.
 */
public abstract class BackCallback @JvmOverloads constructor(
    private val holder: ValueHolder3,
    enabled: Boolean,
    private val fallbackEnabled: Boolean = false,
) {
    /**
     * Set whether the this callback is currently enabled.
     *
     *
     * Being enabled indicates that an [BackCallback] should receive
     * back events. This property maps directly with [enabled].
     * @param enabled `true` if callback should receive back
     */
    public fun setEnabled(enabled: Boolean) {
        // Only a real change notifies the owner's dispatcher. Repeating the same value does
        // nothing.
        if (this.enabled != enabled) {
            this.enabled = enabled
            owner?.dispatcher?.update()
        }
    }

    /**
     * The host this callback is registered with, or null.
     */
    public var owner: BackStackHost? = null

    private val handlers = emptyList<RestrictedOnBackPressedCallback>()

    private val activeHandlers = handlers

    private var enabled: Boolean = enabled

    public val isEnabledNow: Boolean
        get() {
            val localOwner = owner
            // An unowned callback counts as attached. Once owned, it is enabled only while the
            // owner is attached.
            return (localOwner == null || localOwner.isAttached()) && enabled
        }

    public fun isFallbackEnabled(): Boolean {
        val localOwner = owner
        return (localOwner == null || localOwner.isAttached()) && fallbackEnabled
    }

    /**
     * Called when this callback is removed while its dispatcher's current mode is -1.
     */
    public open fun onBackPressed() {}

    public open fun onBackInvoked() {
        // Throws by default, so any subclass that can receive a completed back event must override
        // this.
        throw UnsupportedOperationException("A handler that receives a 'backCompleted' event must override 'onBackCompleted()' to handle the callback.")
    }

    public open fun onBackStarted(event: NavigationEvent) {}

    public open fun onBackProgressed(event: NavigationEvent) {
    }

    /**
     * Removes this callback from its [owner] and updates the owner's dispatcher.
     */
    public fun remove() {
        val localOwner = owner
        // Proceeds only if the owner actually held this callback. Removing twice or while unowned
        // does nothing.
        if (localOwner != null && localOwner.callbacks.remove(this)) {
            val dispatcher = localOwner.dispatcher
            // If this callback holds the in-progress gesture, mode -1 gets onBackPressed first.
            // Then the dispatcher's current state is reset.
            if (this == dispatcher.currentCallback) {
                when (dispatcher.currentMode) {
                    -1 -> onBackPressed()
                }
                dispatcher.currentCallback = null
                dispatcher.currentMode = 0
                dispatcher.currentEvent = null
            }
            dispatcher.fallbackCallbacks.remove(this)
            dispatcher.allCallbacks.remove(this)
            // With owner cleared, a later setEnabled no longer notifies this dispatcher.
            owner = null
            dispatcher.update()
        }
    }


}
