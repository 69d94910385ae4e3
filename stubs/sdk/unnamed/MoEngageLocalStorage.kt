// Stand-ins for the MoEngage SDK's local storage under the copies CoreLocalRepository, AnalyticsRepository and CrashDebuggerStore
// (the SDK is served by no registry): its database tables and row models, the user, session and device preference stores,
// the request/device helpers and the storage log messages. Called members only; nothing here talks to a server.
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.moengage.core.internal.model.BaseRequest
import com.moengage.core.internal.model.SdkStatus
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.util.UUID

/** The SDK's tables that the copies read and write. */
class SdkDatabaseHelper(context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) = listOf(
        "DATAPOINTS (_id INTEGER PRIMARY KEY AUTOINCREMENT, gtime INTEGER, details TEXT)",
        "BATCH_DATA (_id INTEGER PRIMARY KEY AUTOINCREMENT, batch_data TEXT, retry_count INTEGER DEFAULT 0, retry_reason TEXT)",
        "USERATTRIBUTES (_id INTEGER PRIMARY KEY AUTOINCREMENT, attribute_name TEXT, attribute_value TEXT)",
        "CUSTOM_DEVICE_ATTRIBUTES (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, value TEXT, tracked_time INTEGER, datatype TEXT, sync_status INTEGER)",
        "ATTRIBUTE_CACHE (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, value TEXT, last_tracked_time INTEGER, datatype TEXT, attribute_level TEXT)",
        "MESSAGES (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg TEXT, msgclicked INTEGER, msgttl INTEGER, gtime INTEGER, msg_tag TEXT, campaign_id TEXT)",
        "CAMPAIGNLIST (_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id TEXT, ttl INTEGER)",
        "INAPPMSG (_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id TEXT, ttl INTEGER, status TEXT)",
        "PUSH_REPOST_CAMPAIGNS (_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id TEXT, expiry_time INTEGER)",
        "CRASH_DATA (_id INTEGER PRIMARY KEY AUTOINCREMENT, trace TEXT, crash_time INTEGER, crash_id TEXT)",
        "SYNCED_CRASHES (_id INTEGER PRIMARY KEY AUTOINCREMENT, trace TEXT, synced_time INTEGER)",
        "KEY_VALUE_STORE (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT, timestamp INTEGER)",
    ).forEach { db.execSQL("CREATE TABLE IF NOT EXISTS $it") }

    /**
     * This stub opens its database at version 1 and its upgrade does nothing, unlike the SDK,
     * whose database helper migrates tables written by older versions when it upgrades.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

/** The SDK's preferences of one instance, as the copies name them. */
interface PreferenceStore : KeyValueStore

class PlainPreferenceStore(preferences: SharedPreferences) : PreferenceStore, KeyValueStore by KeyValueStore(preferences)

open class DetailEntity(@JvmField val id: Long, @JvmField val gtime: Long, @JvmField val details: String)

/** A tracked event row of DATAPOINTS. */
class DataPointEntity(id: Long, gtime: Long, details: String) : DetailEntity(id, gtime, details)

/** A row of BATCH_DATA: the batch payload text and its retries. */
class BatchEntity(@JvmField val id: Long, @JvmField val batchData: String, @JvmField val retryCount: Int, @JvmField val retryReason: String?)

enum class AttributeLevel { USER, DEVICE }

class AttributeEntity(
    @JvmField val name: String, @JvmField val value: String, @JvmField val lastTrackedTime: Long,
    @JvmField val datatype: String, @JvmField val level: AttributeLevel,
)

class DeviceAttribute(@JvmField val name: String, @JvmField val value: String) {
    @JvmField val attributeName: String = name
    @JvmField val attributeValue: String = value
}

open class ValueEntry(
    @JvmField val name: String, @JvmField val value: String, @JvmField val datatype: String,
    @JvmField val trackedTime: Long, @JvmField val syncStatus: Int,
)

/** A row of CUSTOM_DEVICE_ATTRIBUTES. */
class DeviceAttributeEntity(name: String, value: String, datatype: String, trackedTime: Long, syncStatus: Int) :
    ValueEntry(name, value, datatype, trackedTime, syncStatus)

class KeyValueEntry(@JvmField val id: Long, @JvmField val key: String, @JvmField val value: String, @JvmField val timestamp: Long)

open class SyncDataEntity(@JvmField val id: Int, @JvmField val trace: String, @JvmField val syncedTime: Long)

class SyncedCrashEntity(id: Int, trace: String, syncedTime: Long) : SyncDataEntity(id, trace, syncedTime)

class DeviceRecord(@JvmField val key: String, @JvmField val value: String, @JvmField val timestamp: Long)

class PushTokens(@JvmField val pushId: String, @JvmField val miPushId: String)

class DeviceIdentifierTracking(@JvmField val isAndroidIdTrackingEnabled: Boolean, @JvmField val isGaidTrackingEnabled: Boolean)

class DevicePreferences(@JvmField val isDataTrackingOptedOut: Boolean)

class IdentifierAttribute(@JvmField val name: String, @JvmField val value: String, @JvmField val type: AttributeType)

