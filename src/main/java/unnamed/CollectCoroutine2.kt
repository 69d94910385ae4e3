/*
 * Suspending block that ignores its scope and stops the owner's progress.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectCoroutine2(
    val owner: CollectOwner,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.progress.stop()
    }
}
