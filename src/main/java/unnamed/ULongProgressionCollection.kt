/*
 * Presents a LongProgression as a read-only Collection of ULongValue. first and last are converted
 * once at construction. Membership and size delegate to ProgressionUtils on the underlying longs,
 * and iteration wraps a ULongProgressionIterator in ULongCollectionIterator. Equality and hashing
 * look only at the wrapped range.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.ranges.LongProgression as d

open class ULongProgressionCollection(val range: d) : Collection<ULongValue> {
    /**
     * Converted once here, so toString reuses these values instead of converting on each call.
     */
    val first: ULongValue = ULongValueUtils.toValue(ULongValue.Companion, range.a)
    val last: ULongValue = ULongValueUtils.toValue(ULongValue.Companion, range.b)

    /**
     * Builds the range with LongProgression.fromClosedRange after converting first and last to
     * Long; that call rejects a step of 0 with IllegalArgumentException.
     */
    constructor(first: ULongValue, last: ULongValue, step: Long) :
        this(d.fromClosedRange(ULongValueUtils.fromValue(first), ULongValueUtils.fromValue(last), step))

    /**
     * Recomputed from the wrapped range on every read.
     */
    final override val size: Int
        get() = ProgressionUtils.count(range)

    final override fun contains(element: ULongValue): Boolean = containsValue(element)

    open fun containsValue(value: ULongValue): Boolean {
        return ProgressionUtils.contains(range, ULongValueUtils.fromValue(value))
    }

    /**
     * Each element's type is checked before contains, so a collection holding any other type gives
     * false; an empty collection gives true.
     */
    final override fun containsAll(elements: Collection<ULongValue>): Boolean =
        (elements as Collection<*>).all { it is ULongValue && contains(it) }

    override fun isEmpty(): Boolean = range.isEmpty()

    /**
     * Each call builds a new iterator from range.a, range.b and range.c.
     */
    final override fun iterator(): Iterator<ULongValue> =
        ULongCollectionIterator(ULongProgressionIterator(range.a, range.b, range.c))

    /**
     * Only another ULongProgressionCollection with an equal range compares equal; a plain List
     * holding the same elements does not.
     */
    final override fun equals(other: Any?): Boolean =
        other is ULongProgressionCollection && range == other.range

    final override fun hashCode(): Int = range.hashCode()

    override fun toString(): String {
        // A positive range.c prints as "first..last step c". Zero or negative prints as "first
        // downTo last step -c".
        return if (range.c > 0L) {
            StringBuilderUtils.appendWithSuffix(
                StringBuilder().apply {
                    append(first)
                    append("..")
                    append(last)
                    append(" step ")
                },
                range.c,
                'M'
            )
        } else {
            StringBuilderUtils.appendWithSuffix(
                StringBuilder().apply {
                    append(first)
                    append(" downTo ")
                    append(last)
                    append(" step ")
                },
                -range.c,
                'M'
            )
        }
    }

    companion object
}
