/*
 * Presents a HashStorage as a mutable set of nullable elements. Membership, size, iteration and
 * single-element add and remove go straight to the storage. Bulk add, remove and retain reuse the
 * base-class loops, but each first calls checkMutable on the storage. EMPTY wraps the shared
 * HashStorage.EMPTY.
 */
package unnamed

import java.io.Serializable
import kotlin.collections.AbstractMutableSet as MutableSetBase

class MapBackedSet(
    private val storage: HashStorage,
) : MutableSetBase<Any?>(), MutableSet<Any?>, Serializable {

    constructor() : this(HashStorage())
    constructor(size: Int) : this(HashStorage(size))

    override fun add(element: Any?): Boolean {
        // Only a non-negative result from insert counts as a change.
        val insertResult = storage.insert(element) >= 0
        return insertResult
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        storage.checkMutable()
        return super.addAll(elements)
    }

    override fun clear() {
        storage.clear()
    }

    override fun contains(element: Any?): Boolean {
        val containsKey = storage.containsKey(element)
        return containsKey
    }

    override val size: Int get() =
        storage.size

    override fun isEmpty(): Boolean =
        storage.isEmpty()

    override fun iterator(): MutableIterator<Any> = HashStorage.StorageIterator(storage)

    override fun remove(element: Any?): Boolean {
        // This runs before the lookup, so the check applies even when the element is absent.
        storage.checkMutable()
        val index = storage.indexOf(element)
        if (index < 0)
            return false
        storage.removeAt(index)
        return true
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        storage.checkMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        storage.checkMutable()
        return super.retainAll(elements)
    }

    companion object {
        val EMPTY = MapBackedSet(HashStorage.EMPTY)
    }
}
