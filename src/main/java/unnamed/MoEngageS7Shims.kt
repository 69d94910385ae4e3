// Names the first commit's MoEngage / KMPNotifier copies use for classes held elsewhere
// (typealiases onto the stand-ins in stubs/sdk), and the few small classes no file holds (called members only).
package unnamed

import android.content.Context
import android.util.Log
import com.mmk.kmpnotifier.notification.NotificationChannelFactory
import com.moengage.core.internal.model.network.config.ConfigResponse
import com.mmk.kmpnotifier.notification.NotificationPlatformConfiguration
import com.mmk.kmpnotifier.notification.NotifierBuilder
import com.mmk.kmpnotifier.notification.PermissionUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

// ---- KMPNotifier (the app's copy: AndroidNotifier, com.pellalix.kmpnotifier.firebase.MyFirebaseMessagingService) ----

/** The notifier's platform configuration, as Koin holds it. */
typealias PayGateConfig = NotificationPlatformConfiguration
/** Its Android form: the small icon and the channel. */
typealias PayGateSettings = NotificationPlatformConfiguration.Android
/** The channel factory, called before each notification is posted. */
typealias PaymentGateway = NotificationChannelFactory
/** The permission util; in this app NotificationConfig2, which carries the posting context. */
typealias EventBus = PermissionUtil
/** The builder a notification's fields are set on. */
typealias NotificationBuilder = NotifierBuilder
typealias NotificationContent = com.mmk.kmpnotifier.notification.NotificationContent

val PayGateSettings.channelId: String get() = notificationChannelData.id
val PayGateSettings.smallIcon: Int get() = notificationIconResId

/** Creates the notification channel before a notification is posted. */
fun PaymentGateway.track() = createChannels()

/** The notification's payload data. */
val NotificationBuilder.data: Map<String, String> get() = payloadData

/**
 * The notifier the push service builds from its own context: the platform configuration and permission util come from
 * Koin when it holds them, else the app's icon, the default channel and the service's context.
 */
fun AndroidNotifier(context: Context): AndroidNotifier {
    val koin = GlobalContext.getOrNull()
    val settings = koin?.getOrNull<PayGateConfig>() as? PayGateSettings
        ?: PayGateSettings(notificationIconResId = context.applicationInfo.icon)
    val permissionUtil = koin?.getOrNull<EventBus>() ?: NotificationConfig2(context)
    return AndroidNotifier(context, settings, PaymentGateway(context, settings.notificationChannelData), permissionUtil)
}

/** KMPNotifier's logger. */
object KmpNotifierLogger {
    val logger = Logger()

    class Logger {
        fun log(message: String) {
            Log.d("KMPNotifier", message)
        }
    }
}

/** A push message as handed to the app: its notification part's title and body, and its data payload. */
data class ReceivedNotification(val title: String?, val body: String?, val payload: Map<String, String>)

/** The flows a registered listener reads the push service's events from. */
class PushNotificationRepository(val freshchatManager: FreshchatManager) {
    val tokenFlow = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 8)
    val payloadFlow = MutableSharedFlow<Map<String, String>>(extraBufferCapacity = 8)
    val notificationFlow = MutableSharedFlow<ReceivedNotification>(extraBufferCapacity = 8)
}

/** The context Freshchat's own messages are handed over with. */
class FreshchatManager(val context: Context)

class PushNotificationListener(val notificationRepository: PushNotificationRepository)

/** Holds the listeners the push service notifies, and the Koin scope its configuration is read from. */
object PushNotificationDispatcher {
    val listeners: MutableList<PushNotificationListener> = CopyOnWriteArrayList()

    @OptIn(KoinInternalApi::class)
    val koinComponent: KoinComponent = object : KoinScopeComponent {
        override val scope: Scope get() = getKoin().scopeRegistry.rootScope
    }
}

// ---- The sync repository of SharedFlowCollector, MutexGuardedUpdate and loadWithMutexSuspend (no file holds it) ----

/** A repository whose value and cache are written under one mutex, fed by an event source and loaded by its loader. */
class SyncRepository(val loader: SyncLoader = DefaultSyncLoader(), val label: String = "sync") {
    val mutex = Mutex()
    var value: String = ""
    val cache: MutableMap<String, String> = LinkedHashMap()
    val source = SyncEventSource()
}

