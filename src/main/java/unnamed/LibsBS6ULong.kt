// kotlin stdlib ULongProgression internals under the names ULongProgressionCollection reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// kotlin's ULong as the copy names it (a typealias can't carry ULong.Companion, so a value class over it).
@JvmInline value class ULongValue(val data: ULong) : Comparable<ULongValue> {
    override fun compareTo(other: ULongValue): Int = data.compareTo(other.data)
    override fun toString(): String = data.toString()
    companion object
}
val LongProgression.a: Long get() = first
val LongProgression.b: Long get() = last
val LongProgression.c: Long get() = step

object ULongValueUtils {
    /**
     * Reinterprets the Long's bits as a ULong, and fromValue reverses it, so -1L round-trips
     * through ULong.MAX_VALUE.
     */
    fun toValue(companion: ULongValue.Companion, value: Long): ULongValue = ULongValue(value.toULong())
    fun fromValue(value: ULongValue): Long = value.data.toLong()
}

// Count and membership of a progression whose bounds are unsigned values stored as Long.
object ProgressionUtils {
    /**
     * Reads first and last as unsigned, so -1L counts as ULong.MAX_VALUE. A progression pointing
     * away from last is empty and gives 0. Otherwise the count is span / |step| + 1, capped at
     * Int.MAX_VALUE; for example, first 0, last 10, step 3 gives 10 / 3 + 1 = 4.
     */
    fun count(range: LongProgression): Int {
        val first = range.first.toULong(); val last = range.last.toULong(); val step = range.step
        if (step > 0 && first > last || step < 0 && first < last) return 0
        val n = (if (step > 0) (last - first) / step.toULong() else (first - last) / (-step).toULong()) + 1u
        return if (n > Int.MAX_VALUE.toULong()) Int.MAX_VALUE else n.toInt()
    }
    /**
     * The value must lie between the bounds in unsigned order and be a whole number of steps from
     * first; with first 0 and step 3, 9 is a member but 10 is not.
     */
    fun contains(range: LongProgression, value: Long): Boolean {
        val v = value.toULong(); val first = range.first.toULong(); val last = range.last.toULong()
        return if (range.step > 0) v in first..last && (v - first) % range.step.toULong() == 0uL
        else v in last..first && (first - v) % (-range.step).toULong() == 0uL
    }
}

class ULongProgressionIterator(first: Long, last: Long, private val step: Long) : Iterator<ULong> {
    private val finalElement = last.toULong()
    private var hasNext = if (step > 0) first.toULong() <= finalElement else first.toULong() >= finalElement
    /**
     * An empty progression parks next on finalElement with hasNext false, so the first next() call
     * throws.
     */
    private var next = if (hasNext) first.toULong() else finalElement
    override fun hasNext() = hasNext
    override fun next(): ULong {
        val value = next
        // Returning finalElement clears hasNext instead of adding step, so any later next() throws
        // NoSuchElementException.
        if (value == finalElement) { if (!hasNext) throw NoSuchElementException(); hasNext = false } else next += step.toULong()
        return value
    }
}
class ULongCollectionIterator(private val iterator: Iterator<ULong>) : Iterator<ULongValue> {
    override fun hasNext() = iterator.hasNext()
    override fun next() = ULongValue(iterator.next())
}

object StringBuilderUtils {
    /**
     * Returns the builder's whole contents, not only the appended value and suffix.
     */
    fun appendWithSuffix(builder: StringBuilder, value: Long, suffix: Char): String = builder.append(value).append(suffix).toString()
}
