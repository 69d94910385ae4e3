package unnamed

import android.annotation.SuppressLint
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Class that is similar to a job runner. It manages the [FutureBuilder] created on a new coroutine
 * on [ScopedJobRunner.run]. It will also handle a cancellation signal and will forward it to
 * the [FutureBuilder] being managed and cleanup its state.
 */
internal class ScopedJobRunner<T : Any?>(
    private val block: suspend CoroutineScope.() -> T,
    private val resultHolder: FutureBuilder<T>
) {
    /**
     * Suppresses the lint check that flags the catch-all Throwable below.
     */
    @SuppressLint("BanUncaughtThrowable")
    suspend fun run(coroutineScope: CoroutineScope) {
        // On the JVM, coroutine cancellation throws this same CancellationException type, so it is
        // caught before the generic Throwable branch.
        try {
            // If the passed in coroutineScope gets cancelled, the following will throw
            // a cancellation exception
            val result = coroutineScope.block()
            resultHolder.setResult(result)
        } catch (e: CancellationException) {
            // Propagate the cancellation to the resultHolder if the caller
            // gets cancelled.
            resultHolder.attemptedSetting = true
            val future = resultHolder.future
            // State is cleared only when cancel succeeds; a future that already completed keeps
            // its tag and references.
            if (future != null && future.delegate.cancel(true)) {
                // Cancellation succeeded: clear the holder's state
                resultHolder.tag = null
                resultHolder.future = null
                resultHolder.cancellationFuture = null
            }
        } catch (t: Throwable) {
            // Any other failure is forwarded to the resultHolder.
            resultHolder.setException(t)
        }
    }
}
