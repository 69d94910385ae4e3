package unnamed

class ItemAnimationMapper {
    class AnimationEntry(val offset: Long, val size: Long, val isFading: Boolean)
    val cache = LongKeyedMap<AnimationEntry>()

    /**
     * Previous values come from the cache when the id was cached by an earlier call, otherwise
     * from the entry itself. Only fading entries stay cached, and a non-fading entry evicts its
     * id, so the next batch starts from its own values.
     */
    fun map(input: InputBatch, view: androidx.compose.ui.platform.g): MappedBatch {
        val result = LongKeyedMap<ResultHolder>(input.entries.size)
        repeat(input.entries.size) {
            val entry = input.entries[it]
            var previousOffset = entry.offset
            var previousFading = false
            var previousLocalSize = entry.localSize
            cache.get(entry.id)?.let { animationEntry ->
                previousOffset = animationEntry.offset
                previousLocalSize = view.I(animationEntry.size)
                previousFading = animationEntry.isFading
            }
            result.set(entry.id, ResultHolder(entry.id, entry.offset, entry.localSize, entry.isFading, entry.weight, previousOffset, previousLocalSize, previousFading, false, entry.kind, entry.history, entry.delta, entry.origin))
            if (entry.isFading) {
                cache.set(entry.id, AnimationEntry(entry.offset, entry.size, entry.isFading))
            } else {
                cache.remove(entry.id)
            }
        }
        return MappedBatch(result, input)
    }
}
