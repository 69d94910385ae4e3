package unnamed

import androidx.compose.runtime.State

class StateWatcher(
    private val state: State<*>,
    private val parent: StateWatcher? = null
) {
    /**
     * The value of [state] when this watcher was created.
     */
    private val snapshot = state.value

    // Returns |true| if |state| has changed since this watcher was created, or if |parent| reports a change
    fun hasChanged(): Boolean {
        // Identity comparison, so an equal but newly assigned value still counts as a change;
        // parents are checked up the chain.
        return state.value !== snapshot || 
            (parent != null && parent.hasChanged())
    }
}
