// Stand-ins for MoEngage SDK internals that the first commit's small glue copies (runnables, switch maps, log messages)
// refer to (the SDK is served by no registry): called members only; report sync does no network work.
package unnamed

import android.content.Context

enum class EncryptionMode { ENCRYPTED, NON_ENCRYPTED }

enum class StorageFormat { NON_ENCRYPTED, ENCRYPTED_V1 }

/** App ids handed to the SDK's initialisers. */
class BufferPool {
    private val ids = LinkedHashSet<String>()

    fun add(id: String): Boolean = synchronized(ids) { ids.add(id) }
}

class ClearDataArgs(@JvmField val sdkInstance: SdkInstance2, @JvmField val context: Context) {
    @JvmField val sdk: SdkInstance2 = sdkInstance

    companion object {
        /** The config sync's callback: with no engagement server the sync never succeeds. */
        @JvmStatic
        fun handleCallback(args: ClearDataArgs, callback: SyncCallback) = callback.onSyncComplete(false)
    }
}

/** Told whether the SDK's config sync succeeded. */
fun interface SyncCallback {
    fun onSyncComplete(success: Boolean)
}

/** Clears what the SDK keeps for one instance: here the stand-in repository's session. */
class ClearDataHelper(private val sdkInstance: SdkInstance2, private val context: Context) {
    fun clearData() = AppStateChecker.getRepository(sdkInstance, context).clearUserSession()

    /** The instance's synced config values (kept in memory for the process). */
    @JvmField val store: MutableMap<Any?, Any?> = configs.getOrCreate(sdkInstance.instanceMeta.instanceId) { LinkedHashMap() }

    /** The same store as a repository. */
    @JvmField val repository: ConfigStore = ConfigStore(store)

    fun setLastSyncTime(time: Long) {
        synchronized(lastSync) { lastSync[sdkInstance.instanceMeta.instanceId] = time }
    }

    fun storeLastSyncTime(time: Long) = setLastSyncTime(time)

    class ConfigStore(private val store: MutableMap<Any?, Any?>) {
        fun storeConfig(values: Map<*, *>) = synchronized(store) { store.putAll(values) }
    }

    /** The first commit reaches the companion under this name too. */
    abstract class Factory {
        fun getInstance(sdkInstance: SdkInstance2, context: Context) = ClearDataHelper(sdkInstance, context)
    }

    companion object : Factory() {
        private val configs = InstanceCache<MutableMap<Any?, Any?>>()
        private val lastSync = HashMap<String, Long>()

        fun create(sdkInstance: SdkInstance2, context: Context) = ClearDataHelper(sdkInstance, context)
    }
}

/** A task's result as the SDK's task runner hands it on. */
class TaskResult(@JvmField val value: Any?)

class ReportRequest(@JvmField val sdkInstance: SdkInstance2, @JvmField val payload: Any?)

class PendingReport(@JvmField val sdkInstance: SdkInstance2, @JvmField val report: Any?)

/** The SDK's batch reports handler of one instance; without its server nothing is sent. */
class ReportsHandler(private val sdkInstance: SdkInstance2) {
    fun process(payload: Any?) = sdkInstance.logger.log { "ReportsHandler process() : no report server" }
    fun submit(report: Any?) = sdkInstance.logger.log { "ReportsHandler submit() : no report server" }
}

object ReportsRegistry {
    private val handlers = InstanceCache<ReportsHandler>()

    @JvmStatic
    fun forInstance(sdkInstance: SdkInstance2): ReportsHandler =
        handlers.getOrCreate(sdkInstance.instanceMeta.instanceId) { ReportsHandler(sdkInstance) }
}

class ActivityLifecycleTracker {
    @JvmField var activityCounter: Int = 0
}

class InitialisationListener(@JvmField val sdkInstance: SdkInstance2)

/** The SDK's coupon-code dialog handler; only its set of shown codes is read. */
object CouponCodeHandler {
    @JvmField val codes: Set<String> = LinkedHashSet()
}

/** The SDK's database upgrade helper; its log tag and schema version are read. */
class DatabaseUpgrader {
    @JvmField val tag: String = "Core_DatabaseUpgradeHandler"

    companion object {
        @JvmField val stable: Int = 9
    }
}

/** A push notification's payload. */
class PushPayload

/** The reports handler's sync callback. */
class ReportSyncHandler(@JvmField val instance: SdkInstance2)

/** Why a report sync failed. */
class SyncFailure(@JvmField val type: String)

/** The push-amp module's response parser. */
class AmpResponseParser
