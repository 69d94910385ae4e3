/*
 * Steps through entries of source.a, five ints each, from index up to lastExclusive, returning one
 * b3a per step. It captures source.h at creation, and any mismatch found in next calls c3a.e.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

class IndexedListIterator(
    val source: a3a,
    var index: Int,
    val lastExclusive: Int,
) : Iterator<Any?> {
    val expectedModCount: Int

    init {
        val sourceModCount = source.h
        expectedModCount = sourceModCount
        if (source.g) {
            c3a.e()
        }
    }

    override fun hasNext(): Boolean {
        return index < lastExclusive
    }

    override fun next(): Any? {
        val sourceModCount = source.h
        if (sourceModCount != expectedModCount) {
            c3a.e()
        }
        val idx = index
        // Slot 3 of the current entry gives the step; for example, index 2 reads a[13] and moves
        // ahead by that value.
        index = idx + (source.a[idx * 5 + 3])
        return b3a(source, idx, expectedModCount)
    }
}
