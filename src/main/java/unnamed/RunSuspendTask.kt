/*
 * Suspends until the repository's refresh call completes and does nothing else.
 */
package unnamed

class RunSuspendTask(
    private val repository: RefreshableSource,
) {
    suspend fun run() {
        repository.refresh()
    }
}
