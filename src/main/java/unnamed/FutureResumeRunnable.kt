/*
 * Resumes a cancellable continuation with a ListenableFuture's outcome. A cancelled future cancels
 * the continuation, a value resumes it, and an ExecutionException resumes it with the underlying
 * cause.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class FutureResumeRunnable<T>(
    private val future: ListenableFuture<T>,
    private val uCont: CancellableContinuation<T>
) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            uCont.cancel()
            return
        }
        try {
            var gotInterrupted = false
            // future.get() is retried after each interruption instead of giving up, and the
            // interruption is remembered.
            while (true) {
                val value = try {
                    future.get()
                } catch (e: InterruptedException) {
                    gotInterrupted = true
                    // we're going to retry
                    continue
                } catch (e: Throwable) {
                    // The interrupt flag is restored before rethrowing. An ExecutionException then
                    // reaches the outer catch, and any other throwable escapes run.
                    if (gotInterrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                // Re-interrupting keeps the thread's interrupted status visible to code after the
                // resume.
                if (gotInterrupted) {
                    Thread.currentThread().interrupt()
                }
                uCont.resume(value)
                return
            }
        } catch (e: ExecutionException) {
            // the future failed; resume with its cause
            uCont.resumeWithException(e.cause!!)
        }
    }
}
