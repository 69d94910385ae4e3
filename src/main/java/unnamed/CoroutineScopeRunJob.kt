/*
 * Fetches flags through the repository in a child coroutine and emits a default FeatureFlagsState,
 * or an error state if fetching or emitting throws; a cancellation is rethrown.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

class CoroutineScopeRunJob(
    private val repository: CoroutineRepository
) {
    suspend fun run() {
        // coroutineScope makes run suspend until the launched job ends.
        coroutineScope {
            with(repository) {
                launch {
                    runCatching {
                        fetchFlags()
                        emit(FeatureFlagsState())
                    }.onFailure {
                        if (it is CancellationException) throw it
                        emit(FeatureFlagsState(isLoading = false, isError = true))
                    }
                }
            }
        }
    }
}
