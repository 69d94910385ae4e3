package unnamed

import kotlinx.coroutines.CoroutineScope

class UserInputSuspendLambda(
    private val source: InputSource
) : suspend CoroutineScope.() -> Unit {

    /**
     * Requires source to be an InputSourceImpl; the cast throws for any other implementation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (source as InputSourceImpl).interrupt(InputSourceType.UserInput)
    }
}
