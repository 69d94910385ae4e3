/*
 * An iterator over a snapshot map that hands out mutable entries. Each entry wraps this iterator
 * at its current node.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap as MapEntryWrapper
import unnamed.IteratorErrors as CollectionErrors
import unnamed.SnapshotMapEntry as MapEntryNode
import unnamed.SnapshotMapIteratorBase as MapEntryIteratorBase

internal class MutableEntryIterator<K, V>(
    map: MapEntryWrapper<K, V>,
    iterator: Iterator<Map.Entry<K, V?>>
) : MapEntryIteratorBase<K, V, MutableMap.MutableEntry<K, V>>(map, iterator), MutableIterator<MutableMap.MutableEntry<K, V>> {

    override fun next(): MutableMap.MutableEntry<K, V> {
        advance()
        // After advance, a null nextNode means iteration is exhausted, so control falls through to
        // CollectionErrors.noNextElement().
        return nextNode?.let {
            MapEntryNode(this)
        } ?: CollectionErrors.noNextElement()
    }
}
