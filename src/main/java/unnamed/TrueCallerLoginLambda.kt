/*
 * Runs as a two-state suspend body driven by label. State 0 calls initTrueCaller; on false it
 * resets the login and finishes. Otherwise it starts the login and collects trueCallerResult into
 * a TrueCallerResultCollector, returning the suspension marker if collect suspends. State 1 is the
 * resume after collect: its result goes through m29.b, then ge5 is thrown. Throwables in both
 * states are caught into outcome through j29.b, and a non-null error read back from outcome resets
 * the login.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.SharedFlow
import unnamed.NothingValueException as ge5
import unnamed.CaResults as m29
import unnamed.CaSuspendLambda as gla
import unnamed.CoroutineMarkers as xw1
import unnamed.ResultBoxes as j29

/**
 * Starts a TrueCaller login and collects its results; when TrueCaller cannot be
 * initialised or the login fails, the login state is reset.
 */
class TrueCallerLoginLambda(
    @JvmField val owner: AdViewModel,
    completion: Continuation<in TrueCallerLoginLambda>?,
) : gla(1, completion as Continuation<Any?>?),
    Function1<Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return TrueCallerLoginLambda(owner, completion as Continuation<in TrueCallerLoginLambda>)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as TrueCallerLoginLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = xw1.COROUTINE_SUSPENDED
        val viewModel: AdViewModel = owner
        val outcome: Any? = when (label) {
            0 -> {
                m29.b(result)
                try {
                    if (!viewModel.getTrueCallerManager().initTrueCaller()) {
                        viewModel.resetTrueCallerLogin()
                        Unit
                    } else {
                        viewModel.getTrueCallerManager().startTrueCallerLogin()
                        val trueCallerResult: SharedFlow<*> = viewModel.getTrueCallerManager().trueCallerResult
                        val collector = TrueCallerResultCollector(viewModel)
                        // label is set before collect, so a resume enters state 1 rather than
                        // repeating the init and start calls.
                        label = 1
                        // collect is called in its continuation-passing form so that this state machine resumes it
                        @Suppress("UNCHECKED_CAST")
                        val collect = SharedFlow<Any?>::collect as (Any?, Any?, Any?) -> Any?
                        if (collect(trueCallerResult, collector, this) === suspended) {
                            return suspended
                        }
                        // collecting a SharedFlow never completes normally
                        throw ge5()
                    }
                } catch (e: Throwable) {
                    j29.b(e)
                }
            }
            1 -> {
                try {
                    m29.b(result)
                    throw ge5()
                } catch (e: Throwable) {
                    j29.b(e)
                }
            }
            else -> {
                Logger2.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val error = j29.b(outcome)
        if (error != null) {
            error.message
            viewModel.resetTrueCallerLogin()
        }
        return Unit
    }
}