/** The events a repository follows. */
class SyncEventSource {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

interface SyncLoader

/** Loads a key with the request headers and the cache snapshot; nothing is fetched here, the last request is kept. */
class DefaultSyncLoader : SyncLoader {
    @Volatile var lastRequest: SyncRequest? = null
        private set

    suspend fun load(key: String, headers: Map<String, String>, snapshot: Map<String, String>, label: String): Result<Unit> {
        lastRequest = SyncRequest(key, headers, snapshot, label)
        return Result.success(Unit)
    }
}

data class SyncRequest(val key: String, val headers: Map<String, String>, val snapshot: Map<String, String>, val label: String)

/** Each event from the source becomes the repository's value, written under its mutex. */
class SyncStateCollector(private val owner: SyncRepository) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.mutex.withLock { owner.value = value.toString() }
    }
}

// ---- RemoteConfigFetcher: the SDK's remote config source, mapper and sync-complete task (no engagement server) ----

/** A fetched remote config: the decoded response, or none (the SDK's defaults apply). */
class ConfigResult internal constructor(internal val response: ConfigResponse?) {
    val isEmpty: Boolean get() = response == null
}

object ConfigResultFactory {
    fun empty(): ConfigResult = ConfigResult(null)
}

/** Maps the config API's response to the config the SDK keeps. */
internal class ConfigMapper {
    companion object {
        fun map(response: ConfigResponse): ConfigResult = ConfigResult(response)
    }
}

/** Where the SDK keeps the config API's last response and the user's identifiers (the instance's preferences). */
class ConfigResponseSource(context: Context, private val sdkInstance: SdkInstance) {
    private val identities = DeviceRepository(context, sdkInstance, sdkInstance)

    fun getConfigString(): String? = sdkInstance.preferences.getString("remote_configuration", null)

    fun getUid(): String? = identities.getUserUniqueId()

    fun getUserIdentifiers(): Map<String, String>? = identities.getUserIdentifiers()

    fun storeUserIdentifiers(identifiers: Map<String, String>) = identities.storeUserIdentifiers(identifiers)
}

class ConfigTracker(val configResponseSource: ConfigResponseSource)

/** The config source of an instance. */
fun AppStateChecker.getTracker(sdkInstance: SdkInstance, context: Context): ConfigTracker =
    ConfigTracker(ConfigResponseSource(context, sdkInstance))

/** The user identity handler of an instance, as the remote config sync reaches it. */
class UserIdentityHandler(val sdkInstance: SdkInstance)
class IdentityHandlers(sdkInstance: SdkInstance) {
    val identityHandler = UserIdentityHandler(sdkInstance)
}
class IdentityController(sdkInstance: SdkInstance) {
    val handler = IdentityHandlers(sdkInstance)
}

fun AppStateChecker.getController(sdkInstance: SdkInstance): IdentityController = IdentityController(sdkInstance)

/** The remote config's data-tracking part; identifierKeys are the identities the SDK syncs. */
val RemoteConfig.trackingConfig: RemoteDataTrackingConfig get() = dataTrackingConfig
val RemoteDataTrackingConfig.identifierKeys: Set<String> get() = identities

/** The task handler of an instance. */
fun TaskHandler.Companion.getInstance(sdkInstance: SdkInstance2): TaskHandler = sdkInstance.taskHandler

/** Runs after a remote config sync: hands the event to the SDK's listeners (none without the SDK's modules). */
class ConfigSyncCompleteTask(val type: SdkEventType, val runAsync: Boolean, val attributes: EventAttributes) : Runnable {
    override fun run() {
        Logger.log { "ConfigSyncCompleteTask run() : $type" }
    }
}

/** An SDK event's attributes. */
class EventAttributes private constructor(val values: Map<String, Any?>) {
    companion object {
        fun create(): EventAttributes = EventAttributes(emptyMap())
    }
}

// ---- ModelUtils: the SDK's ISO date check, storage reads and log lines ----

/** The SDK's ISO-8601 parser: throws when the text is no ISO date-time. */
object IsoParser {
    private val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'")

    fun parse(text: String): java.util.Date {
        for (pattern in patterns) {
            val format = java.text.SimpleDateFormat(pattern, java.util.Locale.ENGLISH).apply {
                isLenient = false
                timeZone = java.util.TimeZone.getTimeZone("UTC")
            }
            val position = java.text.ParsePosition(0)
            val date = format.parse(text, position)
            if (date != null && position.index == text.length) return date
        }
        throw java.text.ParseException("Not an ISO-8601 date: $text", 0)
    }
}

