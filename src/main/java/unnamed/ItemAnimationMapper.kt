/*
 * Converts an input batch into a mapped batch keyed by entry id, pairing each entry's current
 * offset, size and fading flag with previous values taken from a cache. map walks the entries in
 * order and builds one ResultHolder per entry before it updates cache, so the next call sees this
 * call's fading entries as its previous state. The cache persists between calls and is the only
 * state shared across them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")
package unnamed

import androidx.collection.LongSparseArray as LongKeyedMap
import androidx.compose.ui.input.pointer.InternalPointerEvent as MappedBatch
import androidx.compose.ui.input.pointer.PointerInputChange as ResultHolder
import androidx.compose.ui.input.pointer.PointerInputEvent as InputBatch
import androidx.compose.ui.input.pointer.PositionCalculator

class ItemAnimationMapper {
    class AnimationEntry(val offset: Long, val size: Long, val isFading: Boolean)
    /**
     * Holds only entries that were fading at their last map call. An id missing here uses its own
     * current offset and localSize as previous values, and false as previous fading.
     */
    val cache = LongKeyedMap<AnimationEntry>()

    fun map(input: InputBatch, view: PositionCalculator): MappedBatch {
        val result = LongKeyedMap<ResultHolder>(input.entries.size)
        repeat(input.entries.size) {
            val entry = input.entries[it]
            var previousOffset = entry.offset
            var previousFading = false
            var previousLocalSize = entry.localSize
            // A cache hit overrides all three previous values, and the stored size goes through
            // view.I before use.
            cache.get(entry.id)?.let { animationEntry ->
                previousOffset = animationEntry.offset
                previousLocalSize = view.I(animationEntry.size)
                previousFading = animationEntry.isFading
            }
            result.set(entry.id, ResultHolder(entry.id, entry.offset, entry.localSize, entry.isFading, entry.weight, previousOffset, previousLocalSize, previousFading, false, entry.kind, entry.history, entry.delta, entry.origin))
            // The cache is written after the result, so this entry's previous values still come
            // from the prior call; a non-fading entry is dropped and counts as new next time.
            if (entry.isFading) {
                cache.set(entry.id, AnimationEntry(entry.offset, entry.size, entry.isFading))
            } else {
                cache.remove(entry.id)
            }
        }
        return MappedBatch(result, input)
    }
}
