/*
 * Presents an array as a read-only list that also meets the persistent list interface. Size, get,
 * indexOf and iteration read the array directly. Builder and subList copy all elements into a new
 * persistent list on every call. Any other persistent-list operation goes to the list built once
 * at construction.
 */
package unnamed

import kotlin.collections.AbstractList as r2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList as xs4
import kotlinx.collections.immutable.persistentListOf

class ImmutableArrayList<T>(private val elements: Array<out T>) : r2<T>(), xs4<T> by persistentListOf(*elements) {

    val buffer: Array<out T> get() = elements

    init {
        val size: Int = elements.size
    }

    override val size: Int get() = elements.size

    override fun builder() = persistentListOf(*elements).builder()

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<T> = persistentListOf(*elements).subList(fromIndex, toIndex)

    /**
     * Rejects any index outside 0 until size before the array read, so on a 3-element array index
     * 3 throws.
     */
    override fun get(index: Int): T {
        cu5.a(index, size)
        return elements[index]
    }

    override fun indexOf(element: T): Int = elements.indexOf(element)

    override fun lastIndexOf(element: T): Int = elements.lastIndexOf(element)

    /**
     * Unlike get, index may equal size. On 3 elements, index 3 gives an iterator past the end and
     * index 4 throws.
     */
    override fun listIterator(index: Int): ListIterator<T> {
        cu5.b(index, size)
        return elements.asList().listIterator(index)
    }

    companion object {
        /**
         * One shared zero-length instance, so callers need not allocate an empty list each time.
         */
        @JvmField
        val EMPTY: ImmutableArrayList<Any?> = ImmutableArrayList(emptyArray())
    }
}

private object cu5 {
    fun a(index: Int, size: Int) { if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size") }
    fun b(index: Int, size: Int) { if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size") }
}
