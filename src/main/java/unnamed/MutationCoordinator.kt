package unnamed

import androidx.compose.foundation.MutatePriority

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Coordinates mutations such that a new mutation cancels the active one, unless the active
 * mutation has a higher priority.
 */
internal class MutationCoordinator {

    private val pendingMutation = AtomicReference<Mutation?>(null)
    private val mutatorMutex = Mutex()

    /**
     * Replace any active mutation with this new mutation. If there is a higher priority
     * mutation in progress, the new mutation is cancelled instead.
     */
    private fun replaceActive(mutation: Mutation) {
        // Retries until the compare-and-set succeeds against the value just read, so a mutation
        // swapped in concurrently is checked for priority again.
        while (true) {
            val existingMutation = pendingMutation.get()
            // Equal priority replaces the active mutation; only a strictly higher one rejects the
            // new mutation.
            if (existingMutation != null && mutation.priority < existingMutation.priority) {
                // If the mutation that is already running has a higher priority, do not
                // interrupt it
                throw CancellationException("Current mutation had a higher priority")
            }
            if (pendingMutation.compareAndSet(existingMutation, mutation)) {
                // If we replaced an existing mutation, make sure we cancel it
                existingMutation?.job?.cancel(MutationInterruptedException())
                return
            }
        }
    }

    /**
     * Runs [block] as a mutation with [MutatePriority.Default], replacing any active mutation
     * of the same or lower priority.
     */
    suspend fun <R> mutate(block: suspend () -> R): R {
        val mutatePriority = MutatePriority.Default
        return coroutineScope {
            val mutation = Mutation(mutatePriority, coroutineContext.job)
            replaceActive(mutation)
            // The mutex makes a replacing block wait until the cancelled block has finished
            // unwinding.
            mutatorMutex.withLock {
                try {
                    block()
                } finally {
                    // Clears the slot only if it still holds this mutation, so a newer mutation
                    // that replaced it stays in place.
                    pendingMutation.compareAndSet(mutation, null)
                }
            }
        }
    }

    internal class Mutation(
        val priority: MutatePriority,
        val job: Job
    )
}
