package unnamed

import com.lorrilin.neuronet.domain.model.NeuronetConfig

/** Tracks one event through the started SDK: stored, then sent in batches by ImpressionBatchSender. */
internal suspend fun trackNeuronetEvent(eventName: String, data: Map<String, String>) {
    val koin = NeuronetStart.koin
    val now = System.currentTimeMillis().toString()
    val session = koin.getOrNull<NeuronetConfig>()?.sessionKey ?: now
    koin.get<NeuronetSyncManager>().track(EventRecord(eventName, data, now, session)).getOrThrow()
}
