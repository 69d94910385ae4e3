/*
 * Launches a caller-supplied block as a coroutine in the given context and returns a
 * CoroutineFuture that wraps a completer object. The completer and the wrapper reference each
 * other. The completer's owner starts as the MiscUtils class and is replaced by the Job that
 * launch returns.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.libss11.*
import unnamed.libss11.cancelJobTask as TaskRunnable3
import unnamed.libss11.launchFutureBlock as ScopedJobRunner
import unnamed.libss11.newCompleter as FutureBuilder

object CoroutineFutures {
    @JvmStatic
    fun launchFuture(
        context: CoroutineContext,
        function: Function2<*, *, *>
    ): CoroutineFuture {
        val start = CoroutineStart.DEFAULT
        val future = FutureBuilder()
        val s = CoroutineFuture(future)
        future.future = s
        future.owner = MiscUtils::class.java
        try {
            val job = context[Job]
            val task = TaskRunnable3(job, 10)
            val unit = UnitObject
            future.listener?.onComplete(task, unit)

            CoroutineScope(context).launch(start = start, block = ScopedJobRunner(function, future, null))?.let {
                future.owner = it
                return s
            }
            return s
        } catch (e: Exception) {
            // Setup failures are recorded on the completer, and the same wrapper is returned
            // rather than the exception propagating.
            future.setException(e)
            return s
        }
    }
}
