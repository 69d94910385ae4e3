/*
 * Waits one frame, then forwards every event from the view model's flow to the collector; a null
 * flow ends it.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis

class ObserveFlowCoroutine(
    private val viewModel: InitialSetup,
    private val flow: KeyboardShowCollector
) {
    suspend operator fun invoke() {
        // Wait for the next frame before collecting
        withFrameMillis(FrameTimeLambda(13))
        val events = viewModel.eventFlow() ?: return
        events.collect(ForwardingCollector(flow))
    }
}
