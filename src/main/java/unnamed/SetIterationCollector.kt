@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

/**
 * Emits every element stored in the owner's set to [collector], walking the set's slot groups.
 */
@Suppress("NOTHING_TO_INLINE") internal suspend inline fun SetIterationCollector(owner: InitTask, collector: ValueCollector) {
	val elements = owner.set.elements
	val metadata = owner.set.metadata
	// The final metadata word is never walked; fewer than two words means there is nothing to
	// emit.
	val lastIndex = metadata.size - 2
	if (lastIndex < 0) return
	var i = 0
	while (true) {
		var slot = metadata[i]
		// groups in which every slot is empty or deleted are skipped
		if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
			// Eight slots per group, but seven at lastIndex, where (i - lastIndex).inv() is -1 and
			// its top bit gives 1.
			val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
			for (j in 0 until bitCount) {
				// a byte below 0x80 marks a full slot
				if ((slot and 0xffL) < 0x80L) {
					collector.emit(elements[(i shl 3) + j])
				}
				slot = slot shr 8
			}
			// Only the last group is short, so it ends the walk.
			if (bitCount != 8) return
		}
		if (i == lastIndex) return
		i++
	}
}
