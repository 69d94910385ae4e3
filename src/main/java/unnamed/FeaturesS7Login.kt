package unnamed

import com.otpless.v2.android.sdk.network.model.TimerSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

// Stand-in members of the OTPless sign-in SDK's silent network authentication (SNA) that SnaAuthHandler calls. Like
// the rest of the SDK's stand-in (stubs/sdk/unnamed/OtplessHeadlessStandIns.kt) it reaches no OTPless server: a poll
// answers no events and no token, so no one is signed in.

/** The intent request's outcome: its request id and, when the server sent one, the token bundle to poll with. */
internal class IntentOutcome(val requestId: String, val tokenBundle: TokenBundle?) {
    var webUrl: String? = null
    var resultState: AuthResultFactory? = null
    var deviceUrl: String? = null
    var deepLinkData: DeepLinkData? = null
    var uid: String? = null
    var validateIntent: Boolean = false
    var silentAuthHit: Boolean = false

    /** IntentFetcher's outcome: the URL to open, the response to hand on, the token bundle to poll with and the flags. */
    constructor(
        webUrl: String? = null, resultState: AuthResultFactory?, newTimerSettings: TokenBundle? = null, deviceUrl: String? = null,
        deepLinkData: DeepLinkData? = null, uid: String? = null, validateIntent: Boolean, silentAuthHit: Boolean = false,
    ) : this("", newTimerSettings) {
        this.webUrl = webUrl
        this.resultState = resultState
        this.deviceUrl = deviceUrl
        this.deepLinkData = deepLinkData
        this.uid = uid
        this.validateIntent = validateIntent
        this.silentAuthHit = silentAuthHit
    }
}

/** One SNA event: its kind and payload. */
class SnaEvent(val method: OtplessEventType, val payload: JSONObject?)

/** A poll's answer: the events to publish and the token bundle for the next poll. */
internal class SilentAuthResult(val events: List<SnaEvent>?, val tokenBundle: TokenBundle?)

/** The SNA poller: with no server a poll answers nothing. */
class SilentAuthPoller {
    @Suppress("UNUSED_PARAMETER")
    internal suspend fun runSilentAuthPoll(attemptCount: Int, requestId: String, timerSettings: TimerSettings): SilentAuthResult =
        SilentAuthResult(null, null)

    /** Polls the auth status again after the timer; with no server there is nothing to poll. */
    @Suppress("UNUSED_PARAMETER")
    fun pollStatus(timerSettings: TimerSettings?) {}
}

private val silentAuthPoller = MutableStateFlow(SilentAuthPoller())

val AuthViewModel.silentAuthState: StateFlow<SilentAuthPoller> get() = silentAuthPoller

fun AuthViewModel.currentState(): SilentAuthPoller = silentAuthPoller.value

/** The SNA attempt count: the stand-in makes none. */
val AuthViewModel.attemptCount: Int get() = 0

/** Publishes an SNA event as the SDK's response. */
fun AuthViewModel.publish(event: SnaEvent) = sendEvent(AuthResultFactory(event.method, event.payload ?: JSONObject(), 200))

fun AuthViewModel.reportEvent(eventName: String) = logEvent(eventName)

/** The SNA error codes after which polling stops; the stand-in receives no SNA answers, so it knows none. */
object SnaErrorCodes {
    val terminalCodes: Set<String?> = emptySet()
}
