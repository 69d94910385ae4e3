/*
 * Presents a ShortArray as a read-only collection of unsigned shorts, reinterpreting each
 * element's 16 bits, so a stored -1 reads as 65535.
 */
package unnamed

import java.util.NoSuchElementException

@kotlin.jvm.JvmInline
internal value class UShortArrayCollection(private val storage: ShortArray) : Collection<UShort> {
  override fun contains(element: UShort): Boolean {
      // Converting back to Short keeps the same bits, so the lookup matches the stored value.
      return storage.contains(element.toShort())
  }
  override fun containsAll(elements: Collection<UShort>): Boolean {
      if (elements.isEmpty()) {
          return true
      }
      // Elements are tested as Any because an unchecked cast can put non-UShort values into the
      // argument; any such element makes the result false.
      for (element in elements as Collection<*>) {
          if (!(element is UShort && storage.contains(element.toShort()))) {
              return false
          }
      }
      return true
  }
  override fun isEmpty(): Boolean {
      return storage.size == 0
  }
  override fun iterator(): Iterator<UShort> {
      return UShortArrayIterator(storage)
  }
  override val size: Int
    get() = storage.size

  override fun toString(): String {
      return "UShortArray(storage=" + storage.contentToString() + ")"
  }
  private class UShortArrayIterator(private val array: ShortArray) : Iterator<UShort> {
    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): UShort {
        val current = index
        if (current < array.size) {
            index = current + 1
            return array[current].toUShort()
        } else {
            // Reading past the end throws, with the failing index as the message.
            throw NoSuchElementException(current.toString())
        }
    }
}
}
