package unnamed

import kotlinx.coroutines.delay

class DelayedUpdateCoroutine(
    private val owner: MutableFloatState,
    private val count: Int,
    private val onDone: () -> Unit,
    private val enabledState: MutableBooleanState,
) {
    suspend fun run() {
        // Returns before the delay when disabled, so onDone is never called in that case.
        if (!enabledState.value) return
        delay(3000L)
        val spec = PolicyFactory.create(count, easing = RetryConstants.defaultCurve)
        owner.animate(1.0f, spec)
        onDone()
    }
}
