/*
 * Runs a suspending block that springs the holder's offsetAnimation back to 0 and finishes with
 * Unit. Label 0 starts the animation, and label 1 only rethrows a failed result. Any other label
 * reports an illegal state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import unnamed.CaSuspendLambda as SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.CaCoroutineErrors as Errors
import unnamed.CaResults as ResultChecks
import unnamed.CaAnimations as AnimationUtils
import unnamed.CaAnimations as FloatSpecs

import kotlin.coroutines.Continuation

class AnimateToZeroCoroutine(
    animateToZero: OffsetAnimationHolder,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private val state = animateToZero

    @JvmField
    var label: Int = 0

    /**
     * Each invoke builds a fresh instance that shares the same holder, so label always starts at 0
     * for a new run.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AnimateToZeroCoroutine(state, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as AnimateToZeroCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val animation = this.state.offsetAnimation
            // The label is set before the call, so if animateTo suspends, the resumption takes the
            // label-1 branch instead of starting a second animation.
            label = 1
            if (AnimationUtils.animateTo(animation, 0.0F, FloatSpecs.spring(0.0F, 400.0F, 0.5F, 1), true, null, this, 8) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