class ParseErrorMessage(vararg parts: Any?) : LogLine(*parts)
class MaxLastModifiedMessage(vararg parts: Any?) : LogLine(*parts)
class PersistEventLogMessage(vararg parts: Any?) : LogLine(*parts)
object ComponentTypeErrorMessage : LogLine("Core_DataUtils isSupportedArray() : component type check failed")

/** The instance's initialisation config. */
val SdkInstance.initConfig: SdkConfig get() = config

/** When the storage config last changed; the stand-in SDK's configs record no change (0). */
class StorageConfigTime(private val lastModified: Long) {
    fun lastModified(): Long = lastModified
}

fun SdkConfig.storageConfig(): StorageConfigTime = StorageConfigTime(0L)

class RemoteStorageConfig(val lastModified: Long)

val RemoteConfig.storage: RemoteStorageConfig get() = RemoteStorageConfig(0L)

/** An instance's local storage, as ModelUtils reads and writes it. */
val CoreRepository.storage: CoreLocalRepository get() = localRepository

fun CoreLocalRepository.readState(): com.moengage.core.internal.model.SdkStatus = getSdkStatus()

val com.moengage.core.internal.model.SdkStatus.isDisabled: Boolean get() = !isEnabled

typealias PendingEvent = DataPointEntity

fun CoreLocalRepository.insertEvent(event: PendingEvent): Long = insertDataPoint(event)

/** Makes sure a cache exists for the instance; a factory that builds no cache leaves a plain one. */
fun InstanceCache<CoreCache>.getOrCreate(key: String, factory: InstanceFactory): CoreCache =
    getOrCreate(key) { factory.invoke() as? CoreCache ?: CoreCache() }

// ---- UlinkDataStore: the campaigns-core ulink store it implements, and what it reads of the core ----

/** The campaigns-core module's local store of universal-link clicks and the identifiers they were sent with. */
internal interface UlinkStore {
    fun getInstanceResource(): InstanceResource
    fun getCoreValue(): String?
    fun getLocalValue(): String?
    fun isStatusEnabled(): Boolean
    fun storeIdentifiersUpdateTime(time: Long)
    fun clearIdentifiers()
    fun getDataPoints(): List<*>
    fun storePreviousIdentifiers(identifiers: Map<*, *>)
    fun updateDataPoint(entity: UniversalLinkClickMetaEntity): Int
    fun clearData()
    fun deleteDataPoint(id: Int): Int
    fun insertDataPoint(entity: UniversalLinkClickMetaEntity): Long
}

/** What a ulink request is built from: the instance and its context. */
class InstanceResource(@JvmField val sdkInstance: SdkInstance2, @JvmField val context: Context)

object ResourceFactory {
    @JvmStatic
    fun create(sdkInstance: SdkInstance2, context: Context): InstanceResource = InstanceResource(sdkInstance, context)
}

/** The core values the ulink store reads: the user's unique id (core) and the app's install id (local), and the SDK status. */
class CoreValueReader(private val sdkInstance: SdkInstance2, private val context: Context) {
    private val instance: SdkInstance? get() = sdkInstance as? SdkInstance

    fun readValue(): String? = instance?.let { DeviceRepository(context, it, it).getUserUniqueId() }

    fun readLocalValue(): String? = instance?.let { DeviceRepository(context, it, it).getAppUuid() }

    fun getStatus(): CoreStatus =
        CoreStatus(instance?.let { AppStateChecker.getRepository(it, context).localRepository.getSdkStatus().isEnabled } ?: true)
}

class CoreStatus(@JvmField val enabled: Boolean)

class CoreValueHolder(@JvmField val repository: CoreValueReader)

object CoreRepositoryProvider {
    @JvmStatic
    fun getRepository(sdkInstance: SdkInstance2, context: Context): CoreValueHolder = CoreValueHolder(CoreValueReader(sdkInstance, context))
}

object RepositoryLocator {
    @JvmStatic
    fun locate(sdkInstance: SdkInstance2, context: Context): CoreValueHolder = CoreValueHolder(CoreValueReader(sdkInstance, context))
}

/** The ulink store's shared empty result. */
object EmptyResultList {
    @JvmField val instance: List<Any?> = emptyList()
}

class StoreMessage(vararg parts: Any?) : LogLine(*parts)
class IdentifiersMessage(vararg parts: Any?) : LogLine(*parts)
class DataPointMessage(vararg parts: Any?) : LogLine(*parts)
