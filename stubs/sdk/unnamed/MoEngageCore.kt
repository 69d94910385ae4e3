// Stand-ins for the MoEngage SDK's core services that the copies call: instance registry, repositories, data flush,
// session listeners, traffic-source parsing, push token and opt-in handlers (the SDK is served by no registry).
// Called members only; nothing here talks to an engagement server, so flush and sync calls do no network work.
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.moengage.core.internal.model.analytics.TrafficSource
import com.moengage.core.internal.model.database.entity.analytics.UserSessionEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ClockSource

class InstanceCache<T> {
    private val items = HashMap<String, T>()

    fun getOrCreate(key: String, create: () -> T): T = synchronized(items) { items.getOrPut(key, create) }

    fun remove(key: String): T? = synchronized(items) { items.remove(key) }
}

/** The SDK's instance registry: instances by app id, and the default one. */
object InstanceManagerLog {
    @JvmField val instances: MutableMap<String, SdkInstance> = LinkedHashMap()
    @JvmField var defaultInstance: SdkInstance? = null

    fun getInstance(appId: String?): SdkInstance? = if (appId == null) null else instances[appId]
}

/** Reads the SDK's app id from the application's meta-data. */
class ManifestReader(private val context: Context) {
    fun getAppId(): String =
        context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
            .metaData?.getString("com.moengage.core.app_id") ?: ""
}

object ForegroundMetadata2 {
    /** The app id a push payload carries. */
    fun getAppId(payload: Bundle): String? = payload.getString("moe_app_id")
}

enum class FlushReason { USER_SESSION_EXPIRED, EVENT_TRIGGERED_DATA_FLUSH, APP_BACKGROUND, FORCE_LOGOUT, USER_LOGOUT }

object DataFlusher {
    @JvmStatic
    fun flush(context: Context, sdkInstance: SdkInstance2, reason: FlushReason, force: Boolean) = BatchHelper.createAndSaveBatches(context, sdkInstance)
}

object DataFlusher2 {
    fun createBatch(sdkInstance: SdkInstance2, context: Context) = BatchHelper.createAndSaveBatches(context, sdkInstance)
    fun flush(context: Context, sdkInstance: SdkInstance2, reason: FlushReason) = BatchHelper.createAndSaveBatches(context, sdkInstance)
}

/** An instance's repository: its local repository is the copy CoreLocalRepository over the instance's own storage. */
class CoreRepository(@JvmField val localRepository: CoreLocalRepository, @JvmField val deviceStore: DeviceDataStore) {
    fun clearUserSession() = localRepository.clearUserSession()

    fun clearData() = localRepository.clearData()
}

/** The SDK's app-open state check (config sync, device registration); without its server there is nothing to check. */
class AppStateCheck(private val sdkInstance: SdkInstance2) {
    fun execute() = sdkInstance.logger.log { "AppStateCheck execute() : no server to check against" }
}

object TaskHandlerHolder

object AppStateChecker {
    private val repositories = InstanceCache<CoreRepository>()
    /** The instances' in-memory caches (ModelUtils.persistEvent makes sure one exists). */
    val caches = InstanceCache<CoreCache>()
    private val components = InstanceCache<CoreComponents>()

    /** The instance's in-memory cache (the logout listeners the app registered). */
    @JvmStatic
    fun getCache(sdkInstance: SdkInstance2): CoreCache = caches.getOrCreate(sdkInstance.instanceMeta.instanceId) { CoreCache() }

    /** The instance's core components (its pending-data sync handler). */
    @JvmStatic
    fun getComponents(sdkInstance: SdkInstance2): CoreComponents =
        components.getOrCreate(sdkInstance.instanceMeta.instanceId) { CoreComponents(sdkInstance) }

    @JvmStatic
    fun checkState(sdkInstance: SdkInstance2, context: Context): AppStateCheck = AppStateCheck(sdkInstance)

    @JvmStatic
    fun getRepository(sdkInstance: SdkInstance2, context: Context): CoreRepository =
        repositories.getOrCreate(sdkInstance.instanceMeta.instanceId) {
            CoreRepository(LocalRepositoryProvider.get(context, sdkInstance as SdkInstance), DeviceStateStore(context, sdkInstance))
        }

