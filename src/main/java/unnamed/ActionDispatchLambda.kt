/*
 * Runs [action] as a two-state suspend body driven by label. invoke casts its arguments to a Pair
 * and a Continuation, builds a fresh instance through create with the pair stored on it, and runs
 * invokeSuspend on that copy, so every call keeps its own label and pair. State 0 splits the pair
 * and calls action with params.handler. State 1 is the resume after action suspended and only
 * hands the result to m29.b. Any other label logs and returns null.
 */
package unnamed

import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.Continuation
import unnamed.CaDraggableState as ContentViewModel
import unnamed.CaFunction4 as ComposableFunction
import unnamed.CaResults as m29
import unnamed.CaSuspendLambda as gla
import unnamed.CoroutineMarkers as xw1

/**
 * Suspend lambda that takes a key/value pair and passes it, together with the
 * view model's handler, to [action].
 */
class ActionDispatchLambda(
    @JvmField val action: ComposableFunction,
    @JvmField val params: ContentViewModel,
    completion: Continuation<in ActionDispatchLambda>?,
) : gla(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    @JvmField
    var pair: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ActionDispatchLambda(action, params, completion as Continuation<in ActionDispatchLambda>)
        lambda.pair = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Pair<*, *>, p2 as Continuation<*>) as ActionDispatchLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = xw1.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                Logger2.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            m29.b(result)
        } else {
            m29.b(result)
            val entry = pair as Pair<*, *>
            val key = entry.first
            val value = entry.second
            val handler = params.handler
            label = 1
            // label is set to 1 before this call, so a resume after suspension takes the state 1
            // branch instead of calling action a second time; a non-suspending return completes at
            // once with Unit.
            if (action.invoke(handler, key, value, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
