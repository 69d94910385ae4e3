/*
 * Sets the shared Boolean flow to true and suspends until the loading state grants input-blocking
 * priority. It then collects that flow while the state stays active, and only afterwards rethrows
 * any failure from the wait.
 */
package unnamed
import androidx.compose.foundation.MutatePriority as BlockerType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class BlockInputCoroutine(
    private val delegateCollector: MutableStateFlow<Boolean>,
    private val callback: LoadingState
) {
    suspend operator fun invoke() {
        var error: Throwable? = null
        try {
            invokeSuspend()
        } catch (e: Throwable) {
            error = e
        } finally {
            // This sits in finally, so collection is attempted even when the wait threw or was
            // cancelled.
            if ((callback as LoadingStateImpl).isActive()) {
                delegateCollector.collectLatest(
                    ActionCollector(callback)
                )
            }
        }
        error?.let { throw it }
    }

    private suspend fun invokeSuspend() {
        delegateCollector.tryEmit(true)
        (callback as LoadingStateImpl).awaitPriority(BlockerType.PreventUserInput)
    }
}
