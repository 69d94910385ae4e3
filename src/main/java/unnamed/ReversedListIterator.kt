package unnamed

/** A [MutableListIterator] that walks the backing list of a [ReversedMutableList] in reverse. */
class ReversedListIterator<T>(
  val iteratorAnnotations: ReversedMutableList<T>,
  index: Int,
) : MutableListIterator<T> {
  val iterator: MutableListIterator<T>

  init {
    // The start index is mapped through reversePositionIndex to a position in the backing list.
    iterator = iteratorAnnotations.a.listIterator(CollectionIndices.reversePositionIndex(index, iteratorAnnotations))
  }

  override fun add(element: T) {
    // Stepping back past the new element makes the reversed previous() return it, as
    // ListIterator.add requires.
    iterator.add(element)
    iterator.previous()
  }

  override fun hasNext(): Boolean {
    return iterator.hasPrevious()
  }

  override fun hasPrevious(): Boolean {
    return iterator.hasNext()
  }

  override fun next(): T {
    return iterator.previous()
  }

  override fun nextIndex(): Int {
    // Indices count from the reversed end: lastIndex minus the backing index.
    return iteratorAnnotations.lastIndex - iterator.previousIndex()
  }

  override fun previous(): T {
    return iterator.next()
  }

  override fun previousIndex(): Int {
    return iteratorAnnotations.lastIndex - iterator.nextIndex()
  }

  override fun remove() {
    iterator.remove()
  }

  override fun set(element: T) {
    iterator.set(element)
  }
}
