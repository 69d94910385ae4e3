/*
 * Starts and wires up a headless login flow through the shared OtplessLoginManager state and its
 * optional native bridge. initialize passes the activity to OtplessLoginManager and then registers
 * a callback on the bridge. startHeadless resets the bridge, stores the request and its provider,
 * announces the start with the request as JSON, and then runs the authentication coroutine. Every
 * bridge call is null-safe, so without a bridge only the stored state changes. eventFlow exposes
 * events read-only.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject
import story.tv.drama.reels.feature.login.data.model.OtplessResponseDto

class HeadlessAuthManager(val activityProvider: ActivityProvider) {
    private val lazyBridge by
        lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
    internal val events = MutableSharedFlow<OtplessResponseDto>()
    val eventFlow = events.asSharedFlow()

    suspend fun startHeadless(s: IntentRequestData) {
        val so = DispatchFunction12(this@HeadlessAuthManager, 23) as (AuthResultFactory) -> Unit
        OtplessLoginManager.nativeBridge?.reset()
        s.oauthProvider?.let {
            val current = OtplessLoginManager.eventListener
            // A provider other than the stored one clears the stored session state
            if (current != null && it != current) {
                OtplessLoginManager.sessionId = ""
                OtplessLoginManager.sessionToken = ""
                OtplessLoginManager.hasSession = false
                OtplessLoginManager.eventListener = null
            }
        }
        OtplessLoginManager.pendingHeadlessCode = ""
        OtplessLoginManager.eventListener = s.oauthProvider
        OtplessLoginManager.sessionHolder = s
        OtplessLoginManager.nativeBridge?.sendEvent("native_start_headless", null, null, s.toJson())
        StartupTracker.track()
        val h = OtplessLoginManager.nativeBridge
        if (h != null) {
            // coroutineScope makes startHeadless return only after any coroutines started inside
            // it have finished.
            coroutineScope {
                InitiateAuthCoroutine(
                    h, so, s,
                    SuccessHandler(OtplessLoginManager), ErrorHandler(OtplessLoginManager)
                ).invoke()
            }
        }
    }

    suspend fun initialize(s: String) {
        OtplessLoginManager.initialize(s, activityProvider.getActivity())
        val so = DispatchFunction12(this@HeadlessAuthManager, 23) as (AuthResultFactory) -> Unit
        val b = OtplessLoginManager.nativeBridge
        b?.callback = so
        b?.sendEvent("native_set_headless_callback", null, null, JSONObject())
    }
}
