package unnamed

class PostExitCheck(
	private val stateMachine: StateMachine,
) : () -> Boolean {
	/**
	 * True only when both the current state and the exit value are PostExit.
	 */
	override fun invoke(): Boolean =
		stateMachine.current.currentState() == EnterExitState.PostExit && stateMachine.exit.value == EnterExitState.PostExit
}
