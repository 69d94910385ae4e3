package unnamed

class ImmutableArrayList<T>(private val elements: Array<out T>) : r2<T>(), xs4<T> {

    init {
        val size: Int = elements.size
    }

    /**
     * Size is always the array length. The array is never resized here.
     */
    override val size: Int get() = elements.size

    fun builder() = n08(this, null, elements, 0)

    override fun get(index: Int): T {
        cu5.a(index, size)
        return elements[index]
    }

    /**
     * Returns -1 when the element is absent, as Array.indexOf does.
     */
    override fun indexOf(element: T): Int = elements.indexOf(element)

    override fun lastIndexOf(element: T): Int = elements.lastIndexOf(element)

    override fun listIterator(index: Int): ListIterator<T> {
        cu5.b(index, size)
        return oq0(elements, index, size)
    }

    companion object {
        @JvmField
        val EMPTY: ImmutableArrayList<Any?> = ImmutableArrayList(emptyArray())
    }
}
