/*
 * Keeps a per-entry key in the saved state handle and, when cleared, removes that key's state from
 * the referenced holder.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import java.util.UUID

class SaveableStateKeyViewModel(
    handle: SavedStateHandle
) : androidx.lifecycle.ViewModel() {

    /**
     * A stored key is reused; otherwise a random UUID is created and saved for later restores.
     */
    val stateKey: String = handle.get<String>("SaveableStateHolder_BackStackEntryKey") ?: UUID.randomUUID().toString().also {
        handle["SaveableStateHolder_BackStackEntryKey"] = it
    }

    /**
     * This must be set before onCleared runs, or reading it throws.
     */
    lateinit var saveableStateHolderRef: StateHolderRef

    override fun onCleared() {
        super.onCleared()
        (saveableStateHolderRef.ref.get() as? androidx.compose.runtime.saveable.SaveableStateHolder)?.removeState(stateKey)
        saveableStateHolderRef.ref.clear()
    }
}
