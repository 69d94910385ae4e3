package unnamed

internal class EmitEventCoroutine(
    private val controller: PlaybackController,
    private val event: PlaybackController.PlayerEvent
) {
    suspend operator fun invoke() {
        // The holder's flow is read when the event is sent, so a replaced flow gets it.
        controller.eventFlowHolder.value.emit(event)
    }
}
