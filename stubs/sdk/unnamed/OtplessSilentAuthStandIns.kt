// Stand-in for the OTPless headless sign-in SDK's silent-auth, intent and one-tap internals (no registry serves the SDK):
// called members only. Like the rest of the SDK's stand-in (OtplessHeadlessStandIns.kt) it reaches no OTPless server:
// a status request, an SNA call, an intent post, a request verification and a one-tap OTP check end as failures, so no
// one is signed in.
package unnamed

import com.otpless.v2.android.sdk.network.model.AuthStatusResponse
import com.otpless.v2.android.sdk.network.model.IntentResponse
import com.otpless.v2.android.sdk.network.model.PostIntentRequestBody
import com.otpless.v2.android.sdk.network.model.TimerSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/** A silent-auth status request: the SDK's network client, the merchant's client id and the query parameters. */
class StatusRequest(val client: NetworkClient, val clientId: String, val params: Map<*, *>)

/** One silent-auth outcome: the responses to hand on and, when the answer had data, the tokens to poll with. */
class AuthOutcome internal constructor(val results: Array<AuthResultFactory>, internal val tokens: TokenBundle? = null)

/** An SNA call's answer: its data, or a message when it has none. */
class ApiResponse(val data: Any?, val message: Any?)

/** The status answer a successful request carries. */
val ResultWrapper.ResultSuccess.userData: AuthStatusResponse? get() = value as? AuthStatusResponse

/** The merchant's client id: its OTPless app id. */
internal val OtplessLoginManager.ctx: String get() = appId

/** Whether the SDK was started headless (the manager's flag). */
internal val OtplessLoginManager.isInitialized: Boolean get() = isHeadlessInitiated

private fun unreachable(): JSONObject =
    ErrorResponseBuilder("OTPless is not reachable", 5003, JsonMapFactory.create("5003", "OTPless is not reachable")).build()

/** Sends a status request; with no OTPless server it fails as the SDK's unreachable-server failure. */
@Suppress("UNUSED_PARAMETER")
suspend fun NetworkClient.execute(request: StatusRequest): ResultWrapper = ResultWrapper.Failure(unreachable())

/** Calls the carrier's SNA URL over mobile data; there is no carrier here, so the answer has no data. */
@Suppress("UNUSED_PARAMETER")
fun NetworkClient.fetchSna(url: String, continuation: Continuation<*>): Any? = ApiResponse(null, "OTPless is not reachable")

/** The SDK's intent client: runs a call and wraps its answer; with no OTPless server a post fails. */
class NetworkExecutor {
    suspend fun execute(call: suspend () -> Any?): ResultWrapper = try {
        ResultWrapper.ResultSuccess(call())
    } catch (e: ApiException) {
        ResultWrapper.Failure(ErrorResponseBuilder(e.errorMessage, e.code, JsonMapFactory.create(e.code.toString(), e.errorMessage)).build())
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun postIntent(state: String, body: PostIntentRequestBody): IntentResponse? = throw ApiException(5003, "OTPless is not reachable")
}

/** The SDK's UI state while an intent is requested: loading and the last error. */
class IntentUiState {
    var loading: Boolean = false
    val error = MutableStateFlow<JSONObject?>(null)
}

/** Holds the SDK's UI state. */
class OtplessUiStateStore {
    private val state = IntentUiState()

