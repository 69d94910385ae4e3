/*
 * Exposes the keys of a HashStorage as a mutable set view. Size, membership, clearing and
 * iteration read or change the map directly, and add or addAll always throw. The remove, removeAll
 * and retainAll methods call map.checkIsMutable before changing anything.
 */
package unnamed

import unnamed.KeySetBase as MutableSetBase

/**
 * Key set backed by [map]. Removals go through to the map; adding is not supported.
 */
class MutableKeySet(val map: HashStorage) : MutableSetBase(), MutableSet<Any?> {
    override val size: Int get() = map.entryCount

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun contains(element: Any?): Boolean = map.containsKey(element)

    override fun clear() = map.clear()

    override fun iterator(): MutableIterator<Any?> = HashStorage.StorageIterator(map)

    override fun add(element: Any?): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<Any?>): Boolean = throw UnsupportedOperationException()

    override fun removeAll(elements: Collection<Any?>): Boolean {
        map.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        map.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun remove(element: Any?): Boolean {
        map.checkIsMutable()
        val index = map.findKey(element)
        // A negative index from findKey means the key is absent, so nothing is removed and false
        // is returned.
        return if (index < 0) {
            false
        } else {
            map.removeEntryAt(index)
            true
        }
    }
}
