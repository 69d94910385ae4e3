// Shims for unnamed/CoroutineFutures.kt, a copy of work-runtime 2.10's launchFuture with
// CallbackToFutureAdapter.getFuture inlined. The copy's names for the Completer, its SafeFuture, the cancellation
// listener and the launched block, over concurrent-futures 1.2.0 (package-private parts via CompleterS11Bridge).
package unnamed.libss11

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CompleterS11Bridge
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.ScopedJobRunner

// CallbackToFutureAdapter.SafeFuture (a private class), seen as the ListenableFuture it is.
typealias CoroutineFuture = ListenableFuture<Any?>

// new SafeFuture(completer): the completer's own future, made with it by newCompleter.
fun CoroutineFuture(completer: Completer<Any?>): CoroutineFuture = CompleterS11Bridge.futureOf(completer)

// new Completer() (package-private constructor): getFuture makes the completer and its SafeFuture and sets
// completer.future and the tag (the resolver's class), as the copy's next lines do again.
fun newCompleter(): Completer<Any?> {
    lateinit var completer: Completer<Any?>
    CallbackToFutureAdapter.getFuture<Any?> { completer = it; null }
    return completer
}

// Completer.tag: the resolver's class first, then the launched Job.
var Completer<*>.owner: Any?
    get() = CompleterS11Bridge.getTag(this)
    set(value) = CompleterS11Bridge.setTag(this, value)

// Completer.addCancellationListener under the copy's name.
class CancellationListeners(private val completer: Completer<*>) {
    fun onComplete(task: Runnable, executor: Executor) = completer.addCancellationListener(task, executor)
}

val Completer<*>.listener: CancellationListeners get() = CancellationListeners(this)

// work-runtime's DirectExecutor.INSTANCE (the cancellation listener runs on the cancelling thread).
val UnitObject: Executor = Executor { it.run() }

// TaskRunnable3 kind 10 (TaskRunnable3.kt is out of the build): cancels the context's Job, if any.
@Suppress("UNUSED_PARAMETER")
fun cancelJobTask(job: Job?, kind: Int): Runnable = Runnable { job?.cancel() }

// launchFuture's launched block (launchFuture$1$2): runs the function and completes the Completer, as the
// first-commit ScopedJobRunner does.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun launchFutureBlock(function: Function2<*, *, *>, completer: Completer<Any?>, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ScopedJobRunner(function as suspend CoroutineScope.() -> Any?, completer).run(this) }
