/*
 * Binary search over entries sorted by location, plus helpers that read and write records packed
 * as five ints each in an IntArray.
 */
package unnamed

import java.util.ConcurrentModificationException

object NodeSearchUtils {
    /**
     * Converts a miss into its insertion point, so a raw result of -3 becomes 2.
     */
    fun binarySearch(arr: ArrayList<SortedEntry>, offset: Int, width: Int): Int {
        val result = binarySearchRaw(arr, offset, width)
        return if (result >= 0) result else -(result + 1)
    }

    fun binarySearchRaw(arr: ArrayList<SortedEntry>, offset: Int, width: Int): Int {
        var low = 0
        var high = arr.size - 1

        while (low <= high) {
            val mid = (low + high) ushr 1
            val raw = arr[mid].location
            // Negative locations are counted from the end, so the width is added back before comparing.
            val value = if (raw >= 0) raw else raw + width
            when {
                value < offset -> low = mid + 1
                value > offset -> high = mid - 1
                else -> return mid
            }
        }

        // Adding one keeps a miss negative even when the insertion point is 0.
        return -(low + 1)
    }

    fun getNodeCount(base: Int, data: IntArray): Int {
        // For example, base 2 reads the record starting at index 11; the count is that record's
        // fourth int plus the number of set bits in the first int shifted right by 28.
        val offset = base * 5 + 1
        val flags = data[offset] shr 28
        return data[offset + 3] + Integer.bitCount(flags)
    }

    fun setValueBits(base: Int, value: Int, data: IntArray) {
        val offset = base * 5 + 1
        // The mask keeps the top six bits and clears the low 26 before value is ORed in.
        data[offset] = data[offset] and -0x400_0000 or value
    }

    fun throwConcurrentModification(): Nothing {
        throw ConcurrentModificationException()
    }
}
