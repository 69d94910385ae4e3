package unnamed

/**
 * Runs a [TimeoutBlock] on the controller's state with [TriggerType.UserInput].
 */
class UserInputJob(
    private val flowSource: InputController,
    private val timeoutMillis: Long,
) {
    suspend fun execute() {
        // Suspends until mutate returns; timeoutMillis is passed through as given, with no check
        // for zero or negative values.
        flowSource.state.mutate(
            type = TriggerType.UserInput,
            block = TimeoutBlock(timeoutMillis)
        )
    }
}
