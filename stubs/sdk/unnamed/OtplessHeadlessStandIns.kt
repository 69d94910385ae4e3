// Stand-in for the OTPless headless sign-in SDK's internals (no registry serves the SDK): called members only.
// It reaches no OTPless server: state and merchant-config requests answer nothing (the SDK stays NOT_READY)
// and every auth start or code verification reports a failure, so it never signs anyone in.
package unnamed

import androidx.fragment.app.FragmentActivity
import android.content.Context
import com.otpless.v2.android.sdk.network.model.MerchantConfigResponse
import com.otpless.v2.android.sdk.network.model.StateResponse
import org.json.JSONObject

enum class OtplessSdkState { NOT_READY, READY }

enum class OtplessEventType { INITIATE, VERIFY, ONETAP, OTP_AUTO_READ, FALLBACK_TRIGGERED, FAILED, SDK_READY, DELIVERY_STATUS, AUTO_FLOW_ACTION }

typealias AutoFlowAction = OtplessEventType

typealias AuthMethod2 = OtplessEventType

typealias AutoFlowEvent = AuthResultFactory

enum class IdentifierType { PHONE, EMAIL, OAUTH }

enum class ChannelType(val value: String) { WHATSAPP("WHATSAPP"), GMAIL("GMAIL"), TRUECALLER("TRUE_CALLER") }

enum class AuthChannel { PHONE, EMAIL }

/** A verified contact: its channel, its value (a number or an address), its id and the dialog's selection mark. */
class AuthMethod(val channel: AuthChannel? = null, val value: String = "", val uuid: String = "", var selected: Int = 0) : android.os.Parcelable {
    fun contactValue(): String = value

    fun channelValue(): String = value

    fun uuidSource(): String = uuid

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(channel?.name)
        dest.writeString(value)
        dest.writeString(uuid)
        dest.writeInt(selected)
    }

    companion object CREATOR : android.os.Parcelable.Creator<AuthMethod> {
        override fun createFromParcel(source: android.os.Parcel): AuthMethod = AuthMethod(
            source.readString()?.let { AuthChannel.valueOf(it) }, source.readString().orEmpty(), source.readString().orEmpty(), source.readInt()
        )

        override fun newArray(size: Int): Array<AuthMethod?> = arrayOfNulls(size)
    }
}

/** A response to the headless callback: its event type, payload and status code. */
class HeadlessResponse(val responseType: OtplessEventType? = null, val response: JSONObject? = null, val statusCode: Int = 0)

/** The SDK's response: event type, JSON payload and status code. */
class AuthResultFactory(val type: OtplessEventType, val data: JSONObject, val statusCode: Int) {
    companion object {
        val DEFAULT_ERROR = AuthResultFactory(OtplessEventType.INITIATE, JsonMapFactory.create("5900", "Something went wrong"), 5900)

        fun missingField(name: String) = AuthResultFactory(
            OtplessEventType.INITIATE, JsonMapFactory.create("4000", "The request values are incorrect, see details.")
                .put("details", JSONObject().put(name, "$name is not enabled")), 4000
        )
    }
}

object JsonMapFactory {
    fun create(errorCode: String, errorMessage: String): JSONObject =
        JSONObject().put("errorCode", errorCode).put("errorMessage", errorMessage)
}

class OtplessSession(val token: String? = null)

class OtplessSdkConfig(val appInfo: JSONObject = JSONObject().put("hasWhatsapp", "false"), val sessions: List<OtplessSession> = emptyList())

object OtplessSdkRegistry {
    var plainStorage: OtplessStorage? = null
    var sdkConfig = OtplessSdkConfig()

    fun initialize(context: Context, appId: String) {
        plainStorage = OtplessStorage(context)
    }
}

object ConfigFetcher {
    fun prefetch(activity: FragmentActivity) {}
}

object StartupTracker {
    fun track() {}
}

/** Hands a headless response to the callback that HeadlessAuthManager set on the bridge. */
internal class HeadlessSuccessCallback(private val manager: OtplessLoginManager) : (AuthResultFactory) -> Unit {
    override fun invoke(response: AuthResultFactory) {
        manager.nativeBridge?.callback?.invoke(response)
    }
}

typealias NativeBridge = AuthViewModel

/** The SDK's bridge to its server; with no server every request ends without a response or with a failure. */
class AuthViewModel(activity: FragmentActivity, readTimeout: Long, connectTimeout: Long, debug: Boolean) {
    var authState: OnetapAuthState = OnetapAuthState.NoAuth
    var onResult: ((AuthResultFactory) -> Unit)? = null
    var callback: ((AuthResultFactory) -> Unit)? = null
    var headlessCallback: ((HeadlessResponse) -> Unit)? = null
    var otpLength: Int = -1
    /** How many times the auth start has been retried. */
    var retryCount: Int = 0
    /** The SDK's Truecaller handler; never set up here. */
    val trueCallerHandler: Any? = null
    private val eventBus = OtplessEventBus()

    fun eventBus(): OtplessEventBus = eventBus

    /** The bridge's UI event stream: the same bus. */
    fun uiState(): OtplessEventBus = eventBus

    /** Set once an auto-read OTP has been handed on. */
    var otpAutoReadHandled: Boolean = false
    private val timer = OtpTimer()

    fun timer(): OtpTimer = timer

    fun dispatchEvent(event: AuthResultFactory) = sendEvent(event)

    fun logEvent(eventName: String) = sendEvent(eventName)

