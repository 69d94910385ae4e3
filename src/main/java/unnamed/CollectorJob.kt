/*
 * Wraps one call to interactor.execute in a resumable two-argument lambda. invoke builds a fresh
 * instance with create and runs invokeSuspend on it. That call either returns Unit or returns the
 * suspension marker, and a later resume is routed through the label field.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import unnamed.CaSuspendLambda as SlidingWindow
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineState
import unnamed.CaCoroutineErrors as Logger2
import unnamed.CaResults as ResultUtils
import unnamed.CaInteractor as EpisodeInteractor

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class CollectorJob(
    val interactor: EpisodeInteractor,
    continuation: Continuation<*>,
) : SlidingWindow(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume state: 0 means execute has not been called, 1 means it was started, and any other
     * value is rejected as an illegal state.
     */
    var label: Int = 0

    override fun create(
        obj: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = CollectorJob(interactor, completion)

    /**
     * The new instance from create does the work, so this instance's label is left unchanged by
     * invoke.
     */
    override fun invoke(
        obj: Any?,
        completion: Any?,
    ): Any? = (create(obj as CoroutineScope, completion as Continuation<*>) as CollectorJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // Set before calling execute so that a resume after suspension takes the label-1
            // branch instead of calling execute a second time.
            this.label = 1
            if (interactor.execute(this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
