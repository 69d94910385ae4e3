package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide session events (e.g. a forced update reported by a response code), for whoever listens. */
object SessionEventBus {
    private val _events = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<SessionEvent> get() = _events

    suspend fun emit(event: SessionEvent) = _events.emit(event)

    suspend fun send(event: SessionEvent) = _events.emit(event)
}
