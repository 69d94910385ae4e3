/*
 * Emits a tap-end event for the stored sink on the owner's interaction channel, or does nothing
 * when that channel is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActivityEventCollector(
    private val viewModel: InteractionOwner,
    private val eventSink: TapEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val testLogger = viewModel.interactionChannel ?: return

        testLogger.emit(TapEndEvent(eventSink))
    }
}
