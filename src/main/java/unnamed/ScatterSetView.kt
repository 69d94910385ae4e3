/*
 * Presents a HashSetStorage as a mutable set that keeps insertion order. Single add, remove, clear
 * and retainAll go straight to the storage. addAll links each newly claimed slot onto the tail of
 * the order list. removeAll probes the metadata to find each element's slot and then removes it.
 * Both report a change by comparing the size before and after.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import unnamed.OrderedSetView as AbstractSetBase

internal class ScatterSetView(
    @JvmField val storage: HashSetStorage,
) : AbstractSetBase<Any?>(storage), MutableSet<Any?> {
    override fun iterator(): MutableIterator<Any?> = SequenceIterator(this)
    override fun add(element: Any?): Boolean = storage.add(element)
    override fun addAll(elements: Collection<Any?>): Boolean {
        val i = storage.size
        for (element in elements) {
            val sizeBefore = storage.size
            val index = storage.findInsertIndex(element)
            storage.elements[index] = element
            if (storage.size == sizeBefore) {
                // Already present: keep its place in the insertion order
                continue
            }
            // Link the slot in as the new tail of the insertion order
            val nodes = storage.nodes
            val tail = storage.tail
            // The new tail's previous link, in the low 31 bits, is the old tail. Its next link, in
            // bits 31 to 61, is all ones, meaning no successor.
            nodes[index] = (tail.toLong() and 0x7fffffffL) or 0x3fffffff80000000L
            if (tail != Int.MAX_VALUE) {
                // Rewrites only the old tail's next field, keeping its previous link and its top
                // two bits.
                nodes[tail] = ((index.toLong() and 0x7fffffffL) shl 31) or (nodes[tail] and 0xc00000007fffffffUL.toLong())
            }
            storage.tail = index
            if (storage.head == Int.MAX_VALUE) {
                storage.head = index
            }
        }
        return i != storage.size
    }
    override fun clear() = storage.clear()
    override fun remove(element: Any?) = storage.remove(element)
    override fun removeAll(elements: Collection<Any?>): Boolean {
        val k = storage.size
        for (element in elements) {
            // Probe the metadata groups for the element's slot; stays -1 when absent
            val hash = (element?.hashCode() ?: 0) * -862048943
            val spread = hash xor (hash shl 16)
            // The low 7 bits are matched against metadata bytes, and the higher bits pick the
            // probe start.
            val hashLow = spread and 0x7f
            val mask = storage.capacity
            var probeOffset = (spread ushr 7) and mask
            var probeIndex = 0
            var index = -1
            search@ while (true) {
                val metadata = storage.metadata
                val slot = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                // Reads 8 metadata bytes starting at probeOffset, spanning two longs. The sign
                // mask drops the second long when shift is 0, since a 64-bit shift would not clear
                // it.
                val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (metadata[slot] ushr shift)
                val diff = (hashLow * 72340172838076673L) xor group
                // Sets the top bit of each byte in group that equals hashLow; each such slot is
                // then checked by equality.
                var matches = diff.inv() and (diff - 72340172838076673L) and 0x8080808080808080UL.toLong()
                while (matches != 0L) {
                    val candidate = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and mask
                    if (storage.elements[candidate] == element) {
                        index = candidate
                        break@search
                    }
                    matches = matches and (matches - 1L)
                }
                // Ends the search, unmatched, once the group holds a byte with bit 7 set and bit 1
                // clear.
                if ((group and (group.inv() shl 6) and 0x8080808080808080UL.toLong()) != 0L) {
                    break
                }
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and mask
            }
            if (index >= 0) {
                storage.removeElementAt(index)
            }
        }
        return k != storage.size
    }
    override fun retainAll(elements: Collection<Any?>) = storage.retainAll(elements)
}
