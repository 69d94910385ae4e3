/*
 * Runs a progress watcher alongside a suspending confirmation check, then reports the outcome to
 * the collector. The watcher is a child of the receiver scope, and the branch taken depends on
 * whether the watcher is still running when the check returns. Every path ends with
 * controller.pending set to null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.PressGestureScope as BillingApi
import androidx.compose.foundation.gestures.PressGestureScope as BillingConnection
import androidx.compose.foundation.interaction.MutableInteractionSource as ErrorHandler
import androidx.compose.foundation.interaction.PressInteraction.Cancel as RetryFailure
import androidx.compose.foundation.interaction.PressInteraction.Release as RetrySuccess
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

internal class DelayedRetryAction(
    private val checker: BillingConnection,
    private val delayMillis: Long,
    private val collector: ErrorHandler,
    private val controller: ProgressState,
) {

    suspend fun CoroutineScope.execute() {
        val waitJob = launch { watchProgress(controller, delayMillis, collector) }

        val confirmed = (checker as BillingApi).isSubscribed()
        // The watcher is still active, so the check returned first. cancelAndJoin waits until the
        // watcher has fully stopped, and only then are pending and the collector touched.
        if (waitJob.isActive) {
            waitJob.cancelAndJoin()
            if (confirmed.not()) {
                controller.pending = null
                return
            }
            val payload = DelayRequest(delayMillis, null)
            collector.handle(payload)
            collector.handle(RetrySuccess(payload))
            controller.pending = null
            return
        }


        // The watcher has already finished. A pending value, if present, is emitted as success or
        // failure according to confirmed. With no pending value, nothing is emitted.
        val result = controller.pending?.let { if (confirmed) RetrySuccess(it) else RetryFailure(it) }
        if (result != null) {
            collector.handle(result)
        }
        controller.pending = null
    }
}
