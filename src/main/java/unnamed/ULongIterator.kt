package unnamed

/**
 * Read-only iterator that wraps each primitive long of [source] as an [ULong].
 */
class ULongIterator(val source: LongIterator) : kotlin.collections.Iterator<ULong> {

  /**
   * Returns true if the iterator has more elements to iterate over.
   */
  override fun hasNext(): Boolean = source.hasNext()

  /**
   * Returns the next element in the iterator.
   */
  override fun next(): ULong {
      // Advances source by one element, and hasNext delegates to source too, so both stay in step.
      val next = source.nextLong()
      return next.toULong()
  }
}
