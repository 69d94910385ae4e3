@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

/**
 * Walks the table's link chain from its head, emitting entries in chain order rather than slot
 * order.
 */
class IndexedEntryEmitter(private val source: AbstractSetBase) {

    suspend fun SequenceScope<Any?>.emitEntries() {
        val t = source.table
        val entries = t.values
        val links = t.links
        var index = t.head

        // Entries are chained: each link word keeps the next index in bits 31..61,
        // Integer.MAX_VALUE marks the end of the chain.
        while (index != Integer.MAX_VALUE) {
            val packed = links[index]
            // The mask keeps 31 bits, so the index is never negative and all ones equals
            // Integer.MAX_VALUE, the end marker.
            val nextIndex = (packed shr 31 and 0x7FFFFFFFL).toInt()
            yield(entries[index])
            index = nextIndex
        }
    }
}
