package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectionStateHolder {
    val _state = MutableStateFlow<String?>(null)
    val state: StateFlow<String?> = _state.asStateFlow()
    var pending = false

    val selections = mutableMapOf<String, Any?>()
    fun updateSelection() {
        // An empty map is the only case that resets the state to null.
        if (selections.isEmpty()) _state.value = null
        else {
            val id = if (selections.size == 1) selections.keys.first()
            // Several entries: take the first one in priority order
            else selections.entries.sortedWith(EntryPriorityComparator())
                .getOrNull(0)?.key
            // Writes only a changed id. With two or more entries, getOrNull(0) is never null.
            if (id != null && id != _state.value) _state.value = id
        }
    }
}

/** Orders selection entries by their value, the item index (lowest first). */
class EntryPriorityComparator : Comparator<Map.Entry<String, Any?>> {
    override fun compare(a: Map.Entry<String, Any?>, b: Map.Entry<String, Any?>) = compareValues(a.value as Int?, b.value as Int?)
}