    fun logErrorEvent(eventName: String, headers: String?, parameters: String?, eventData: JSONObject) =
        sendEvent(eventName, headers, parameters, eventData)

    fun reset() {
        authState = OnetapAuthState.NoAuth
    }

    fun sendEvent(event: AuthResultFactory) {
        onResult?.invoke(event)
    }

    fun sendEvent(eventName: String, headers: String? = null, parameters: String? = null, eventData: JSONObject = JSONObject()) {}

    suspend fun requestState(params: Map<String, String>): StateResponse? = null

    suspend fun requestMerchantConfig(params: Map<String, String>): MerchantConfigResponse? = null

    fun requestHeadless(params: Map<String, String>, callback: (AuthResultFactory) -> Unit) {
        callback(AuthResultFactory(OtplessEventType.FAILED, JsonMapFactory.create("5003", "OTPless is not reachable"), 5003))
    }

    internal fun startAuth(request: IntentRequestData, otp: String?, onToken: (TokenBundle) -> Unit, onUid: (String) -> Unit) {
        sendEvent(AuthResultFactory.DEFAULT_ERROR)
    }

    /** Where the bridge keeps its records: the SDK's plain storage. */
    fun store(): OtplessStorage? = OtplessSdkRegistry.plainStorage

    companion object {
        /** The scope the bridge logs from. */
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)

        fun check(inputName: String, isMobile: Boolean): Boolean = inputName.isNotBlank()
    }
}

/** The SDK's Truecaller handler: the bridge it reports through. */
class TruecallerAuthHandler(val bridge: Any?)

/** Sends an auth log record to OTPless; with no OTPless server it sends nothing. */
suspend fun logResult(store: OtplessStorage?, record: JSONObject) {}

/** A one-tap request's config: the OTP timer, the transaction id and an OTP already entered. */
class AuthConfig(val timerSettings: OtpTimerSettings? = null, val transactionId: String? = null, val otp: String = "") : android.os.Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(if (timerSettings != null) 1 else 0)
        dest.writeString(transactionId)
        dest.writeString(otp)
    }

    companion object CREATOR : android.os.Parcelable.Creator<AuthConfig> {
        override fun createFromParcel(source: android.os.Parcel): AuthConfig =
            AuthConfig(if (source.readInt() == 1) OtpTimerSettings() else null, source.readString(), source.readString().orEmpty())

        override fun newArray(size: Int): Array<AuthConfig?> = arrayOfNulls(size)
    }
}

/** An auth request and its merchant config. */
class AuthRequest(val config: AuthConfig? = null, val requestId: String = "")

class OtpTimerSettings

/** The OTP resend timer; holds the settings it was given. */
class OtpTimer {
    var settings: OtpTimerSettings? = null

    fun applySettings(settings: OtpTimerSettings?) {
        this.settings = settings
    }
}

/** An OTP auto-read outcome: the OTP read, or the error. */
class OtpEvent(val otp: String?, val errorMessage: String?)

object AnalyticsInit {
    fun init() {}
}

/** Hands each event of the bridge's bus to its result callback. */
class AuthEventCollector(private val viewModel: AuthViewModel) : kotlinx.coroutines.flow.FlowCollector<AuthResultFactory> {
    override suspend fun emit(value: AuthResultFactory) = viewModel.sendEvent(value)
}

/** The bridge's stream of SDK responses. */
class OtplessEventBus {
    val events = kotlinx.coroutines.flow.MutableSharedFlow<AuthResultFactory>()
}

/** The SDK's app and device descriptions: package name, WhatsApp presence, device make and OS level. */
object InfoBuilder {
    /** Whether a mobile-data session is up for silent auth; the stand-in has none. */
    val sessionFlag: Boolean = false

    fun buildAppInfo(context: android.content.Context): JSONObject = JSONObject()
        .put("packageName", context.packageName)
        .put("hasWhatsapp", WhatsAppVariant.values().any {
            runCatching { context.packageManager.getPackageInfo(it.packageName, 0) }.isSuccess
        }.toString())

    fun buildDeviceInfo(context: android.content.Context): JSONObject = JSONObject()
        .put("brand", android.os.Build.BRAND).put("model", android.os.Build.MODEL)
        .put("sdkVersion", android.os.Build.VERSION.SDK_INT.toString())
}

/** Outcome of one SDK network call. */
sealed class ResultWrapper {
    class ResultSuccess(val value: Any?) : ResultWrapper()

    class Failure(val response: JSONObject?) : ResultWrapper()
}

class ApiException(val code: Int, val errorMessage: String) : Exception(errorMessage)

/** Builds the failure body: message, status code and the error payload under "response". */
class ErrorResponseBuilder(val message: String, val statusCode: Int, val actionResponse: JSONObject) {
    fun build(): JSONObject = JSONObject().put("message", message).put("statusCode", statusCode).put("response", actionResponse)
}

/** The SDK's Retrofit API; no endpoint of it is called. */
interface OtplessApi

/** The SDK's request interceptor: passes each request on unchanged. */
class RequestInterceptor : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response = chain.proceed(chain.request())
}


/** The SDK's Truecaller intent state; holds nothing here. */
class IntentStateStore

/** The SDK's instances; the bridge is the login manager's. */
object InstancesBootstrap {
    val nativeBridge: AuthViewModel? get() = OtplessLoginManager.nativeBridge
}

/** The debug logger's report. */
fun ErrorReporter2.report(message: String) {
    android.util.Log.d("OTPless", message)
}
