/*
 * Suspend callback that ignores its scope and only awaits the interactor's fetch call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FetchCoroutine(
    private val repository: EpisodeInteractor,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.fetch()
    }
}
