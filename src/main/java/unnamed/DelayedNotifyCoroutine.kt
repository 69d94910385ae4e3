/*
 * Suspends for the delay set in the owner's timeout configuration, then calls the owner's elapsed
 * callback if it has one.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.ui.platform.ViewConfiguration as TimeoutConfig

class DelayedNotifyCoroutine(val owner: DelayedActionNode) {

    suspend fun awaitAndNotify() {
        val delayMillis = (NodeLocals.currentValueOf(owner, LocalKeys.timeoutConfig) as TimeoutConfig).delayMillis
        delay(delayMillis)
        owner.onDelayElapsed?.invoke()
    }
}
