/*
 * Wraps a call to interrupt on a scrollable state as a suspend function that takes a coroutine
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.ScrollableState as InputSource
import androidx.compose.foundation.gestures.ScrollableState as InputSourceImpl
import androidx.compose.foundation.MutatePriority as InputSourceType
import unnamed.caInterrupt as interrupt

class UserInputSuspendLambda(
    private val source: InputSource
) : suspend (CoroutineScope) -> Unit {

    /**
     * Passes MutatePriority.UserInput, the priority Compose gives to user gestures.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (source as InputSourceImpl).interrupt(InputSourceType.UserInput)
    }
}
