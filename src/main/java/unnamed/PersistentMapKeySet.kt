/*
 * Presents the keys of a snapshot state map as a mutable set whose removals write through to the
 * map, while adding keys is unsupported. Lookups, single removals and removeAll delegate to the
 * map itself, and iteration walks the entries of the map's current persistent record. retainAll
 * instead rebuilds the whole map: it reads the head record's value and version under the sync lock
 * and drops unlisted keys on a builder. It then commits the result with tryUpdate under the global
 * lock, repeating while tryUpdate reports failure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap as MapEntryWrapper
import androidx.compose.runtime.snapshots.notifyWrite
import androidx.compose.runtime.snapshots.unsupported
import unnamed.misc.PersistentStateMap
import unnamed.misc.SnapshotMapKeySetBase as PersistentMapSet
import unnamed.misc.SnapshotMapKeysIterator as PersistentMapKeyIterator
import unnamed.misc.StateSnapshot
import unnamed.misc.current
import unnamed.misc.head
import unnamed.misc.lock
import unnamed.misc.readableRecord
import unnamed.misc.sync
import unnamed.misc.tryUpdate
import unnamed.misc.version
import unnamed.misc.writableRecord

/**
 * Key set view of a [MapEntryWrapper]; removals write through to the map.
 */
internal class PersistentMapKeySet<K>(
    map: MapEntryWrapper<K, *>
) : PersistentMapSet<K>(map) {
    override fun add(element: K): Boolean = unsupported()

    override fun addAll(elements: Collection<K>): Boolean = unsupported()

    override fun contains(element: K): Boolean = map.containsKey(element)

    override fun containsAll(elements: Collection<K>): Boolean =
        elements.all { map.containsKey(it) }

    override fun iterator(): MutableIterator<K> = PersistentMapKeyIterator(
        map,
        map.current().current.run {
            entries.iterator()
        }
    )

    override fun remove(element: K): Boolean = map.remove(element) != null

    override fun removeAll(elements: Collection<K>): Boolean {
        var removed = false
        elements.forEach {
            // The removal runs before the OR, so every element is still removed after removed
            // becomes true.
            removed = map.remove(it) != null || removed
        }
        return removed
    }

    override fun retainAll(
        elements: Collection<K>
    ): Boolean {
        // A hash set keeps each membership test during the entry scan cheap.
        val elementSet = elements.toHashSet()
        var removed = false
        var cont: Boolean

        with(map) {
            // Retry until the new map is written against an unchanged version.
            do {
                val oldValue: PersistentStateMap<K, *>
                val oldVersion: Int
                synchronized(sync) {
                    val r = head
                    val currentRecord = readableRecord(r) as MapEntryWrapper.StateMapStateRecord<K, *>
                    oldValue = currentRecord.current
                    oldVersion = currentRecord.version
                }

                val builder = oldValue.builder()
                for (entry in entries) {
                    if (entry.key !in elementSet) {
                        builder.remove(entry.key)
                        removed = true
                    }
                }

                val newValue = builder.build()
                // An unchanged map means nothing was dropped, so the loop exits without writing or
                // notifying.
                if (newValue == oldValue) break
                val r = head
                val snapshot: StateSnapshot
                // A false result from tryUpdate sets cont, repeating the read, rebuild and commit.
                cont = !synchronized(lock) {
                    snapshot = StateSnapshot.current
                    tryUpdate(
                        this,
                        writableRecord(r, this, snapshot) as MapEntryWrapper.StateMapStateRecord<K, *>,
                        oldVersion,
                        newValue
                    )
                }
                notifyWrite(snapshot, this)
            } while (cont)
        }

        return removed
    }
}
