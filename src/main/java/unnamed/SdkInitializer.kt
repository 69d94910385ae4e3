/*
 * Holds process-wide setup state in one object. initialize must finish before getAppId is called,
 * because getAppId reads a lateinit field and throws until that field is assigned. initialize
 * checks the flag once without the lock and again under a coroutine Mutex, so concurrent callers
 * run the setup body once. The install id is kept in preferences between runs, while sdkInstanceId
 * is generated again in each process.
 */
package unnamed

import android.content.Context
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException

object SdkInitializer {
    private var sdkInstanceId: String = ""
    private var initialized: Boolean = false
    private lateinit var plainStorage: OtplessStorage
    private var installId: String = ""
    private lateinit var appId: String
    private val storage = DeviceInfoCollector()
    private val initLock = Mutex()
    private var context = WeakReference<Context>(null)

    @Throws(JSONException::class)
    fun getPackageName(): String = storage.getAppInfo().getString("packageName")

    fun getInstallId(): String {
        // A missing or blank stored id is replaced by a random UUID joined to the current
        // millisecond time, and that value is saved so later calls return it.
        val inid = plainStorage.prefs.getString("otpless_longclaw_inid", null) ?: ""
        if (inid.isNotBlank()) {
            return inid
        }
        val newInid = "${UUID.randomUUID()}-${System.currentTimeMillis()}"
        plainStorage.saveString("otpless_longclaw_inid", newInid)
        return newInid
    }

    suspend fun initialize(ctx: Context, appId: String) {
        if (initialized) return
        initLock.withLock {
            if (initialized) return
            plainStorage = OtplessStorage(ctx)
            sdkInstanceId = "${UUID.randomUUID()}-${System.currentTimeMillis()}"
            // This must follow the plainStorage assignment above, because getInstallId reads that
            // storage.
            installId = getInstallId()
            storage.initialize(ctx)
            // The WeakReference does not keep the Context alive.
            context = WeakReference(ctx)

            this.appId = appId
            initialized = true
        }
    }

    fun getAppId(): String = appId
}
