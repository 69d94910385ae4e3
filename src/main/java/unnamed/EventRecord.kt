package unnamed

/** A Neuronet event as the event store hands it out (EventEntity without its id). */
data class EventRecord(val type: String, val payload: Map<String, String>, val occurredAt: String, val sessionId: String)
