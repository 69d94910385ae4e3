/*
 * Wraps an IntArray as a read-only Collection of UIntValue, creating each element from the stored
 * int as it is read. Membership checks compare the wrapped value against the stored ints directly.
 */
package unnamed

@JvmInline
value class UIntArray(val storage: IntArray) : Collection<UIntValue> {

    override val size: Int get() = storage.size

    override fun contains(element: UIntValue): Boolean {
        return storage.contains(element.value)
    }

    override fun containsAll(elements: Collection<UIntValue>): Boolean {
        // Any element that is not a UIntValue makes the result false; an empty collection gives
        // true.
        return (elements as Collection<*>).all { it is UIntValue && storage.contains(it.value) }
    }

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun iterator(): Iterator<UIntValue> = ElementIterator(storage)

    class ElementIterator(private val array: IntArray) : Iterator<UIntValue> {
        private var index = 0

        override fun hasNext(): Boolean = index < array.size

        // Reading past the end throws, with the current index as the message.
        override fun next(): UIntValue =
            if (index < array.size) UIntValue(array[index++]) else throw NoSuchElementException(index.toString())
    }
}
