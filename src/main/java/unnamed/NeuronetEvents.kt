package unnamed

import com.lorrilin.neuronet.domain.model.NeuronetConfig
import org.koin.core.context.GlobalContext

/** Stores one event in the Neuronet event store, from where ImpressionBatchSender sends it in batches. */
internal suspend fun trackNeuronetEvent(eventName: String, data: Map<String, String>) {
    val koin = GlobalContext.get()
    val now = System.currentTimeMillis().toString()
    val session = koin.getOrNull<NeuronetConfig>()?.sessionKey ?: now
    koin.get<EventStore>().insertEvent(EventRecord(eventName, data, now, session)).getOrThrow()
}
