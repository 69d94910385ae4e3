/*
 * Restores and saves the state of a controller's registered providers as one nested Bundle under a
 * fixed key. performRestore must run before the owner reaches STARTED, and only once; it keeps the
 * nested Bundle as restoredState. saveState merges that restored state with fresh output from each
 * provider and writes the result back under the same key.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle

class BundlableSavedStateRegistry private constructor(val controller: SavedStateController) {
    val registry: SavedStateRegistryImpl = SavedStateRegistryImpl(controller)

    fun performRestore(savedState: Bundle?) {
        val owner = controller.owner
        if (!controller.isAttached) {
            controller.attach()
        }
        // At STARTED or later, the call is reported and returns without touching restoredState or
        // the restored flag.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Preconditions.illegalStateWithValue(
                owner.lifecycle.currentState,
                "performRestore cannot be called when owner is "
            )
            return
        }
        if (controller.restored.not()) {
            controller.restoredState = if (savedState != null && savedState.containsKey(key)) {
                BundleUtils.requireBundle(key, savedState)
            } else {
                null
            }
            controller.restored = true
        } else {
            Logger2.illegalState("SavedStateRegistry was already restored.")
        }
    }

    fun saveState(outBundle: Bundle) {
        val savedStateBundle = BundleFactory.bundleOf(*arrayOf<Pair<String, Any?>>())
        // Restored entries go in first so providers overwrite any key they still own, while
        // entries no provider claims carry over to the next save.
        controller.restoredState?.let {
            savedStateBundle.putAll(it)
        }
        synchronized(controller.lock) {
            controller.providers.forEach { (key, provider) ->
                val providerState = provider.saveState()
                savedStateBundle.putBundle(key, providerState)
            }
        }
        if (!savedStateBundle.isEmpty) {
            outBundle.putBundle(key, savedStateBundle)
        }
    }

    companion object {
        private const val key = "androidx.lifecycle.BundlableSavedStateRegistry.key"

        fun create(owner: SavedStateOwner): BundlableSavedStateRegistry {
            return BundlableSavedStateRegistry(SavedStateController(owner, DispatchFunction0(owner, 13)))
        }
    }
}
