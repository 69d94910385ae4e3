/*
 * Suspending block that ignores its scope and waits delayMillis through the host's delay provider.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayCoroutine(
    val source: CoroutineHost,
    val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.delayProvider.delay(delayMillis)
    }
}
