package unnamed

import kotlinx.coroutines.CoroutineScope

// Hands a coordinator bound to the launching scope to the service.
internal class SceneTransitionJob(
    private val service: CoroutineContextHolder2,
    private val action: LayoutModifierState
) {
    suspend fun run(scope: CoroutineScope) {
        // Bound to the caller's scope; a service that is not CoroutineContextHolderImpl makes the
        // cast below throw.
        val coordinator = SceneTransitionCoordinator(scope, action)
        (service as CoroutineContextHolderImpl).runWith(coordinator)
    }
}
