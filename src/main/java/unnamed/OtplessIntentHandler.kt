/*
 * Handles an incoming intent whose data URI has the host "otpless". It first notifies the bridge,
 * then verifies the URI's code query parameter, or stores that code as the pending code while the
 * SDK is not ready.
 */
package unnamed

import android.content.Intent
import com.ellevan.androidapp.MainActivity
import org.json.JSONObject

class OtplessIntentHandler(
    private val activity: MainActivity,
    private val intent: Intent,
) {
    suspend fun run() {
        // Resolve the lazily created auth manager before handling the intent
        activity.headlessAuthManager.value
        intent.action
        val data = intent.data
        if (data != null && data.host == "otpless") {
            // The safe call skips the event when no bridge is set.
            OtplessLoginManager.nativeBridge?.sendEvent("native_new_intent", null, null, JSONObject())
            val code = data.getQueryParameter("code")
            // A missing or empty code ends handling once the event is sent.
            if (!code.isNullOrEmpty()) {
                if (OtplessLoginManager.initState == OtplessSdkState.NOT_READY) {
                    // Keep the code until the SDK is ready to verify it
                    OtplessLoginManager.pendingHeadlessCode = code
                } else {
                    OtplessLoginManager.nativeBridge?.requestHeadless(
                        OtplessLoginManager.buildHeadlessParams(code),
                        HeadlessSuccessCallback(OtplessLoginManager),
                    )
                }
            }
        }
    }
}
