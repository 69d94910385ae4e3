// Stand-in for the Neuronet analytics SDK's own classes that the first commit lacks (com.lorrilin.neuronet,
// served by no registry): its event recorder, its sync manager (with the SDK's track call) and two holders of the event store.
package unnamed

import com.lorrilin.neuronet.domain.model.NeuronetConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Records events into the SDK's store (KoinDefinitionDispatcher 7 builds it, ServiceModuleLambda 13 registers it). */
interface NeuronetEventRecorder {
    suspend fun record(event: EventRecord): Result<Long>
}

class StoreEventRecorder(private val store: EventStore) : NeuronetEventRecorder {
    override suspend fun record(event: EventRecord): Result<Long> = store.insertEvent(event)
}

/** KoinDefinitionDispatcher 8: on each refresh signal, sends the stored events when there are any. */
class NeuronetSyncManager(
    private val config: NeuronetConfig,
    private val sender: ImpressionSender,
    val recorder: NeuronetEventRecorder,
    private val coordinator: RefreshCoordinator,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val pending = java.util.concurrent.atomic.AtomicInteger()

    /** The SDK's track call: records the event, and once a batch (the coordinator's threshold) is pending, signals a sync. */
    suspend fun track(event: EventRecord): Result<Long> = recorder.record(event).onSuccess {
        if (pending.incrementAndGet() % coordinator.threshold == 0) coordinator.emitWithLock()
    }

    init {
        scope.launch {
            coordinator.publicEvents.collect {
                if (coordinator.hasItems()) sender.sendAll(config.batchSize, config.userId, config.sessionKey)
            }
        }
    }
}

/** KoinDefinitionDispatcher 0 and 15: SDK definitions built from its store; nothing here registers or reads them. */
class NeuronetStoreHolder(val store: EventStore)
class NeuronetSettingsHolder(val store: EventStore)
