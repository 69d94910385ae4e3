// Shims of helper misc for unnamed/PersistentMapEntrySet.kt, a copy of compose runtime 1.9's
// SnapshotMapEntrySet. SnapshotMapSet below is a copy of the runtime's file-private base class
// SnapshotMapSet (it cannot be subclassed from another package); current(record) is the runtime's current() typed as
// the map's record, as the copy reads it. The runtime's file-private `sync` lock and SnapshotStateMap's private
// attemptUpdate are reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package unnamed.misc

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.readable
import androidx.compose.runtime.snapshots.writableRecord as runtimeWritableRecord
import java.lang.reflect.InvocationTargetException

internal abstract class SnapshotMapSet<K, V, E>(val wrapper: SnapshotStateMap<K, V>) : MutableSet<E> {
    override val size: Int get() = wrapper.size
    override fun clear() = wrapper.clear()
    override fun isEmpty() = wrapper.isEmpty()

    /** current(record) of the runtime, read as the map's record (its map and modification count). */
    fun current(r: StateRecord): MapRecord<K, V> =
        MapRecord(androidx.compose.runtime.snapshots.current(r) as SnapshotStateMap.StateMapStateRecord<K, V>)
}

/** Read view of SnapshotStateMap.StateMapStateRecord (its map and modification are internal to the runtime). */
internal class MapRecord<K, V>(private val record: SnapshotStateMap.StateMapStateRecord<K, V>) {
    val map: PersistentMap<K, V> get() = record.map
    val modification: Int get() = record.modification
}

/** The runtime's file-private lock of SnapshotStateMap.kt (SnapshotStateMapKt.sync). */
internal val sync: Any by lazy {
    Class.forName("androidx.compose.runtime.snapshots.SnapshotStateMapKt").getDeclaredField("sync")
        .also { it.isAccessible = true }.get(null)!!
}

/** SnapshotStateMap.attemptUpdate(record, modification, map) (private). */
internal fun <K, V> SnapshotStateMap<K, V>.attemptUpdate(
    record: StateRecord,
    modification: Int,
    map: PersistentMap<K, V>,
): Boolean {
    val method = SnapshotStateMap::class.java.getDeclaredMethod(
        "attemptUpdate",
        SnapshotStateMap.StateMapStateRecord::class.java,
        Int::class.javaPrimitiveType,
        PersistentMap::class.java,
    ).also { it.isAccessible = true }
    try {
        return method.invoke(this, record, modification, map) as Boolean
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}

/** The runtime's StateRecord.writableRecord(state, snapshot), called with the record as first argument. */
internal fun <T : StateRecord> writableRecord(
    r: T,
    state: androidx.compose.runtime.snapshots.StateObject,
    snapshot: androidx.compose.runtime.snapshots.Snapshot,
): T = r.runtimeWritableRecord(state, snapshot)

/** The runtime's global snapshot lock (SnapshotKt.lock). */
internal val lock: Any
    get() = androidx.compose.runtime.snapshots.lock

// For unnamed/PersistentMapKeySet.kt, a copy of the runtime's SnapshotMapKeySet under other names.

/** SnapshotMapSet as the key-set copy extends it (one type parameter, the map as `map`). */
internal abstract class SnapshotMapKeySetBase<K>(val map: SnapshotStateMap<K, *>) : MutableSet<K> {
    override val size: Int get() = map.size
    override fun clear() = map.clear()
    override fun isEmpty() = map.isEmpty()
}

/** Copy of the runtime's file-private StateMapMutableKeysIterator, on the iterator base MutableEntryIterator uses. */
internal class SnapshotMapKeysIterator<K>(
    map: SnapshotStateMap<K, *>,
    iterator: Iterator<Map.Entry<K, *>>,
) : unnamed.SnapshotMapIteratorBase<K, Any?, K>(map as SnapshotStateMap<K, Any?>, iterator as Iterator<Map.Entry<K, Any?>>) {
    override fun next(): K {
        advance()
        return (nextNode ?: unnamed.IteratorErrors.noNextElement()).key
    }
}

internal typealias PersistentStateMap<K, V> = PersistentMap<K, V>
typealias StateSnapshot = androidx.compose.runtime.snapshots.Snapshot

/** SnapshotStateMap.firstStateRecord */
internal val SnapshotStateMap<*, *>.head: StateRecord
    get() = firstStateRecord

/** SnapshotStateMap.readable: the map's record in the current snapshot. */
internal fun <K> SnapshotStateMap<K, *>.current(): MapKeyRecord<K> =
    MapKeyRecord(readable as SnapshotStateMap.StateMapStateRecord<K, Any?>)

/** Read view of the record for the key-set copy: its map as `current`, its modification as `version`. */
internal class MapKeyRecord<K>(private val record: SnapshotStateMap.StateMapStateRecord<K, Any?>) {
    val current: PersistentMap<K, Any?> get() = record.map
    val version: Int get() = record.modification
}

/** StateMapStateRecord.map */
internal val <K, V> SnapshotStateMap.StateMapStateRecord<K, V>.current: PersistentMap<K, V>
    get() = map

/** StateMapStateRecord.modification */
internal val SnapshotStateMap.StateMapStateRecord<*, *>.version: Int
    get() = modification

/** The runtime's StateRecord.readable(state) for this map. */
internal fun SnapshotStateMap<*, *>.readableRecord(r: StateRecord): StateRecord = r.readable(this)

/** SnapshotStateMap.attemptUpdate(record, modification, map) as the key-set copy calls it. */
internal fun <K> tryUpdate(map: SnapshotStateMap<K, *>, record: StateRecord, version: Int, newValue: PersistentMap<K, *>): Boolean =
    (map as SnapshotStateMap<K, Any?>).attemptUpdate(record, version, newValue as PersistentMap<K, Any?>)
