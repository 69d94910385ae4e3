/*
 * Runs action on a value from block. Each call records its caller's job in the shared currentJob,
 * then cancels and awaits the previously recorded job before running.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

class LatestJobLauncher(
    private val block: (CoroutineScope) -> Any?,
    private val currentJob: AtomicReference<RunningJob?>,
    private val action: suspend (Any?) -> Any?
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): Any? {
        val active = RunningJob(
            scope.coroutineContext.job,
            block.invoke(scope)
        )
        val old = currentJob.getAndSet(active)
        old?.job?.let { job ->
            job.cancelAndJoin()  // Cancel & wait for the old one
        }

        try {
            return action(active.value)
        } finally {
            // Clears the slot only if it still holds this run, leaving any newer run in place.
            while (!currentJob.compareAndSet(active, null) && currentJob.get() == active) {
            }
        }
    }
}
