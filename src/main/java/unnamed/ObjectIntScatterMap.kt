/*
 * A lookup-only view of an open-addressing map from object keys to Int values. keys and values are
 * parallel arrays indexed by slot, and a LongArray packs one metadata byte per slot, eight to a
 * word. A lookup splits the key's mixed hash into a 7-bit tag and a start slot, then tests eight
 * metadata bytes at once for that tag before comparing keys. equals, hashCode and toString walk
 * the metadata words and visit only slots whose byte is below 0x80, the full ones. Nothing here
 * writes the arrays.
 */
package unnamed

import java.util.NoSuchElementException

sealed class ObjectIntScatterMap<K> {
    /**
     * findKeyIndex wraps every probe position through this mask to get a slot index.
     */
    @PublishedApi
    internal var mask: Int = 0

    /**
     * The entry count. equals compares it first, and toString uses it to place separators.
     */
    @PublishedApi
    internal var size: Int = 0

    /**
     * One byte per slot. A byte below 0x80 marks a full slot.
     */
    @PublishedApi
    internal var metadata: LongArray = RememberStore.emptyMetadata

    @PublishedApi
    internal var keys: Array<Any?> = EmptyArrays.emptyObjects

    @PublishedApi
    internal var values: IntArray = IntArrays.empty

    /**
     * Returns the key's slot index, or -1 once a probed group holds an empty slot without a match.
     * A null key hashes as 0 and is compared with ==, like any other key.
     */
    fun findKeyIndex(key: K): Int {
        var probeOffset = 0
        val hash = (key?.hashCode() ?: 0) * -862048943
        val hash2 = hash xor (hash shl 16)
        // The low 7 bits of the mixed hash form the tag, and the remaining bits (ushr 7) choose
        // the first slot.
        val h2 = hash2 and 0x7F
        val mask = this.mask
        var index = hash2 ushr 7
        while (true) {
            val slot = index and mask
            val metadata = this.metadata
            val word = slot shr 3
            val shift = (slot and 7) shl 3
            // Loads the eight metadata bytes starting at slot, which can straddle two words. For
            // slot 11, word is 1 and shift is 24, so the ushr part supplies slots 11 to 15 and the
            // shl part supplies slots 16 to 18. At shift 0 the shl distance of 64 acts as 0 on the
            // JVM, so the mask built from -shift drops that term.
            val readMetadata =
                ((metadata[word + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (metadata[word] ushr shift)
            val match = (h2 * 0x0101010101010101L) xor readMetadata
            // The XOR zeroes each byte equal to the tag, and this line flags those bytes with
            // their top bit. Keys are still compared, so a wrongly flagged byte costs only a
            // comparison.
            var bits = match.inv() and (match - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (bits != 0L) {
                // The trailing zero count divided by 8 gives the byte's position in the group,
                // which is added to slot and wrapped.
                val keyIndex = ((bits.countTrailingZeroBits() shr 3) + slot) and mask
                if (keys[keyIndex] == key) {
                    return keyIndex
                }
                // Clears the lowest flag to move to the next candidate.
                bits = bits and (bits - 1L)
            }
            // an empty slot in this group means the key is absent
            if ((readMetadata and (readMetadata.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return -1
            }
            probeOffset += 8
            // Steps grow by 8 each time, so from a start s the groups are s, s+8, s+24, s+48, and
            // so on, each wrapped by mask.
            index = slot + probeOffset
        }
    }

    /**
     * Throws NoSuchElementException for an absent key instead of returning a default.
     */
    operator fun get(key: K): Int {
        val index = findKeyIndex(key)

        if (index < 0) {
            throw NoSuchElementException("There is no key $key in the map")
        }
        return values[index]
    }

    /**
     * True when other has the same size and every full slot here finds its key in other with an
     * equal value. With equal sizes, that check covers both maps.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectIntScatterMap<*>) return false
        if (other.size != size) return false

        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        // Walking stops at the second-to-last word, so the final word is never read here.
        val lastIndex = metadata.size - 2

        var index = 0
        while (index <= lastIndex) {
            var slot = metadata[index]
            // A word in which every byte has its top bit set and its lowest bit clear has no full
            // slot, so it is skipped whole.
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // At lastIndex, index - lastIndex is 0, its inverse has the top bit set, and the
                // result is 7. For earlier words the inverse is non-negative, giving 8.
                var indexInSlot = 8 - (index - lastIndex).inv().ushr(31)
                for (i in 0 until indexInSlot) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val slotIndex = (index shl 3) + i

                        val key = keys[slotIndex]
                        val value = values[slotIndex]

                        @Suppress("UNCHECKED_CAST")
                        val otherIndex = (other as ObjectIntScatterMap<Any?>).findKeyIndex(key)

                        if (otherIndex < 0 || value != other.values[otherIndex]) return false
                    }
                    // Moves the next slot's byte into the low position.
                    slot = slot shr 8
                }
                if (indexInSlot != 8) return true
            }
            if (index == lastIndex) return true
            index++
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0

        val k = keys
        val v = values
        val metadata = metadata
        val lastIndex = metadata.size - 2
        var index = 0
        while (index <= lastIndex) {
            var slot = metadata[index]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                var indexInSlot = 8 - (index - lastIndex).inv().ushr(31)
                for (i in 0 until indexInSlot) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val slotIndex = (index shl 3) + i
                        val key = k[slotIndex]
                        val value = v[slotIndex]
                        // The terms are summed, so slot order does not change the result, and a
                        // null key adds 0 through Any?.hashCode().
                        result += (key.hashCode() xor value.hashCode())
                    }
                    slot = slot shr 8
                }
                if (indexInSlot != 8) break
            }
            if (index == lastIndex) break
            index++
        }
        return result
    }

    override fun toString(): String {
        if (size == 0) return "{}"
        val s = StringBuilder()
        s.append('{')
        var i = 0
        val k = keys
        val v = values
        val metadata = metadata
        val lastIndex = metadata.size - 2
        var index = 0
        while (index <= lastIndex) {
            var slot = metadata[index]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                var indexInSlot = 8 - (index - lastIndex).inv().ushr(31)
                for (j in 0 until indexInSlot) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val slotIndex = (index shl 3) + j

                        var key = k[slotIndex]
                        val value = v[slotIndex]

                        // A map holding itself as a key prints (this) instead of recursing into
                        // its own toString.
                        if (key === this) key = "(this)"

                        s.append(key)
                            .append('=')
                            .append(value)

                        // i counts the printed entries, and no separator follows the last one.
                        if (++i < size) s.append(',').append(' ')
                    }
                    slot = slot shr 8
                }

                if (indexInSlot != 8) break
            }
            if (index == lastIndex) break
            index++
        }
        return s.append('}').toString()
    }
}
