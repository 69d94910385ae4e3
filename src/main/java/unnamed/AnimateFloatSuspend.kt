/*
 * Animates the owner's offset from its current value to a target looked up from anchors, as a
 * coroutine state machine. invoke copies its three arguments into a new instance and calls
 * invokeSuspend, whose label 0 branch resolves the target, wraps the drag scope in an
 * OffsetUpdater and hands off to FloatAnimations.animate. Label 1 is where the coroutine resumes
 * after that call suspends, and any other label is rejected. Only invoke fills scope, measurer and
 * state, so label 0 needs them set before it runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import unnamed.CaSuspendLambda as SuspendBlock
import unnamed.CaFunction4 as ComposableFunction
import unnamed.CaAnchoredOwner as EpisodeInteractor
import unnamed.CaFloatSpec as AnimationConfig
import androidx.compose.foundation.gestures.AnchoredDragScope as UpdateTarget
import unnamed.CaAnchors as ValueResolver
import unnamed.CaAnchors as StateValueResolver
import unnamed.CaAnyValue as ValueHolder2
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineMarker
import unnamed.CaResults as ResultChecks
import unnamed.CaCoroutineErrors as Failures

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Arity 4 passed to the base counts the three lambda arguments plus the continuation.
 */
class AnimateFloatSuspend(owner: EpisodeInteractor, targetValue: Float, animationSpec: AnimationConfig, continuation: Continuation<in AnimateFloatSuspend>?) : SuspendBlock(4, continuation),
    ComposableFunction {
    val `owner`: EpisodeInteractor = owner
    val `targetValue`: Float = targetValue
    val `animationSpec`: AnimationConfig = animationSpec

    var label = 0
    var `scope`: UpdateTarget? = null
    var `measurer`: ValueResolver? = null
    var `state`: ValueHolder2? = null

    /**
     * A new instance per call keeps each run's label and fields apart; this receiver only lends
     * owner, targetValue and animationSpec.
     */
    override fun invoke(scopeArg: Any?, measurerArg: Any?, stateArg: Any?, continuationArg: Any?): Any? {
        val newScope = scopeArg as UpdateTarget?
        val newMeasurer = measurerArg as ValueResolver?
        val newState = stateArg as ValueHolder2?
        return AnimateFloatSuspend(this@AnimateFloatSuspend.`owner`, this@AnimateFloatSuspend.`targetValue`, this@AnimateFloatSuspend.`animationSpec`, continuationArg as Continuation<Any?>?).also {
            it.`scope` = newScope
            it.`measurer` = newMeasurer
            it.`state` = newState
        }.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.check(result)

                val scope = this.scope
                val measurer = this.measurer
                val state = this.state
                // measurer must be the anchors type or the cast throws; a NaN target returns Unit
                // without animating.
                val target = (measurer as StateValueResolver).resolve(state)
                if (target.isNaN()) {
                    return Unit
                }

                // Starts from the current value, or from zero when it is not a number.
                val value = Ref.FloatRef()
                value.element = if (owner.offsetState.animatable.currentValue().isNaN()) 0f else owner.offsetState.animatable.currentValue()
                val start = value.element
                val updater = OffsetUpdater(scope, value, 1)
                // The updater already holds the scope, so these fields are dropped before the
                // coroutine may suspend.
                this.scope = null
                this.measurer = null
                // Set before animate is called so that a resume after suspension enters branch 1
                // instead of redoing setup.
                label = 1
                if (FloatAnimations.animate(start, target, targetValue, animationSpec, updater, this) == suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.check(result)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
