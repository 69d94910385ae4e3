/*
 * Completion callback that cancels the held CancellationSignal only when it is invoked with a
 * non-null throwable; null is ignored.
 */
package unnamed

import android.os.CancellationSignal

class CancelOnErrorCallback(private val cancellationSignal: CancellationSignal) :
    (Throwable?) -> Unit {

    override fun invoke(p1: Throwable?) {
        val throwable = p1
        if (throwable != null) {
            cancellationSignal.cancel()
        }
    }
}
