/*
 * A suspending block that awaits SuspendTarget.execute on target and then runs onComplete, also
 * when the call throws, much like a finally. label drives the state machine: 0 starts the call,
 * and 1 resumes with its result. invoke builds a fresh instance through create and starts it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.CaSuspendLambda as SuspendBlock
import unnamed.CaResults as ResultChecks
import unnamed.CaCoroutineErrors as Failures

internal class SuspendWithCleanup(
	private val target: SuspendTarget,
	private val onComplete: () -> Unit,
	completion: Continuation<SuspendWithCleanup?>
) :
	SuspendBlock(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

	/**
	 * 0 before the call, 1 after it has started; any other value on resume is reported as illegal
	 * state.
	 */
	var label = 0

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return SuspendWithCleanup(target, onComplete, completion as Continuation<SuspendWithCleanup?>)
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
		return (create(p1, p2) as SuspendWithCleanup).invokeSuspend(Unit)

	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
		var outcome: Any? = result
		// onComplete runs once the call has finished, also when it fails
		if (label != 0) {
			if (label != 1) {
				Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
			try {
				ResultChecks.throwOnFailure(outcome)
			} catch (e: Throwable) {
				onComplete()
				throw e
			}
		} else {
			// A failure handed in before the call starts is rethrown here without running
			// onComplete.
			ResultChecks.throwOnFailure(outcome)
			try {
				// label is set before execute, so a resume after suspension takes the label-1
				// branch.
				label = 1
				outcome = SuspendTarget.execute(target, this)
				// When the call suspends, onComplete waits until the continuation resumes.
				if (outcome === suspended) {
					return suspended
				}
			} catch (e: Throwable) {
				onComplete()
				throw e
			}
		}
		try {
			// The result must be a Set; a failed cast still runs onComplete before the exception
			// propagates.
			outcome as Set<*>
		} catch (e: Throwable) {
			onComplete()
			throw e
		}
		onComplete()
		return Unit
	}
}
