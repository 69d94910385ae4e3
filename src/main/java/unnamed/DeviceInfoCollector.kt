/*
 * Builds app and device JSON descriptions once from a Context and later merges them with a device
 * media id into one JSON object. It also checks how many authenticator types the biometric manager
 * can be queried for. initialize must run before any other method, because the others read
 * lateinit fields that throw until they are set. Setup uses double-checked locking around a
 * volatile flag, so repeat calls are cheap and the fields are built only once.
 */
package unnamed

import android.content.Context
import androidx.biometric.BiometricManager
import org.json.JSONObject

internal class DeviceInfoCollector {
    private lateinit var appInfo: JSONObject
    private lateinit var deviceInfo: JSONObject
    private val lock: Any = Object()

    @Volatile
    private var initialized: Boolean = false

    private val pending: MutableList<Any> = ArrayList()
    private lateinit var biometricManager: BiometricManager

    /**
     * Each nested value is stored as its string form, not as a JSON object.
     */
    suspend fun collectInfo(): JSONObject {
        val info = JSONObject()
        val deviceIdInfo = DeviceMediaIdProvider.deviceMediaId()
        return info.put("appInfo", getAppInfo().toString()).put("deviceInfo", getDeviceInfo().toString())
            .put("deviceIdInfo", deviceIdInfo.toString())
    }

    fun getAppInfo(): JSONObject {
        return this.appInfo
    }

    fun getDeviceInfo(): JSONObject {
        return this.deviceInfo
    }

    fun initialize(context: Context) {
        if (this.initialized) {
            return
        }
        synchronized(this.lock) {
            if (!this.initialized) {
                this.appInfo = InfoBuilder.buildAppInfo(context)
                // getString throws if packageName is missing, so initialization fails before the
                // flag is set and can be retried.
                this.appInfo.getString("packageName")
                this.deviceInfo = InfoBuilder.buildDeviceInfo(context)
                this.biometricManager =
                    BiometricManager.from(context)
                // The flag is set last, so a thread that reads it as true sees all fields
                // assigned.
                this.initialized = true
            }
        }
    }

    // Queries the authenticator types in turn; the result tells how many were queried before the first failure.
    fun probeAuthenticators(): Int {
        // The results of canAuthenticate are ignored and only a thrown exception stops the probe,
        // so the result is one of 0, 1, 3 or 7.
        var i: Int = 0
        try {
            biometricManager.canAuthenticate(32768)
            i = 1
            biometricManager.canAuthenticate(255)
            i = 3
            biometricManager.canAuthenticate(15)
            return 7
        } catch (ignored: Throwable) {
            return i
        }
    }
}