enum class ComplianceType { GDPR, CCPA }

class AdvertisingInfo(@JvmField val id: String?, @JvmField val isLimitAdTrackingEnabled: Int)

class CrashConfig(@JvmField val syncedCrashTtl: Long)

class AnalyticsConfig(@JvmField val deviceAttributeTtl: Long)

/** Storage values are kept as given: the SDK encrypts them only with its storage encryption module, which is not integrated. */
object StorageEncryptionHelper {
    @JvmStatic fun encryptValue(context: Context, value: String, sdkInstance: SdkInstance2): String = value
    @JvmStatic fun decryptValue(context: Context, value: String, sdkInstance: SdkInstance2): String = value
}

object JsonConfig {
    @JvmField val json: Json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    @JvmField val instance: Json = json
}

object AndroidUtils {
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** The SDK's lazy device-state load before the device payload; nothing is cached here. */
    @JvmStatic fun ensureInitialized() {}

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        android.os.Handler(android.os.Looper.getMainLooper()).post(runnable)
    }
}

object DeviceIdUtils {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

/** The advertising id needs Google Play services' ads library, which the app does not carry. */
object AdvertisingInfoProvider {
    @JvmStatic fun getAdvertisingInfo(context: Context): AdvertisingInfo? = null
}

class AppMeta(@JvmField val versionName: String, @JvmField val versionCode: Long)

object AppMetaUtils {
    @JvmStatic
    fun getAppMeta(context: Context): AppMeta {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return AppMeta(info.versionName ?: "", if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong())
    }
}

object RequestUtils {
    /** The query fields every SDK request carries. */
    @JvmStatic
    fun getQueryParams(sdkInstance: SdkInstance2, context: Context): JsonBuilder2 = JsonBuilder2().apply {
        putString("os", "ANDROID")
        putString("app_id", sdkInstance.instanceMeta.appId)
        putString("app_ver", AppMetaUtils.getAppMeta(context).versionCode.toString())
    }

