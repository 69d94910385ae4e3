@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed


import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap
import androidx.compose.runtime.snapshots.SnapshotStateMap as MapEntryWrapper
import androidx.compose.runtime.snapshots.currentSnapshot
import androidx.compose.runtime.snapshots.notifyWrite
import androidx.compose.runtime.snapshots.unsupported
import unnamed.misc.SnapshotMapSet as MapBackedSet
import unnamed.misc.attemptUpdate
import unnamed.misc.lock
import unnamed.misc.sync
import unnamed.misc.writableRecord

/**
 * Entry set view of a [MapEntryWrapper]; changes are written through the snapshot system.
 */
internal class PersistentMapEntrySet<K, V>(
    wrapper: MapEntryWrapper<K, V>
) : MapBackedSet<K, V, MutableMap.MutableEntry<K, V>>(wrapper) {

    /**
     * Adding entries is not supported.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = unsupported()

    /**
     * Adding entries is not supported.
     */
    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = unsupported()

    /**
     * Returns `true` if this set contains the specified element.
     */
    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean {
        // An entry matches only when the map holds an equal value under its key.
        return wrapper[element.key] == element.value
    }

    /**
     * Returns `true` if this set contains all of the elements of the specified collection.
     */
    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        elements.all { contains(it) }

    /**
     * Returns an iterator over the elements of this set.
     */
    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> =
        MutableEntryIterator(wrapper, wrapper.readable.map.entries.iterator())

    /**
     * Removes the specified element from this set.
     */
    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
        return wrapper.remove(element.key) != null
    }

    /**
     * Removes all of this collection's elements that are also contained in the specified collection.
     *
     * @return true if any element has been removed, otherwise false.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        var modified = false

        for (element in elements) {
            // Once true, modified stays true for the remaining elements.
            if (wrapper.remove(element.key) != null || modified)
                modified = true
        }

        return modified
    }

    /**
     * Retains only the elements in this set that are contained in the specified collection.
     *
     * @return true if any element has been removed, otherwise false.
     */
    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // If several entries share a key, the last one's value is the one kept.
        val entries = elements.associate { it.key to it.value }
        var modified = false
        while (true) {
            val prevMap: androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap<K, V>
            val prevModification: Int
            // The map and its modification count are read together so they describe the same
            // record.
            synchronized(sync) {
                val record = current(wrapper.firstStateRecord)
                prevMap = record.map
                prevModification = record.modification
            }

            val retained = prevMap.builder()
            for (entry in wrapper.entries) {
                if (entry.key in entries && entries[entry.key] == entry.value)
                    continue

                retained.remove(entry.key)
                modified = true
            }

            val nextMap = retained.build()
            // When nothing was removed, the method returns without a write or a notification.
            if (nextMap == prevMap) return modified

            // Retry until the update is applied against an unchanged record
            val snapshot: Snapshot
            // prevModification is passed so the update can be rejected if the record changed after
            // it was read.
            val updated = synchronized(lock) {
                snapshot = currentSnapshot()
                wrapper.attemptUpdate(
                    writableRecord(wrapper.firstStateRecord, wrapper, snapshot),
                    prevModification,
                    nextMap
                )
            }
            // The write is notified even when the attempt fails and the loop runs again.
            notifyWrite(snapshot, wrapper)
            if (updated) break
        }
        return modified
    }
}
