/*
 * Holds an immutable set of longs in which every change returns a new instance and leaves the old
 * one as it was. Values in a 128-wide window starting at base are bits: lowBits covers
 * base..base+63 and highBits covers base+64..base+127. Values below base sit in the overflow
 * array, which is searched by binary search. When add meets a value 128 or more above base, it
 * slides the window upward and moves the bits it passes over into overflow. union and minus
 * combine the masks directly when both sets share base and overflow; otherwise they fold add or
 * remove over the other set's elements.
 */
package unnamed

/**
 * Immutable set of longs: values from [base] up to [base] + 127 are kept in two bit masks,
 * values below [base] in the sorted [overflow] array.
 */
internal class PersistentLongSet private constructor(
    highBits: Long,
    lowBits: Long,
    base: Long,
    overflow: LongArray?
) : Iterable<Long> {
    /**
     * Lowest value of the bit window; values in overflow are all below it, because they come from
     * inserts with a negative offset or from bits the window slid past.
     */
    private val base: Long
    private val overflow: LongArray?
    private val lowBits: Long
    private val highBits: Long

    init {
        this.base = base
        this.overflow = overflow
        this.lowBits = lowBits
        this.highBits = highBits
    }

    /**
     * Yields overflow first, then the low mask, then the high mask, each mask read from bit 0
     * upward.
     */
    override fun iterator(): Iterator<Long> {
        return sequence {
            val overflow2 = overflow
            if (overflow2 != null) {
                for (element in overflow2) {
                    yield(element)
                }
            }
            if (lowBits != 0L) {
                // Bit i of lowBits stands for base + i, so base 64 with lowBits 0b101 yields 64
                // and 66.
                for (index in 0 until 64) {
                    if (lowBits and (1L shl index) != 0L) {
                        yield(index + base)
                    }
                }
            }
            if (highBits != 0L) {
                for (index in 0 until 64) {
                    if (highBits and (1L shl index) != 0L) {
                        // Bit i of highBits stands for base + 64 + i.
                        yield(index + base + 64)
                    }
                }
            }
        }.iterator()
    }

    override fun toString(): String {
        // Any.toString gives the class name and hash code, so the output is that prefix followed
        // by the elements in brackets.
        val baseString = super.toString()
        val builder = StringBuilder(baseString)
        builder.append(" [")
        builder.append(this.map { it.toString() }.joinToString(separator = ", ", ))
        builder.append(']')
        return builder.toString()
    }

    /**
     * Returns this when l is already present, otherwise a new set. The offset from base picks one
     * of three cases: inside the window it sets a bit, at 128 or more above base it slides the
     * window, and below base it inserts into overflow.
     */
    fun add(l: Long): PersistentLongSet {
        val offset = l - base
        val lowBits2 = lowBits
        val highBits2 = highBits
        // With base 0 and l 5, this sets bit 5 (value 32) in lowBits.
        if (offset in 0L..63L) {
            val bits = 1L shl offset.toInt()
            if (lowBits2 and bits != 0L) {
                return this
            }
            return PersistentLongSet(highBits, lowBits2 or bits, base, overflow)
        }
        if (offset in 64L..127L) {
            // With base 0 and l 70, the offset is 70, which sets bit 6 of highBits.
            val bits = 1L shl (offset.toInt() - 64)
            if (highBits2 and bits != 0L) {
                return this
            }
            return PersistentLongSet(highBits2 or bits, lowBits, base, overflow)
        }

        val overflow2 = overflow
        if (offset >= 128) {
            if (contains(l)) {
                return this
            }
            // Move the window up, pushing the dropped bits into the overflow array
            var expandedBase = ((l + 1) / 64) * 64
            // A negative target base is replaced by Long.MAX_VALUE - 127, the highest base whose
            // window still fits in a long.
            if (expandedBase < 0) {
                expandedBase = Long.MAX_VALUE - 127
            }
            var newOverflow: LongSetBuilder? = null
            var base2 = base
            var low = lowBits2
            var high = highBits2
            // Walks the window up one 64-bit half at a time, flushing the low mask into overflow
            // and shifting high down into low. With base 0 and l 200, the target is (201/64)*64 =
            // 192; the first pass flushes values 0..63 and the second flushes the old high bits as
            // 64..127. The walk then ends with an empty window at 192, where 200 lands as bit 8.
            while (true) {
                // Once the walk reaches the target, base2 becomes the new base, and the remaining
                // low and high masks stay as window bits.
                if (base2 >= expandedBase) {
                    expandedBase = base2
                    break
                }
                if (low != 0L) {
                    // The builder is created from the existing overflow only on the first
                    // non-empty half, so a walk that flushes nothing allocates nothing.
                    val newOverflow3 = newOverflow ?: LongSetBuilder(overflow2).also { newOverflow = it }
                    for (index in 0 until 64) {
                        if (low and (1L shl index) != 0L) {
                            newOverflow3.list.add(index + base2)
                        }
                    }
                }
                // With high empty, nothing is left in the window after this flush, so low is
                // cleared and the new base stays the computed target.
                if (high == 0L) {
                    low = 0L
                    break
                }
                base2 += 64
                low = high
                high = 0L
            }
            val builder = newOverflow
            // Copies the collected values into an array sized to their count; if the builder holds
            // nothing, the previous overflow array is reused.
            val newArray = if (builder != null) {
                val list = builder.list
                val size = list.size
                val array = if (size == 0) {
                    null
                } else {
                    val content = list.content
                    LongArray(size).also {
                        for (index in 0 until size) {
                            it[index] = content[index]
                        }
                    }
                }
                array ?: overflow2
            } else {
                overflow2
            }
            // The new base leaves l less than 128 above it, so this call ends in a bit branch or
            // the overflow branch.
            return PersistentLongSet(high, low, expandedBase, newArray).add(l)
        }

        // The first value below base creates a one-element overflow array.
        val overflow3 = overflow2 ?: return PersistentLongSet(highBits2, this.lowBits, this.base, longArrayOf(l))
        val result2 = overflow3.binarySearch(l)
        if (result2 >= 0) {
            return this
        }
        // With overflow [1, 5, 9] and l 7, binarySearch returns -3, so the insertion point is 2
        // and the result is [1, 5, 7, 9].
        val insertionPoint = -(result2 + 1)
        val size = overflow3.size
        val new = LongArray(size + 1)
        overflow3.copyInto(new, endIndex = insertionPoint)
        overflow3.copyInto(new, insertionPoint + 1, startIndex = insertionPoint)
        new[insertionPoint] = l
        return PersistentLongSet(highBits, lowBits, base, new)
    }

    /**
     * Offsets above 127 return false without a lookup, because add never stores values above the
     * window; negative offsets are looked up in overflow.
     */
    fun contains(l: Long): Boolean {
        val lowBits2 = lowBits
        val offset = l - base
        if (offset in 0L..63L) {
            return lowBits2 and (1L shl offset.toInt()) != 0L
        }
        if (offset in 64L..127L) {
            val highBits2 = highBits
            return highBits2 and (1L shl (offset.toInt() - 64)) != 0L
        }
        if (offset > 0) {
            return false
        }

        val overflow2 = overflow
        return overflow2 != null && overflow2.binarySearch(l) >= 0
    }

    /**
     * Both masks are OR-ed only when base matches and overflow is the same array, since == on
     * arrays compares references.
     */
    fun union(
        other: PersistentLongSet
    ): PersistentLongSet {
        val lowBits1 = lowBits
        val lowBits2 = other.lowBits
        val highBits1 = highBits
        val highBits2 = other.highBits
        // An EMPTY operand is recognised by identity, and the other operand is returned as it is.
        if (other === EMPTY) return this
        if (this === EMPTY) return other

        val otherBase = other.base
        val overflow2 = other.overflow
        if (otherBase == base && overflow2 == overflow) {
            return PersistentLongSet(
                highBits1 or highBits2,
                lowBits1 or lowBits2,
                base,
                overflow
            )
        }

        var accumulate = other

        // When this set has no overflow, its mask elements are added into other; otherwise all of
        // other's elements, overflow included, are added into this.
        if (overflow == null) {
            // This set has no overflow, so add its elements to the other set
            overflow?.forEach {
                accumulate = accumulate.add(it)
            }
            val base2 = base
            if (lowBits1 != 0L) {
                for (index in 0 until 64) {
                    if (lowBits1 and (1L shl index) != 0L) {
                        accumulate = accumulate.add(index + base2)
                    }
                }
            }
            if (highBits1 != 0L) {
                for (index in 0 until 64) {
                    if (highBits1 and (1L shl index) != 0L) {
                        accumulate = accumulate.add(index + base2 + 64)
                    }
                }
            }
        } else {
            accumulate = this
            overflow2?.forEach {
                accumulate = accumulate.add(it)
            }
            if (lowBits2 != 0L) {
                for (index in 0 until 64) {
                    if (lowBits2 and (1L shl index) != 0L) {
                        accumulate = accumulate.add(index + otherBase)
                    }
                }
            }
            if (highBits2 != 0L) {
                for (index in 0 until 64) {
                    if (highBits2 and (1L shl index) != 0L) {
                        accumulate = accumulate.add(index + otherBase + 64)
                    }
                }
            }
        }

        return accumulate
    }

    /**
     * Clears the bit for a value in the window or deletes it from overflow for a value below base;
     * a value that is absent or above the window returns this.
     */
    fun remove(l: Long): PersistentLongSet {
        val lowBits2 = lowBits
        val offset = l - base
        if (offset in 0L..63L) {
            val bits = 1L shl offset.toInt()
            if (lowBits2 and bits == 0L) return this
            return PersistentLongSet(
                highBits,
                lowBits2 and bits.inv(),
                base,
                overflow
            )
        } else if (offset in 64L..127L) {
            val highBits2 = highBits
            val bits = 1L shl (offset.toInt() - 64)
            if (highBits2 and bits == 0L) return this
            return PersistentLongSet(
                highBits2 and bits.inv(),
                lowBits,
                base,
                overflow
            )
        }

        val overflow2 = overflow
        if (offset < 0 && overflow2 != null) {
            val index = overflow2.binarySearch(l)
            if (index >= 0) {
                val size1 = overflow2.size
                val size2 = size1 - 1
                var new: LongArray? = null
                // Copies the elements around the removed index; removing the only element leaves
                // overflow null instead of an empty array.
                if (size2 != 0) {
                    val tmp = LongArray(size2)
                    if (index > 0) overflow2.copyInto(
                        tmp,
                        endIndex = index
                    )
                    if (index < size2) overflow2.copyInto(
                        tmp,
                        destinationOffset = index,
                        startIndex = index + 1,
                        endIndex = size1
                    )
                    new = tmp
                }

                return PersistentLongSet(highBits, lowBits, base, new)
            }
        }

        return this
    }

    /**
     * Takes a fast path when both sets share base and the same overflow array, clearing other's
     * bits with and-not; otherwise it removes each element of other one by one.
     */
    fun minus(other: PersistentLongSet): PersistentLongSet {
        var acc = this
        if (other === EMPTY) {
            return this
        }
        if (this === EMPTY) {
            return EMPTY
        }
        val otherBase = other.base
        val otherOverflow = other.overflow
        val otherLowBits = other.lowBits
        val otherHighBits = other.highBits
        if (otherBase == base && otherOverflow === overflow) {
            return PersistentLongSet(
                highBits and otherHighBits.inv(), lowBits and otherLowBits.inv(), base, overflow
            )
        }

        otherOverflow?.forEach {
            acc = acc.remove(it)
        }
        if (otherLowBits != 0L) {
            for (index in 0 until 64) {
                if (otherLowBits and (1L shl index) != 0L) {
                    acc = acc.remove(index + otherBase)
                }
            }
        }
        if (otherHighBits != 0L) {
            for (index in 0 until 64) {
                if (otherHighBits and (1L shl index) != 0L) {
                    acc = acc.remove(index + otherBase + 64)
                }
            }
        }

        return acc
    }

    companion object {
        /**
         * Shared empty set with base 0 and no overflow; union and minus compare against it by
         * identity.
         */
        val EMPTY: PersistentLongSet = PersistentLongSet(0, 0, 0, null)
    }
}
