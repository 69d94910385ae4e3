@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.room.EntityInsertAdapter

// Types SwitchLambda's cases 1, 2, 11, 16-19 name that no file holds, written from their use there (nothing builds those cases).

sealed interface SelectionState {
    /** An aggregated card of the mixed home feed (ShowsState.AggregatedShows: SwitchLambda 1 and HomeSectionRenderer2 share the one class). */
    interface Selected : SelectionState { val item: AggregatedShow }
}

data class ItemSelectedEvent(val text: String, val itemId: String) : PopUpInterface

data class SeeAllClickedEvent(val title: String, val label: String, val sectionId: String) : PopUpInterface

class CallbackList {
    class Entry(val callback: Any?)

    val entries = mutableListOf<Entry>()

    fun unregister(entry: Entry) {
        entries.remove(entry)
    }
}

class CallbackHolder(val registry: CallbackList)

typealias ActionHandler = (Any?) -> Any?

class ActionItem(val action: Any?)

class PointerTracker(val phase: MutableState<Phase>) {
    sealed interface Phase {
        data object Idle : Phase
        data class Pressed(val position: Long) : Phase
    }
}

class FocusHighlightState(val focused: State<Any?>, val pressed: State<Any?>)

interface HistoryDao {
    val insertAdapter: EntityInsertAdapter<Any>
}

/** Case 21's node: its drag axis and direction. */
interface DraggableNode {
    val orientation: androidx.compose.foundation.gestures.Orientation
    val reverseDirection: Boolean
}

/** Case 25's event DAO: its insert adapter for analytics_sdk_events. */
internal interface EventInsertDao {
    val insertAdapter: EventInsertAdapter
}

internal interface EventInsertAdapter {
    fun bind(statement: androidx.sqlite.SQLiteStatement, entity: EventEntity)
}

/** Case 28's font resolver parts: the font-list adapter's cache and load scope, the platform loader and typefaces. */
internal class FontResolver(
    val listAdapter: FontListAdapter,
    val platformLoader: androidx.compose.ui.text.font.PlatformFontLoader,
    val createDefaultTypeface: (androidx.compose.ui.text.font.TypefaceRequest) -> Any,
    val platformAdapter: PlatformAdapter,
)

internal class FontListAdapter(val asyncCache: androidx.compose.ui.text.font.AsyncTypefaceCache, val scope: kotlinx.coroutines.CoroutineScope)

internal class PlatformAdapter(val typefaces: androidx.compose.ui.text.font.PlatformTypefaces)
