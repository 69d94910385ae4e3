/*
 * Suspend function object that ignores its scope and calls the owner's startHeadless with the
 * stored handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchSuspendAction(
    private val owner: HeadlessAuthManager,
    private val handler: IntentRequestData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.startHeadless(handler)
    }
}
