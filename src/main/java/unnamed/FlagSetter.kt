/*
 * If the flag is unset, waits for the scope's next event and then sets it; otherwise returns
 * immediately.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow as StateFlow2

class FlagSetter(
    private val flag: StateFlow2<Boolean>
) {
    suspend operator fun invoke(scope: EventScope) {
        if (!flag.value) {
            ScopeEvents.awaitNext(scope)
            flag.value = true
        }
    }
}
