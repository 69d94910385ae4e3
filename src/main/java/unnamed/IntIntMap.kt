/*
 * Open-addressing Int-to-Int map that packs one control byte per slot eight to a Long in metadata.
 * indexOf hashes a key, scans eight control bytes at a time for a tag match, then confirms the
 * match against keys. get reads values through indexOf. equals, hashCode and toString share a
 * word-by-word scan that visits only full slots. Slot i's control byte sits in word i shr 3 at bit
 * (i and 7) times 8, and keys[i] and values[i] belong to that slot.
 */
package unnamed

sealed class IntIntMap {
    var size: Int = 0
    /**
     * Probe positions are wrapped with and mask, so mask bounds the slot indices searched.
     */
    var mask: Int = 0
    var metadata: LongArray = RememberStore.emptyMetadata
    var keys: IntArray = IntArrays.empty
    var values: IntArray = keys

    /**
     * Returns the slot index of [key], or -1 if the key is not in the map.
     */
    fun indexOf(key: Int): Int {
        // The key is scrambled so that hi gives the first probe position and lo gives the 7-bit
        // tag compared with control bytes.
        val hash = key.hashCode() * -862048943
        val rehash = hash xor (hash shl 16)
        val hi = rehash ushr 7
        val lo = rehash and 0x7F
        val mask = mask

        var probeOffset = 0
        var probeIndex = hi and mask
        while (true) {
            // Load metadata as a long, which is 8 bytes of metadata containing H2s
            // or special tombstone (0x80) or empty (0xFF) markers.
            var slot = metadata[probeIndex shr 3]
            // Bit offset of the slot within its word: probeIndex 10 gives word 1 and slotShift 16.
            val slotShift = (probeIndex and 0x7) shl 3

            // The following word supplies the bytes that a group starting mid-word runs past, so
            // metadata must extend one word beyond the last group start.
            val slot2 = metadata[(probeIndex shr 3) + 1]
            val doubleSlot = slot2 shl (64 - slotShift)
            // For probeIndex 10 the group is word 1 ushr 16 joined with word 2 shl 48. When
            // slotShift is 0, the sign mask is zero and drops word 2, which a Long shift by 64
            // would leave unshifted.
            slot = (slot ushr slotShift) or (doubleSlot and (-slotShift).toLong().shr(63))

            // Match any slots that contains a matching H2 in the metadata
            var hb = (slot xor (72340172838076673L * lo)).inv() and
                    (slot xor (72340172838076673L * lo)) - 72340172838076673L and
                    -0x7f7f7f7f7f7f7f80L

            while (hb != 0L) {
                // Trailing zeros divided by 8 select the byte: 24 zeros means the fourth byte, so
                // the slot is probeIndex + 3, wrapped by mask.
                val indexInMap = (probeIndex + (hb.countTrailingZeroBits() shr 3)) and mask

                if (keys[indexInMap] == key) {
                    return indexInMap
                }

                // Trigger next iteration
                hb = hb and (hb - 1L)
            }

            // An empty slot in this group means the key is not in the map
            if ((slot and (slot.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return -1
            }

            // No empty slot in this group, move on to the next probe position
            probeOffset += 8
            // The step grows by 8 each round, so from 5 with mask 31 the groups start at 5, 13, 29
            // and 21. The loop ends only on a key match or on a group holding an empty marker.
            probeIndex = (probeIndex + probeOffset) and mask
        }
    }

    /**
     * Returns the value stored for [key], or -1 if the key is not in the map.
     */
    fun get(key: Int): Int {
        val index = indexOf(key)
        // -1 comes back both for a missing key and for a stored -1; indexOf tells the two apart.
        return if (index >= 0) values[index] else -1
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is IntIntMap) return false

        // Unequal sizes end the check early; with equal sizes, finding every entry of this in
        // other with the same value is enough.
        if (other.size != this.size) {
            return false
        }

        val keys = keys
        val values = values
        val metadata = metadata
        var index = 0
        val lastIndex = metadata.size - 2
        while (index <= lastIndex) {
            var slot = metadata[index]
            val slotMask = slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L
            if (slotMask != -0x7f7f7f7f7f7f7f80L) {
                // Before the last word, count is 8. At index == lastIndex, 0.inv() ushr 31 is 1,
                // so count is 7 and the scan returns after that word.
                val count = 8 - ((index - lastIndex).inv() ushr 31)
                for (i in 0 until count) {
                    // A lowest byte below 128 marks a full slot, and shifting slot right by 8 each
                    // step brings the next byte down.
                    if ((slot and 0xFFL) < 128) {
                        val key = keys[(index shl 3) + i]
                        val value = values[(index shl 3) + i]
                        val otherIndex = other.indexOf(key)
                        if (otherIndex < 0 || value != other.values[otherIndex]) {
                            return false
                        }
                    }
                    slot = slot shr 8
                }
                if (count != 8) {
                    return true
                }
            }
            if (index == lastIndex) {
                return true
            }
            index++
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = 0
        val keys = keys
        val values = values
        val metadata = metadata
        var index = 0
        val lastIndex = metadata.size - 2
        while (index <= lastIndex) {
            var slot = metadata[index]
            // Every full slot in the group has its high bit clear
            val slotMask = slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L
            if (slotMask != -0x7f7f7f7f7f7f7f80L) {
                val count = 8 - ((index - lastIndex).inv() ushr 31)
                for (i in 0 until count) {
                    if ((slot and 0xFFL) < 128) {
                        val key = keys[(index shl 3) + i].hashCode()
                        val value = values[(index shl 3) + i].hashCode()
                        // Summing key xor value ignores order, so equal maps with different slot
                        // layouts hash alike; Int.hashCode is the int itself.
                        hash += key xor value
                    }
                    slot = slot shr 8
                }
                if (count != 8) {
                    return hash
                }
            }
            if (index == lastIndex) {
                return hash
            }
            index++
        }
        return hash
    }

    override fun toString(): String {
        if (size == 0) {
            return "{}"
        }
        val s = StringBuilder()
        s.append('{')
        val keys = keys
        val values = values
        val metadata = metadata
        var written = 0
        var index = 0
        val lastIndex = metadata.size - 2
        while (index <= lastIndex) {
            var slot = metadata[index]
            val slotMask = slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L
            if (slotMask != -0x7f7f7f7f7f7f7f80L) {
                val count = 8 - ((index - lastIndex).inv() ushr 31)
                for (i in 0 until count) {
                    if ((slot and 0xFFL) < 128) {
                        val key = keys[(index shl 3) + i]
                        val value = values[(index shl 3) + i]
                        s.append(key)
                        s.append("=")
                        s.append(value)
                        written++
                        if (written < size) {
                            s.append(", ")
                        }
                    }
                    slot = slot shr 8
                }
                if (count != 8) {
                    break
                }
            }
            if (index == lastIndex) {
                break
            }
            index++
        }
        s.append('}')
        return s.toString()
    }
}
