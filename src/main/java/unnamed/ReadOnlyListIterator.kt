/*
 * Drives a ListIterator from list.a in the opposite direction, so next maps to previous and
 * indices are mirrored against lastIndex.
 */
package unnamed

// Walks the wrapped list backwards, so every position is mirrored.
internal class ReadOnlyListIterator<T>(
    private val list: ReversedReadOnlyList<T>,
    index: Int
) : ListIterator<T> {

    private val delegate: ListIterator<T> = list.a.listIterator(CollectionIndices.reversePositionIndex(index, list))

    override fun hasNext(): Boolean = delegate.hasPrevious()

    override fun next(): T = delegate.previous()

    /**
     * With lastIndex 4 and a delegate previousIndex of 3, this reports 1.
     */
    override fun nextIndex(): Int = list.lastIndex - delegate.previousIndex()

    override fun hasPrevious(): Boolean = delegate.hasNext()

    override fun previous(): T = delegate.next()

    override fun previousIndex(): Int = list.lastIndex - delegate.nextIndex()
}