    /** The repository of an instance, as PlayerUtils.createSession asks for it. */
    @JvmStatic
    fun create(sdkInstance: SdkInstance2, context: Context): CoreRepository = getRepository(sdkInstance, context)
}

object StorageProvider {
    fun getRepository(sdkInstance: SdkInstance2, context: Context): CoreRepository = AppStateChecker.getRepository(sdkInstance, context)
}

fun isSdkEnabled(sdkInstance: SdkInstance2): Boolean = true

enum class SessionChangeType { SESSION_CHANGED }

class XPathEnum(val type: SessionChangeType, val runAsync: Boolean, val payload: Any?)

fun createPayload(build: () -> Any?): Any? = build()

/** Session listeners of one instance; the SDK's modules register here, none do without it. */
class SdkInstanceLoader(sdkInstance: SdkInstance2) : StateNotifier(sdkInstance) {
    val tag = "Core_SdkInstanceLoader"

    fun notifyListeners(event: XPathEnum) {}

    companion object {
        @JvmField val instances = InstanceCache<SdkInstanceLoader>()

        fun getInstance(sdkInstance: SdkInstance2): SdkInstanceLoader =
            instances.getOrCreate(sdkInstance.instanceMeta.instanceId) { SdkInstanceLoader(sdkInstance) }
    }
}

class LaunchData(@JvmField val uri: Uri?, @JvmField val extras: Bundle?)

/** UTM parameters of a deep link or its extras. */
class TrafficSourceExtractor(private val sdkInstance: SdkInstance2) {
    fun fromUri(uri: Uri): TrafficSource? = build { key -> uri.getQueryParameter(key) }

    fun fromExtras(extras: Bundle): TrafficSource? = build { key -> extras.get(key)?.toString() }

    private fun build(read: (String) -> String?): TrafficSource? {
        fun first(keys: List<*>) = keys.firstNotNullOfOrNull { key -> (key as String).takeIf { it.isNotEmpty() }?.let(read) }
        val source = TrafficSource(
            first(UtmParams.SOURCE_KEYS), first(UtmParams.MEDIUM_KEYS), first(UtmParams.CAMPAIGN_KEYS),
            read("utm_id"), first(UtmParams.CONTENT_KEYS), first(UtmParams.TERM_KEYS), read("referrer"),
        )
        return if (isNullOrEmpty(source)) null else source
    }
}

fun isNullOrEmpty(source: TrafficSource?): Boolean = source == null || (source.source == null && source.medium == null &&
    source.campaignName == null && source.campaignId == null && source.content == null && source.term == null &&
    source.referrer == null && source.extras.isNullOrEmpty())

private fun isoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

fun formatTime(millis: Long): String = isoFormat().format(Date(millis))

fun parseTime(time: String): Date = isoFormat().parse(time)!!

/** Whether the SDK has started for an instance (its app-open handling ran). */
class InstanceState {
    @Volatile var isStarted: Boolean = false
}

object InstanceStateCache {
    private val states = InstanceCache<InstanceState>()

    fun getState(sdkInstance: SdkInstance2): InstanceState = states.getOrCreate(sdkInstance.instanceMeta.instanceId) { InstanceState() }
}

object GlobalState {
    @JvmField @Volatile var skipSessionUpdate: Boolean = false
}

enum class TrackingEvent { EVENT_TRACKED }

class AttributesHolder(@JvmField val payload: Any?)

object PayloadFactory {
    fun create(build: () -> Any?): AttributesHolder = AttributesHolder(build())
}

open class BaseActionData(@JvmField val shouldHandleSync: Boolean, @JvmField val data: AttributesHolder)

/** The SDK's per-instance action dispatcher; its modules (storage, sync) take the actions, none run without it. */
class SdkInstanceHelper(@JvmField val sdkInstance: SdkInstance2) {
    fun handleAction(action: BaseActionData) {
        sdkInstance.logger.log { "SdkInstanceHelper handleAction() : $action" }
        // A tracked event is stored as a data point of the instance's database; the batches are built from these rows.
        val event = action.data.payload as? com.moengage.core.internal.model.Event ?: return
        val instance = sdkInstance as? SdkInstance ?: return
        if ((action as? ActionDataPayload)?.action != TrackingEvent.EVENT_TRACKED) return
        LocalRepositoryProvider.get(instance.appContext, instance).insertDataPoint(DataPointEntity(-1, event.time, event.dataPoint))
    }

