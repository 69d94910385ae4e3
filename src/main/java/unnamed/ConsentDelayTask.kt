/*
 * Checks three flags before any player work: any failing flag dispatches DefaultPlayerAction. On
 * the main path, loading becomes true only after the delay finishes, so cancelling during the
 * delay leaves it false.
 */
package unnamed

import kotlinx.coroutines.delay
import unnamed.PlaybackController as CustomPlayer
import unnamed.S7BooleanState as MutableBooleanState

/**
 * Marks the task done right away when it may not run; otherwise prepares the
 * session and toggles the loading state around a 1300 ms delay.
 */
internal class ConsentDelayTask(
    private val allowed: Boolean,
    private val settings: AuthConfig,
    private val hasConsent: Boolean,
    private val isBlocked: Boolean,
    private val session: CustomPlayer,
    private val loading: MutableBooleanState,
    private val done: MutableBooleanState
) {
    suspend fun run() {
        // Any single failing flag ends here, for example allowed and hasConsent true but isBlocked
        // true.
        if (!allowed || !hasConsent || isBlocked) {
            done.value = true
            session.dispatch(DefaultPlayerAction)
            return
        }
        session.prepare()
        loading.value = false
        delay(1300L)
        loading.value = true
    }
}