    fun currentState(): IntentUiState = state
}

/** An OAuth deep link's parts: nonce, client id, channel and scopes. */
class DeepLinkData(val nonce: String, val clientId: String, val channel: ChannelType, val scope: List<String>)

/** The SDK's error reporter: logs the error. */
object LoggerErrors {
    fun report(error: Throwable) {
        android.util.Log.d("OTPless", error.message ?: error.toString())
    }
}

/** A verified contact's channel. */
fun AuthMethod.channelType(): AuthChannel? = channel

/** The requests made since start. */
private val intentRequests = mutableListOf<IntentRequestData>()

val OtplessSdkConfig.intentRequests: MutableList<IntentRequestData> get() = unnamed.intentRequests

fun OtplessSdkConfig.getAppInfo(): JSONObject = appInfo

/** The device information sent with an intent: the SDK's app information. */
fun OtplessSdkConfig.collectInfo(): JSONObject = appInfo

/** The number of SIM authenticators found; none can be probed here. */
fun OtplessSdkConfig.probeAuthenticators(): Int = 0

/** A response whose payload may be missing: an empty payload stands for it. */
fun AuthResultFactory(type: OtplessEventType, data: JSONObject?, statusCode: Int): AuthResultFactory =
    AuthResultFactory(type, data ?: JSONObject(), statusCode)

/** Tokens named as the silent-auth answer names them: the channel token, the as-id and the user id. */
internal fun TokenBundle(accessToken: String, rpcTimestamp: String, userId: String, timerSettings: TimerSettings? = null) =
    TokenBundle(token = accessToken, asId = rpcTimestamp, uid = userId, timerSettings = timerSettings)

/** A response with no event data. */
fun AuthResultFactory.Companion.success(): AuthResultFactory = AuthResultFactory(OtplessEventType.INITIATE, JSONObject(), 200)

/** An error response of the given auth type. */
fun AuthResultFactory.Companion.error(statusCode: Int, body: JSONObject, authType: String): AuthResultFactory =
    AuthResultFactory(OtplessEventType.INITIATE, body.put("authType", authType), statusCode)

/** The response when an answer has no channel data. */
fun AuthResultFactory.Companion.noQuantumLeap(): AuthResultFactory = AuthResultFactory.DEFAULT_ERROR

/** The initiate response of a channel: its auth type and the mode the code is delivered by. */
@Suppress("UNUSED_PARAMETER")
fun AuthResultFactory.Companion.fromChannel(attempt: Int, channelAuthToken: String?, authType: String, channel: String, communicationMode: String?): AuthResultFactory =
    AuthResultFactory(OtplessEventType.INITIATE, JSONObject().put("authType", authType).put("deliveryChannel", communicationMode ?: channel), 200)

fun AuthResultFactory.Companion.fromQuantumLeap(attempt: Int, channelAuthToken: String?, authType: String, channel: String, communicationMode: String?): AuthResultFactory =
    fromChannel(attempt, channelAuthToken, authType, channel, communicationMode)

/** The bridge's result callback: hands a response to the callback the app set on the bridge. */
fun AuthViewModel.resultCallback(): (AuthResultFactory) -> Unit = { response -> callback?.invoke(response) }

/** The one-tap request the bridge works on: its auth state. */
var AuthViewModel.onetapRequest: OnetapAuthState
    get() = authState
    set(value) {
        authState = value
    }

/** Whether the OTP was read automatically. */
val AuthViewModel.isOtpAutoRead: Boolean get() = otpAutoReadHandled

/** Starts a one-tap session for a verified contact: the bridge's auth start. */
internal fun AuthViewModel.startSession(request: IntentRequestData, contact: String?, onToken: (TokenBundle) -> Unit, onUid: (String) -> Unit) =
    startAuth(request, contact, onToken, onUid)

/** Checks an OTP with OTPless; with no server every check fails. */
class OtpVerifier {
    @Suppress("UNUSED_PARAMETER")
    fun verifyOtp(params: Map<String, String>, callback: (AuthResultFactory) -> Unit) {
        callback(AuthResultFactory(OtplessEventType.VERIFY, JsonMapFactory.create("5003", "OTPless is not reachable"), 5003))
    }
}

private val otpVerifier = OtpVerifier()

val AuthViewModel.otpVerifier: OtpVerifier get() = unnamed.otpVerifier

/** Hands an OTP check's response to the bridge. */
class OtpVerifyCallback(private val bridge: AuthViewModel) : (AuthResultFactory) -> Unit {
    override fun invoke(response: AuthResultFactory) = bridge.sendEvent(response)
}

/** Verifies an auth request with OTPless; with no server every verification fails. */
class AuthVerifier {
    @Suppress("UNUSED_PARAMETER")
    fun verify(requestId: String): Result<Any?> = Result.failure(ApiException(5003, "OTPless is not reachable"))
}

/** Builds an auth request from the intent data: its transaction id and OTP. */
class AuthRequestBuilder {
    @Suppress("UNUSED_PARAMETER")
    fun build(request: IntentRequestData, waId: String, retryCount: Int, isRetry: Boolean): AuthRequest =
        AuthRequest(AuthConfig(transactionId = request.transactionId, otp = request.otp.orEmpty()))
}

private val authVerifier = lazy { AuthVerifier() }

private val authRequestBuilder = lazy { AuthRequestBuilder() }

val AuthViewModel.verifier: Lazy<AuthVerifier> get() = authVerifier

val AuthViewModel.requestBuilder: Lazy<AuthRequestBuilder> get() = authRequestBuilder

/** Hands a verified request's response on as the bridge's result. */
fun AuthViewModel.onAuthResult(result: AuthResultFactory) = sendEvent(result)

/** A WhatsApp embed's config: whether it was used, and its event data. */
class EmbedConfig(var consumed: Boolean = false, val eventData: EmbedEventData = EmbedEventData())

class EmbedEventData(private val waId: String = "") {
    fun waId(): String = waId
}

/** The intent's WhatsApp embed config: the stand-in SDK receives no embed, so there is none. */
val IntentRequestData.embedConfig: EmbedConfig? get() = null

/** The WhatsApp id used without an embed: none is known here. */
internal val OtplessLoginManager.defaultWaId: String get() = ""

/** Counts a retry of the auth start. */
fun MainThreadRetryUpdate(bridge: AuthViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    bridge.retryCount += 1
}

/** Starts the auth for the intent data; the bridge answers through the token and error callbacks. */
@Suppress("UNUSED_PARAMETER")
internal fun StartLoginJob(
    request: AuthRequest, bridge: AuthViewModel, onToken: (TokenBundle) -> Unit, onError: (String) -> Unit, data: IntentRequestData,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    bridge.startAuth(data, data.otp, onToken, onError)
}
