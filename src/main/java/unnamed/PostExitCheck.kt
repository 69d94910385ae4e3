/*
 * Reports true only once the transition has settled, with both its current and target states equal
 * to PostExit.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

class PostExitCheck(
	private val stateMachine: Transition<EnterExitState>,
) : () -> Boolean {
	override fun invoke(): Boolean =
		stateMachine.currentState == EnterExitState.PostExit && stateMachine.targetState == EnterExitState.PostExit
}
