/*
 * Walks a ScatterSetView's storage values along its index chain from head, and lets the caller
 * remove the element it last returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

internal class SequenceIterator<T>(val owner: ScatterSetView) : MutableIterator<T> {
    private var lastIndex = -1
    private val delegate = iterator {
        val table = owner.storage
        val keys = table.keys
        var index = table.head
        while (index != Int.MAX_VALUE) {
            // The next index, bits 31 to 61 of the key entry, is read before yielding so removing
            // the current slot keeps the link; Int.MAX_VALUE ends the chain.
            val next = (keys[index] shr 0x1F and 0x7FFFFFFF).toInt()
            lastIndex = index
            @Suppress("UNCHECKED_CAST")
            yield(owner.storage.values[index] as T)
            index = next
        }
    }

    override fun hasNext(): Boolean = delegate.hasNext()
    override fun next(): T = delegate.next()
    override fun remove() {
        if (lastIndex != -1) {
            owner.storage.removeAt(lastIndex)
            // Clearing lastIndex makes a second remove() before next() do nothing.
            lastIndex = -1
        }
    }
}
