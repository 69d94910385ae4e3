package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Sends the stored events in batches of batchSize. */
interface ImpressionSender {
    suspend fun sendAll(batchSize: Int, appId: String, appKey: String): Result<Unit>

    /**
     * sendAll as Java calls it (SuspendingInvokeContinuation; its JVM name is mangled since it returns Result): runs it
     * with [continuation] as completion and returns its raw outcome, COROUTINE_SUSPENDED or the Result unboxed.
     * Nothing constructs that state object (Kotlin makes sendAll's own); a resume through it would send again.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun sendAll(batchSize: Int, appId: String, appKey: String, continuation: Continuation<Any?>): Any? =
        suspend { sendAll(batchSize, appId, appKey).value }.startCoroutineUninterceptedOrReturn(continuation)
}
