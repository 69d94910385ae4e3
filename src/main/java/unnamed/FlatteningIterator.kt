package unnamed

import java.util.ArrayList

/**
 * Depth-first iterator: after returning an element, continues with the iterator that
 * [mapper] gives for it, and resumes the parent iterators once that one is exhausted.
 */
class FlatteningIterator(
    private var currentIterator: Iterator<Any?>,
    private val mapper: (Any?) -> Iterator<Any?>?,

) : Iterator<Any?> {

    private val pendingStack = ArrayList<Iterator<Any?>>()

    /**
     * Checking only the current iterator is enough because next() leaves an exhausted one current
     * only when no parents remain.
     */
    override fun hasNext(): Boolean = currentIterator.hasNext()

    override fun next(): Any? {
        val node = currentIterator.next()

        val mappedIterator = mapper(node)

        // An empty child counts as a leaf, so an exhausted iterator is never pushed.
        if (mappedIterator != null && mappedIterator.hasNext()) {
            pendingStack.add(currentIterator)
            currentIterator = mappedIterator
            return node
        }

        while (!currentIterator.hasNext() && pendingStack.isNotEmpty()) {
            currentIterator = pendingStack.last()
            pendingStack.removeLastOrNull()
        }

        return node
    }
}
