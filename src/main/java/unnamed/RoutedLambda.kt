/*
 * Packs several unrelated one-argument callbacks into one class, where kind picks the branch at
 * invoke time, value is a captured int and target is a captured object cast per branch. Depending
 * on kind, it reads analytics event rows from a SQLite connection, marks an explore feed item as
 * having a player error, or forwards the last mapped index of a prefetch result. Other kinds bind
 * ContentHolder or ActivityCountModel content outside snapshot observation, pass bytes to
 * RawWebSocketCommonKt.a, or insert a collection into a list.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import unnamed.ui2s11.RawWebSocketCommonKt
import androidx.sqlite.SQLiteConnection as SupportQuery
import unnamed.MapConverter as EventDataConverter
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScope as IndexedValues
import androidx.compose.foundation.lazy.grid.LazyGridState as ContentHolder
import androidx.compose.foundation.lazy.LazyListState as ActivityCountModel
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope as BindTarget
import kotlinx.io.Source as ReadSession
import kotlinx.collections.immutable.toPersistentList
import com.lorrilin.neuronet.data.database.c
import unnamed.ui2s11.EditCommandFormatter
import unnamed.ui2s11.IndexMapper
import unnamed.ui2s11.StateSnapshot
import unnamed.ui2s11.bind
import unnamed.ui2s11.content
import unnamed.ui2s11.items
import unnamed.ui2s11.readObserver
import unnamed.ui2s11.values
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed

class RoutedLambda(val value: Int, val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Takes target before value, and both constructors build the same instance.
     */
    constructor(target: Any?, value: Int, kind: Int) : this(value, target, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Every branch casts target and p to the types its kind expects, so a kind paired with the
        // wrong arguments fails with ClassCastException.
        return when (kind) {
            0 -> {
                val h = target as com.lorrilin.neuronet.data.database.a
                val conn = p as SupportQuery
                // value is bound as the LIMIT, so with value 50 the result holds at most the 50
                // lowest-id events in ascending id order.
                val st = conn.prepare("SELECT * FROM analytics_sdk_events ORDER BY id ASC LIMIT ?")
                try {
                    st.bindLong(1, value.toLong())
                    // Column indices are looked up by name once, before any row is stepped.
                    val iId = EditCommandFormatter.columnIndex(st, "id")
                    val iEn = EditCommandFormatter.columnIndex(st, "event_name")
                    val iEd = EditCommandFormatter.columnIndex(st, "event_data")
                    val iTs = EditCommandFormatter.columnIndex(st, "time_stamp")
                    val iSess = EditCommandFormatter.columnIndex(st, "session_time_stamp")
                    val out = ArrayList<EventEntity>()
                    while (st.step()) {
                        val id = st.getLong(iId)
                        val name = st.getText(iEn)
                        val rawData = st.getText(iEd)
                        val converter: EventDataConverter = h.c
                        // Empty or unparsable event data falls back to an empty map
                        val jsonMap: Map<String, String> = try {
                            val text = rawData?.takeIf { it.isNotEmpty() }
                            if (text != null) {
                                // The Json instance comes from the MapConverter in the target's
                                // field c, and decoding errors are caught per row, so one bad row
                                // does not stop later rows from being read.
                                val json: Json = converter.json
                                json.decodeFromString<Map<String, String>>(text)
                            } else {
                                emptyMap()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            emptyMap()
                        }
                        val ts = st.getText(iTs)
                        val sess = st.getText(iSess)
                        out += EventEntity(id = id, name = name, properties = jsonMap, timestamp = ts, sessionTimestamp = sess)
                    }
                    out
                } finally {
                    // Closing in finally releases the statement even when a read, a cast or the
                    // entity constructor throws.
                    st.close()
                }
            }
            1 -> {
                val err = target as Exception
                val prev = p as ExploreState
                val old = prev.items
                val next = old.toMutableList()
                // The item is replaced only for a valid index, so -1 or an index at or past the
                // end leaves the list as it was.
                if (value != -1 && value < old.size && old.isNotEmpty()) {
                    val item: ExploreBase = next[value]
                    if (item is ExploreFeed) {
                        // Only ExploreFeed items are rebuilt, with isPlayerError set and the
                        // exception message as playerMessage, or an empty string when the message
                        // is null.
                        next[value] = ExploreFeed(item.data.copy(isPlayerError = true, playerMessage = err.message ?: ""))
                    }
                }
                // The state is copied with a new persistent list on every call, even when no item
                // changed.
                prev.copy(explorePageList = next.toPersistentList())
            }
            2 -> {
                val callback = target as (Int, Int) -> Any?
                val idx = p as IndexedValues
                val size = idx.values.size
                // Int.MIN_VALUE marks that no index was seen, and only the last mapped value
                // survives the loop; values [3, 7] call callback(value, IndexMapper.map(7)), and
                // an empty list skips the callback.
                var last = Int.MIN_VALUE
                for (i in 0 until size) {
                    last = IndexMapper.map((idx.values[i] as Number).toInt())
                }
                if (last != Int.MIN_VALUE) callback(value, last)
                Unit
            }
            3 -> {
                val m = target as ContentHolder
                val snap = p as BindTarget
                val content = m.content
                // Kinds 3 and 4 share this pattern: the bind at position value runs between
                // StateSnapshot.enterNonObservable and restoreNonObservable, and
                // restoreNonObservable receives the previous snapshot, what enter returned and the
                // captured read observer, in finally, so the restore happens even if bind throws.
                val previous = StateSnapshot.current()
                val observer = previous?.readObserver()
                val entered = StateSnapshot.enterNonObservable(previous)
                try {
                    content.bind(snap, value)
                } finally {
                    StateSnapshot.restoreNonObservable(previous, entered, observer)
                }
                Unit
            }
            4 -> {
                val m = target as ActivityCountModel
                val snap = p as BindTarget
                val content = m.content
                val previous = StateSnapshot.current()
                val observer = previous?.readObserver()
                val entered = StateSnapshot.enterNonObservable(previous)
                try {
                    content.bind(snap, value)
                } finally {
                    StateSnapshot.restoreNonObservable(previous, entered, observer)
                }
                Unit
            }
            5 -> RawWebSocketCommonKt.a(value, target as ReadSession, p as ByteArray)
            else -> (p as MutableList<Any?>).addAll(value, target as Collection<Any?>)
        }
    }
}
