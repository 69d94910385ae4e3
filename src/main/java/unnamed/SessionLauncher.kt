/*
 * Builds a SessionStatePoller from the caller's scope and the stored request and hands it to
 * ContainerHelpers.runPoller together with the pointer input scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.PointerInputScope as CoroutineContextHolder2
import unnamed.CaPollerHelpers as ContainerHelpers

internal class SessionLauncher(
    private val dispatcher: CoroutineContextHolder2,
    private val request: LayoutModifierState
) {
    suspend fun start(scope: CoroutineScope) {
        ContainerHelpers.runPoller(dispatcher, SessionStatePoller(scope, request))
    }
}
