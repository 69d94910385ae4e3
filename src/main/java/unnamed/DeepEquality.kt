/*
 * Compares two nullable object arrays element by element. It recurses into nested object arrays
 * and compares primitive and unsigned arrays by content. Any other pair of elements is compared
 * with equals.
 */
package unnamed

/**
 * Helper class for a deep equality check of arrays.
 * Nested primitive arrays and the backing arrays of the unsigned array wrappers
 * are compared by content.
 */
open class DeepEquality : RangeUtils() {
    companion object {
        @JvmStatic
        @Suppress("ReplaceCallWithBinaryOperator")
        fun deepEquals(array: Array<*>?, other: Array<*>?): Boolean {
            // Identical references, including two nulls, are equal without looking at elements.
            if (array === other) return true // also true for null
            if (array === null || other === null) return false
            val length = array.size
            if (length != other.size) return false

            for (i in 0 until length) {
                val item = array[i]
                val otherItem = other[i]
                if (item === otherItem) continue // equal, and both null
                if (item === null || otherItem === null) return false

                val result = when {
                    // Recursion handles any depth, e.g. arrayOf(arrayOf(1)) against a separate
                    // arrayOf(arrayOf(1)) recurses once and returns true, where plain equals would
                    // return false.
                    item is Array<*> && otherItem is Array<*> -> deepEquals(item, otherItem)
                    item is ByteArray && otherItem is ByteArray -> item.contentEquals(otherItem)
                    item is ShortArray && otherItem is ShortArray -> item.contentEquals(otherItem)
                    item is IntArray && otherItem is IntArray -> item.contentEquals(otherItem)
                    item is LongArray && otherItem is LongArray -> item.contentEquals(otherItem)
                    item is FloatArray && otherItem is FloatArray -> item.contentEquals(otherItem)
                    item is DoubleArray && otherItem is DoubleArray -> item.contentEquals(otherItem)
                    item is CharArray && otherItem is CharArray -> item.contentEquals(otherItem)
                    item is BooleanArray && otherItem is BooleanArray -> item.contentEquals(otherItem)
                    // uints
                    item is UByteArray && otherItem is UByteArray -> item.contentEquals(otherItem)
                    item is UShortArray && otherItem is UShortArray -> item.contentEquals(otherItem)
                    item is UIntArray && otherItem is UIntArray -> item.storage.contentEquals(otherItem.storage)
                    item is ULongArray && otherItem is ULongArray -> item.contentEquals(otherItem)
                    // Pairs not matched above, including two arrays of different kinds, fall back
                    // to equals. For arrays that is identity, and identical pairs were already
                    // skipped, so such pairs give false.
                    item != otherItem -> false
                    else -> null
                }
                // A null result means the pair passed equals, so the loop goes on; only false ends
                // it early.
                if (result == false) return false
            }
            return true
        }
    }
}
