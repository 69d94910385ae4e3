/*
 * Exposes a HashSetStorage through the read-only Collection interface. It also offers add, remove,
 * clear and bulk removal as extra methods, which delegate to the same storage.
 */
package unnamed

internal class ReadOnlyCollectionView(private val backing: HashSetStorage = HashSetStorage()) : Collection<Any?> {
    fun add(element: Any?): Boolean {
        return backing.add(element)
    }

    fun clear() {
        backing.clear()
    }

    override fun contains(element: Any?): Boolean {
        return backing.contains(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        // Stops at the first element not found in the storage; an empty argument gives true.
        elements.forEach {
            if (!backing.contains(it)) {
                return false
            }
        }
        return true
    }


    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): Iterator<Any?> {
        return SequenceIterator(ScatterSetView(backing))
    }

    fun remove(element: Any?): Boolean {
        return backing.remove(element)
    }


    override val size: Int
        get() = backing.size

    fun removeAll(elements: Collection<Any?>): Boolean {
        // The cast only retypes the argument so that the storage's Iterable overload is chosen.
        return backing.removeAll(elements as Iterable<Any?>)
    }

    fun retainAll(elements: Collection<Any?>): Boolean {
        return backing.retainAll(elements as Iterable<Any?>)
    }
}
