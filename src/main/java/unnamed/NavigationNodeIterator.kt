/*
 * Walks the nodes held in a NavGraph's sparse-array map by slot position. remove clears the
 * current node's c field. It then marks the slot with the DELETED marker and sets the garbage flag
 * instead of shifting the arrays. Finally it steps index back one, so the next call to next reads
 * that position again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.navigation.NavGraph as NodeHolder

class NavigationNodeIterator(private val nodes: NodeHolder) : MutableIterator<androidx.navigation.c> {
    /**
     * Set by next and cleared by remove, allowing one removal per next call.
     */
    private var canRemove: Boolean = false
    private var index: Int = -1

    override fun hasNext() = index + 1 < nodes.map.size()

    override fun next(): androidx.navigation.c {
        if(hasNext()) {
            canRemove = true
            return nodes.map.valueAt(++index)
        }
        throwNoSuchElement()
    }

    override fun remove() {
        if(canRemove) {
            val map = nodes.map
            map.valueAt(index).c = null
            // Mark the slot as deleted instead of shifting the arrays
            val values = map.values
            val removed = values[index]
            val deleted = SparseArrayMarkers.DELETED
            if (removed !== deleted) {
                values[index] = deleted
                map.garbage = true
            }
            index--
            canRemove = false
        } else {
            throwIllegalState("You must call next() before you can remove an element")
        }
    }
}