    @JvmStatic
    fun getBaseRequest(sdkInstance: SdkInstance2, context: Context): BaseRequest =
        BaseRequest(sdkInstance.instanceMeta.appId, getQueryParams(sdkInstance, context))
}

/** The user store of one instance: sync time, identifier, token and environment in preferences. */
class LocalUserRepository(@JvmField val instance: SdkInstance, @JvmField val sdkContext: SdkInstance2) {
    private val preferences get() = instance.preferences
    fun setUserSyncTime(time: Long) = preferences.putLong(time, "user_sync_time")
    fun getUserSyncTime(): Long = preferences.getLong("user_sync_time")
    fun setUserIdentifier(identifier: String) = preferences.putString("user_identifier", identifier)
    fun getUserIdentifier(): String? = preferences.getString("user_identifier", null)
    fun setUserToken(token: String) = preferences.putString("user_token", token)
    fun getUserToken(): String? = preferences.getString("user_token", null)
    fun setEnvironmentType(type: EnvironmentType) = preferences.putString("environment_type", type.name)
    fun getEnvironmentType(): EnvironmentType =
        EnvironmentType.entries.firstOrNull { it.name == preferences.getString("environment_type", null) } ?: EnvironmentType.DEFAULT
    fun clearUserData() = listOf("user_sync_time", "user_identifier", "user_token").forEach(preferences::remove)
}

/** The device and registration state of one instance, in preferences. */
class SessionRepository(private val context: Context, @JvmField val instance: SdkInstance, @JvmField val sdkContext: SdkInstance2) {
    private val preferences get() = instance.preferences
    fun getStoredAppVersion(): Int = preferences.getInt("appVersion", 0)
    fun storeAppVersion(version: Int) = preferences.putInt(version, "appVersion")
    fun isDeviceRegistered(): Boolean = preferences.getBoolean("is_device_registered", false)
    fun setDeviceRegistered(registered: Boolean) = preferences.putBoolean("is_device_registered", registered)
    fun isInstallRegistered(): Boolean = preferences.getBoolean("install_registered", false)
    fun resetDeviceSync() = preferences.remove("last_config_sync_time")
    fun clearDeviceState() = listOf("is_device_registered", "last_config_sync_time").forEach(preferences::remove)
    fun getInstallTime(): Long = preferences.getLong("INSTALL_TIME")
    fun getDeviceInfo(sdkInstance: SdkInstance2): DeviceInfo =
        DeviceInfo(Build.VERSION.RELEASE ?: "", Build.VERSION.SDK_INT, Build.DEVICE ?: "", Build.MODEL ?: "", Build.PRODUCT ?: "", Build.MANUFACTURER ?: "")
    fun insertDeviceRecord(record: DeviceRecord): Long =
        instance.databaseAccessor.insert("KEY_VALUE_STORE", EntityMapperValues.keyValue(record))
    fun getPushTokens(): PushTokens =
        PushTokens(preferences.getString("registration_id", "") ?: "", preferences.getString("mi_push_token", "") ?: "")
    fun clearPushTokens() = listOf("registration_id", "mi_push_token").forEach(preferences::remove)
    fun getPushService(): String? = preferences.getString("push_service", null)
    fun setPushService(service: String) = preferences.putString("push_service", service)
    fun getDeviceIdentifierTracking(): DeviceIdentifierTracking = DeviceStateStore(preferences).getDeviceIdentifierTracking()
    fun getDeviceUniqueId(): String = DeviceStateStore(preferences).getDeviceUniqueId()
    fun getStoredGaid(): String = DeviceStateStore(preferences).getStoredGaid()
    fun setStoredGaid(gaid: String) = preferences.putString("PREF_KEY_MOE_GAID", gaid)
    fun getSdkStatus(): SdkStatus = SdkStatus(preferences.getBoolean("sdk_status", true))
    fun getDevicePreferences(): DevicePreferences = DevicePreferences(preferences.getBoolean("data_tracking_opt_out", false))
}

/** The device part of the SDK's local repository. */
interface DeviceDataStore {
    fun getDeviceIdentifierTracking(): DeviceIdentifierTracking
    fun getStoredGaid(): String
    fun getDeviceUniqueId(): String
}

/** The device identifiers of one instance, read from its preferences. */
class DeviceStateStore(private val preferences: KeyValueStore) : DeviceDataStore {
    constructor(context: Context, sdkInstance: SdkInstance2) : this(
        KeyValueStore(context.getSharedPreferences("MoEngageSharedPreference_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE))
    )

    override fun getDeviceIdentifierTracking(): DeviceIdentifierTracking = DeviceIdentifierTracking(
        preferences.getBoolean("is_android_id_tracking_enabled", false), preferences.getBoolean("is_gaid_tracking_enabled", false),
    )
    override fun getDeviceUniqueId(): String = preferences.getString("APP_UUID", null)
        ?: UUID.randomUUID().toString().also { preferences.putString("APP_UUID", it) }
    override fun getStoredGaid(): String = preferences.getString("PREF_KEY_MOE_GAID", "") ?: ""
}

private object EntityMapperValues {
    fun keyValue(record: DeviceRecord) = android.content.ContentValues().apply {
        put("key", record.key); put("value", record.value); put("timestamp", record.timestamp)
    }
}

/** The identity store of one instance: unique ids, identifiers and partner ids in preferences. */
class DeviceRepository(private val context: Context, @JvmField val instance: SdkInstance, @JvmField val sdkContext: SdkInstance2) {
    private val preferences get() = instance.preferences
    private fun readMap(key: String): Map<String, String> = preferences.getString(key, null)?.let { text ->
        JSONObject(text).let { json -> json.keys().asSequence().associateWith { json.getString(it) } }
    } ?: emptyMap()
    private fun writeMap(key: String, map: Map<*, *>) = preferences.putString(key, JSONObject(map).toString())

    fun getSegmentAnonymousId(): String? = preferences.getString("segment_anonymous_id", null)
    fun storeSegmentAnonymousId(id: String?) = if (id == null) preferences.remove("segment_anonymous_id") else preferences.putString("segment_anonymous_id", id)
    fun getUserUniqueId(): String? = preferences.getString("user_attribute_unique_id", null)
    fun getAppUuid(): String? = preferences.getString("APP_UUID", null)
    fun getUserIdentifiers(): Map<String, String> = readMap("core_user_identifiers")
    fun hasUserIdentifiers(): Boolean = getUserIdentifiers().isNotEmpty()
    fun storeUserIdentifiers(identifiers: Map<*, *>) = writeMap("core_user_identifiers", identifiers)
    fun clearUserIdentifiers() = preferences.remove("core_user_identifiers")
    fun getPartnerIntegrationIds(): Map<String, String> = readMap("core_partner_integration_unique_id")
    fun storePartnerIntegrationIds(ids: Map<*, *>) = writeMap("core_partner_integration_unique_id", ids)
    fun getUniqueId(listener: ConfigListener?): String? = getUserUniqueId()
    fun storeAttribute(attribute: IdentifierAttribute) = preferences.putString("attribute_" + attribute.name, attribute.value)
    fun removeAttribute(attribute: IdentifierAttribute) = preferences.remove("attribute_" + attribute.name)
    fun getAttribute(name: String, type: AttributeType): IdentifierAttribute? =
        preferences.getString("attribute_$name", null)?.let { IdentifierAttribute(name, it, type) }
}

class LogSupplier(vararg parts: Any?) : LogLine(*parts)
class IndexedLogSupplier(vararg parts: Any?) : LogLine(*parts)
class DataPointLogSupplier(vararg parts: Any?) : LogLine(*parts)
class UsageVersionLogSupplier(vararg parts: Any?) : LogLine(*parts)
class BatchLogSupplier(vararg parts: Any?) : LogLine(*parts)
class BatchDeleteLogSupplier(vararg parts: Any?) : LogLine(*parts)
class CrashStoreLogMessage(vararg parts: Any?) : LogLine(*parts)
class LocalRepositoryLogMessage(vararg parts: Any?) : LogLine(*parts)
class DeviceRepositoryLogMessage(vararg parts: Any?) : LogLine(*parts)
