/*
 * A resumable suspend body that calls handler once with receiver and an Offset built from holder's
 * packedPosition, passing itself as the continuation. label records progress: 0 means not yet
 * started, 1 means the handler call was made, and any other value reaches
 * ErrorThrower.illegalState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import unnamed.CaSuspendLambda as SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.CaCoroutineErrors as ErrorThrower
import unnamed.CaResults as ResultKt
import unnamed.CaPressHandler as ScopedHandler
import androidx.compose.foundation.gestures.PressGestureScope as HandlerScope
import androidx.compose.ui.input.pointer.PointerInputChange as ResultHolder
import androidx.compose.ui.geometry.Offset

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScopedTransformTask(
    val handler: ScopedHandler,
    val receiver: HandlerScope,
    val holder: ResultHolder,
    continuation: Continuation<ScopedTransformTask>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a fresh instance with the same three fields, so label begins at 0 on
        // every run.
        return ScopedTransformTask(handler, receiver, holder, completion as Continuation<ScopedTransformTask>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? {
        return (create(p1, p2!!) as ScopedTransformTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        val label: Int = this.label
        if (label != 0) {
            if (label != 1) {
                ErrorThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.b(result)
        } else {
            ResultKt.b(result)
            // label is set to 1 before the call. If the handler suspends and later resumes this
            // object, invokeSuspend then takes the label-1 branch instead of calling the handler
            // again.
            this.label = 1
            if (this.handler.invoke(
                    this.receiver,
                    Offset.a(this.holder.packedPosition),
                    this
                ) === coroutine_suspended
            ) {
                return coroutine_suspended
            }
        }
        return Unit
    }
}
