// Stand-ins for MoEngage SDK classes (the SDK is served by no registry) that the copies SharedPrefsHolder, the REST
// interceptors and DebugLoggerProxy call: called members only, no engagement server.
package unnamed

/** The lock the SDK's storage factory synchronises its shared-preference instances on. */
class SyncLock

// ---- the SDK's crypto glue, as EncryptionInterceptor calls it (through the optional security module) ----

enum class CipherAlgorithm { AES_256_GCM }

enum class CryptoStatus { SUCCESS, FAILURE }

/** A failed encryption or decryption. */
class CryptoException(message: String) : Exception(message)

/** What a crypto call gave: its status, and the text when it succeeded. */
class CryptoResult(@JvmField val status: CryptoStatus, @JvmField val data: String?)

// ---- the SDK's REST request builder, as the interceptors rebuild a request with it ----

/** Starts from a request and changes its headers or body; [build] gives the new request. */
class RequestBuilder(request: RequestData) {
    private val url = request.url
    private val method = request.method
    private val contentType = request.contentType
    private val networkTimeOut = request.networkTimeOut
    private val shouldLog = request.shouldLog
    private val encryptionKey = request.encryptionKey
    @JvmField val headers: MutableMap<String, String> = LinkedHashMap(request.headers)
    @JvmField var body: kotlinx.serialization.json.JsonObject? = request.body

    fun build(): RequestData =
        RequestData(url, method, headers, body, contentType, networkTimeOut, body != null, shouldLog, encryptionKey)
}

// ---- the SDK debugger's core glue, as DebugLoggerProxy forwards to it (no engagement server: sync only logs) ----

/** What the debugger module asks of the core for one instance. */
interface DebuggerHandler {
    fun getDebuggerSessionId(): String?
    fun storeDebuggerSessionId(sessionId: String)
    fun storeDebuggerLogConfig(config: com.moengage.core.internal.model.logging.DebuggerLogConfig)
    fun deleteDebuggerLogConfig()
    fun getDebuggerLogConfig(): com.moengage.core.internal.model.logging.DebuggerLogConfig
    fun getDebuggerDeviceId(): String
    fun syncDebuggerModule()
    fun disableDebugger()
}

/** The SDK's core module entry point. */
object CoreModule

/** The remote config's debugger part: whether the debugger is on, and at which log level. */
class DebuggerSettings(@JvmField val level: Int, @JvmField val enabled: Boolean)

object RemoteConfigs {
    /** A copy of [config] with [settings] as its debugger part. */
    @JvmStatic
    fun withDebuggerSettings(config: RemoteConfig, settings: DebuggerSettings): RemoteConfig =
        RemoteConfig(config.sessionConfig, config.dataTrackingConfig, config.networkConfig, config.reportConfig, settings)
}

/** The debugger values the core keeps in the instance's preferences. */
class DebuggerLocalRepository(private val context: android.content.Context, private val sdkInstance: SdkInstance) {
    private val preferences: PreferenceStore get() = sdkInstance.preferences

    fun getDebuggerSessionId(): String? = preferences.getString(SESSION_ID, null)

    fun storeDebuggerSessionId(sessionId: String) = preferences.putString(SESSION_ID, sessionId)

    fun storeDebuggerLogConfig(config: com.moengage.core.internal.model.logging.DebuggerLogConfig) =
        preferences.putString(LOG_CONFIG, kotlinx.serialization.json.Json.encodeToString(com.moengage.core.internal.model.logging.DebuggerLogConfig.serializer(), config))

    /** The stored log config; logging off at level 0 when none is stored. */
    fun getDebuggerLogConfig(): com.moengage.core.internal.model.logging.DebuggerLogConfig =
        preferences.getString(LOG_CONFIG, null)?.let {
            runCatching { kotlinx.serialization.json.Json.decodeFromString(com.moengage.core.internal.model.logging.DebuggerLogConfig.serializer(), it) }.getOrNull()
        } ?: com.moengage.core.internal.model.logging.DebuggerLogConfig(0, false, -1L)

    fun deleteDebuggerLogConfig() = preferences.remove(LOG_CONFIG)

    /** The id the debugger shows for this device: the app's install id, made once when none is stored. */
    fun getDebuggerDeviceId(): String =
        DeviceRepository(context, sdkInstance, sdkInstance).getAppUuid()
            ?: preferences.getString(DEVICE_ID, null)
            ?: java.util.UUID.randomUUID().toString().also { preferences.putString(DEVICE_ID, it) }

    private companion object {
        const val SESSION_ID = "debugger_session_id"
        const val LOG_CONFIG = "debugger_log_config"
        const val DEVICE_ID = "debugger_device_id"
    }
}

/** The core repository's debugger part of one instance. */
class DebuggerCoreRepository(context: android.content.Context, sdkInstance: SdkInstance) {
    @JvmField val localRepository = DebuggerLocalRepository(context, sdkInstance)

    fun deleteDebuggerLogConfig() = localRepository.deleteDebuggerLogConfig()

    /** The debugger's stored log lines; the stand-in stores none. */
    fun clearDebuggerLogs() {}
}

/** The debugger's in-memory log buffer of one instance. */
class DebuggerLogStore {
    private val lines = java.util.concurrent.CopyOnWriteArrayList<String>()

    fun clear() = lines.clear()
}

enum class ModuleType { SDK_DEBUGGER }

/** Syncs a module's data with the SDK's server; there is none, so it only logs. */
object ModuleSyncManager {
    @JvmStatic
    fun syncModule(context: android.content.Context, sdkInstance: SdkInstance2, type: ModuleType) =
        sdkInstance.logger.log { "ModuleSyncManager syncModule() : $type, no server to sync with" }
}

class DebuggerLogMessages(vararg parts: Any?) : LogLine(*parts)
