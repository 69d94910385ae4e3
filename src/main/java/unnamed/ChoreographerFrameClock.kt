/*
 * Suspends a coroutine until the next frame of the given Choreographer. Its callback is either
 * queued on a shared FrameCallbackHandler or posted directly. On the handler path, pending, posted
 * and frameCallback are guarded by handler.lock, so many waiters in one frame cost a single
 * Choreographer post.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock as FrameClock
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock public constructor(
    override val choreographer: Choreographer,
    val frameDispatcher: FrameCallbackHandler? = null
) : FrameClock, ChoreographerHolder {
    /**
     * Post a callback via [Choreographer.postFrameCallback] to be run the next time the
     * [choreographer] runs, and resume the coroutine once it runs.
     *
     * If [frameDispatcher], or else the [ContinuationInterceptor] of the calling context, is a
     * [FrameCallbackHandler] using the same [choreographer], the callback is queued with that
     * handler instead.
     */
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { co ->
            val callback = FrameCallbackTask(co, this@ChoreographerFrameClock, onFrame)

            val dispatcher = frameDispatcher ?: co.context[ContinuationInterceptor] as? FrameCallbackHandler
            // A handler tied to a different Choreographer is not used, since its frames are not
            // this clock's frames.
            if (dispatcher != null && dispatcher.choreographer == choreographer) {
                val handler = dispatcher
                synchronized(handler.lock) {
                    handler.pending.add(callback)
                    // While posted is true, later waiters only join pending and do not post again.
                    if (!handler.posted) {
                        handler.posted = true
                        handler.choreographer.postFrameCallback(handler.frameCallback)
                    }
                }
                // On cancellation, the callback goes to the remover that matches the path it was
                // queued on.
                co.invokeOnCancellation(HandlerRemover(dispatcher, callback))
            } else {
                choreographer.postFrameCallback(callback)
                co.invokeOnCancellation(FrameCallbackRemover(this@ChoreographerFrameClock, callback))
            }
        }
}
