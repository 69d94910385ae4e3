package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

// Waits out the delay in two steps, then fails the waiting continuation, if any.
suspend fun delayedCallback(delayMs: Long, holder: ContinuationHost.ContinuationHolder) {

    // With delayMs below 8 this delay is non-positive and returns at once.
    delay(delayMs - 8)
    delay(8)

    holder.continuation?.resumeWithException(Millis(delayMs))
}