    companion object {
        @JvmField val instances = InstanceCache<SdkInstanceHelper>()
    }
}

enum class TokenType { FCM, OEM_TOKEN }

/** Push token registration; without the SDK's server no token is sent. */
class PushTokenHandler(@JvmField val sdkInstance: SdkInstance2) {
    @Volatile var isUpdateInProgress: Boolean = false
    @Volatile var fcmTokenPending: Boolean = false
    @Volatile var oemTokenPending: Boolean = false

    fun processToken(context: Context) {
        sdkInstance.logger.log { "PushTokenHandler processToken() : no push server" }
    }
}

class PushOptInHandler(@JvmField val sdkInstance: SdkInstance2) {
    companion object {
        fun isValidStatus(status: Boolean?): Boolean = status != null
    }
}

class CoreController(@JvmField val sdkInstance: SdkInstance2) {
    @JvmField val optInHandler = PushOptInHandler(sdkInstance)
}

class InstanceController(sdkInstance: SdkInstance2) {
    @JvmField val coreController = CoreController(sdkInstance)
    @JvmField val pushTokenHandler: Lazy<PushTokenHandler> = lazy { PushTokenHandler(sdkInstance) }
}

object CoreInstanceProvider {
    private val controllers = InstanceCache<InstanceController>()

    fun getController(sdkInstance: SdkInstance2): InstanceController =
        controllers.getOrCreate(sdkInstance.instanceMeta.instanceId) { InstanceController(sdkInstance) }

    private val debuggerStores = InstanceCache<DebuggerLogStore>()

    /** The core repository's debugger part of an instance (its preferences). */
    @JvmStatic
    fun getRepository(sdkInstance: SdkInstance, context: Context): DebuggerCoreRepository = DebuggerCoreRepository(context, sdkInstance)

    /** The debugger's log buffer of an instance. */
    @JvmStatic
    fun getDebuggerStore(sdkInstance: SdkInstance2, context: Context): DebuggerLogStore =
        debuggerStores.getOrCreate(sdkInstance.instanceMeta.instanceId) { DebuggerLogStore() }
}

/** Events the SDK still tracks while data tracking is opted out. */
object TrackingDefaults {
    @JvmField val allowedEvents: Set<String> = emptySet()
    @JvmField val OPT_OUT_DEFAULTS: Set<String> = emptySet()
    @JvmField val SCREEN_NAME_DEFAULTS: Set<String> = emptySet()
}

/** The SDK hands each tracked event to its campaign modules; there are none without it. */
object EventHooks {
    fun onEventTracked(context: Context, event: Any, sdkInstance: SdkInstance2) {}
}

enum class SyncTrigger { EVENT_BATCH_COUNT_LIMIT_REACHED }

object BatchSyncer {
    fun sync(context: Context, sdkInstance: SdkInstance2, trigger: SyncTrigger, force: Boolean) = BatchHelper.createAndSaveBatches(context, sdkInstance)
}

class DefaultSink

/** The SDK's per-instance cache of one kind of handler, keyed by instance id. */
class InstanceRegistry<T> {
    private val items = HashMap<String, T>()

    fun getOrPut(instanceId: String, create: () -> T): T = synchronized(items) { items.getOrPut(instanceId, create) }

    companion object {
        /** The SDK's initialised instance with this instance id, if any. */
        @JvmStatic
        fun findInstance(instanceId: String): SdkInstance2? =
            InstanceManagerLog.instances.values.firstOrNull { it.instanceMeta.instanceId == instanceId }
    }
}

/** One key and value of a report's payload. */
class KeyValuePair(@JvmField val key: String, @JvmField val value: String)

/** The SDK's global app state. */
object DebugFlags {
    @JvmField @Volatile var isForeground: Boolean = false
    @JvmField @Volatile var debugEnabled: Boolean = false
}

/** The job that sends the stored crash logs; without an engagement server it has nothing to send. */
class SyncCrashTask(private val handler: Any) : Runnable {
    override fun run() {}
}

/** The SDK's device-info cache that the crash payload loads first (DeviceInfo in CrashSyncHandler); nothing to load here. */
object CrashDeviceInfo {
    fun initialize() {}
}
