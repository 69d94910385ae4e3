/*
 * Moves a seek state and its transition to targetValue. It stops animations, resets the fraction
 * and play time, stores the value and sets a negative seek fraction. It waits for the target only
 * when the value matches neither the old target nor the old state. finishSeek runs after that
 * wait, or at once.
 */
package unnamed

import kotlin.coroutines.Continuation

class SetValueCoroutine(
    private val seekState: SeekState,
    private val targetValue: Any?,
    private val transition: SeekTransition,
    continuation: Continuation<*>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<*> =
        SetValueCoroutine(seekState, targetValue, transition, completion)

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as SetValueCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val b: SeekState = this.seekState
            b.stopAnimations()
            // Read before currentState.value is overwritten below, so the comparison uses the old
            // state.
            val currentState = b.currentState
            b.lastFrameTime = Long.MIN_VALUE
            b.setFraction(0.0f)
            val target = b.targetState.value
            // Negative fractions mark how the new value relates to the current and target states.
            val f = when {
                targetValue == target -> -4.0f
                targetValue == currentState.value -> -5.0f
                else -> -3.0f
            }

            transition.updateTarget(this.targetValue)
            transition.setPlayTime(0L)
            currentState.value = this.targetValue
            b.setFraction(0.0f)
            b.applyTarget(this.targetValue)

            transition.setSeekFraction(f)
            if (f == -3.0f) {
                label = 1
                if (SeekState.awaitTargetReached(b, this) == suspended) {
                    return suspended
                }
            }
        }
        transition.finishSeek()
        return Unit
    }
}
