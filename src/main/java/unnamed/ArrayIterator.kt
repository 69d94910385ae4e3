/*
 * Iterates an array window: reset sets the buffer, end bound and start index, and hasNext holds
 * while index stays below that bound.
 */
package unnamed

abstract class ArrayIterator : Iterator<Any?> {
    var buffer: Array<Any?> = EmptyHolder.EMPTY.buffer
    var index = 0
    var size = 0

    fun reset(buffer: Array<Any?>, count: Int, offset: Int) {
        this.buffer = buffer
        this.size = count
        this.index = offset
    }

    override fun hasNext(): Boolean {
        return index < size
    }

}
