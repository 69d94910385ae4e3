package unnamed

import com.lorrilin.neuronet.domain.model.NeuronetConfig

/** Stores one event in the Neuronet event store, from where ImpressionBatchSender sends it in batches. */
internal suspend fun trackNeuronetEvent(eventName: String, data: Map<String, String>) {
    val koin = NeuronetStart.koin
    val now = System.currentTimeMillis().toString()
    val session = koin.getOrNull<NeuronetConfig>()?.sessionKey ?: now
    koin.get<EventStore>().insertEvent(EventRecord(eventName, data, now, session)).getOrThrow()
}
