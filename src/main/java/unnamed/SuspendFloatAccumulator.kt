package unnamed

/**
 * Each accumulate adds the action's result to total, not the raw delta.
 */
class SuspendFloatAccumulator(
    val priority: Int,
    val action: suspend (Float) -> Float,
) {

    var total: Float = 0f

    /**
     * Invokes [action] with the given [delta] and adds the result to [total].
     */
    suspend fun accumulate(delta: Float) {
        total += action(delta)
    }
}
