/*
 * Iterates source items after dropping the first skipCount, skipping lazily on the first hasNext
 * or next; fewer items than skipCount yields nothing.
 */
package unnamed

class SkipIterator<T>(source: SkipCollection<T>) : Iterator<T> {
    private val iterator: Iterator<T> = source.items.iterator()
    private var toSkip: Int = source.skipCount

    override fun hasNext(): Boolean {
        while (toSkip > 0 && iterator.hasNext()) {
            iterator.next()
            toSkip--
        }
        return iterator.hasNext()
    }

    override fun next(): T {
        while (toSkip > 0 && iterator.hasNext()) {
            iterator.next()
            toSkip--
        }
        return iterator.next()
    }
}
