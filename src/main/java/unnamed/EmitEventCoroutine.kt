/*
 * Emits one player event into the controller's event flow, cast to MutableSharedFlow; emit may
 * suspend.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

@Suppress("UNCHECKED_CAST")
internal class EmitEventCoroutine(
    private val controller: PlaybackController,
    private val event: PlayerEvent
) {
    suspend operator fun invoke() {
        (controller.eventsFlowLazy.value as MutableSharedFlow<PlayerEvent>).emit(event)
    }
}
