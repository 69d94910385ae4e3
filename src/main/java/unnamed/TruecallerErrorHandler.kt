/*
 * Turns a failed auth result into two payloads: a log record sent from the bridge's scope without
 * waiting, and a VERIFY event with a fixed 9200 code. A non-null data value throws before anything
 * is logged.
 */
package unnamed

import com.otpless.longclaw.tc.OTOAuthData
import com.otpless.longclaw.tc.OTOAuthError
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Builds the failure payload for a Truecaller auth result, reports it in the
 * background and returns a VERIFY event carrying the error with status 400.
 */
class TruecallerErrorHandler(
    private val authHandler: TruecallerAuthHandler,
    private val authResult: Pair<OTOAuthError?, OTOAuthData?>,
    private val sharedPrefEnabled: Boolean,
    private val onError: (String) -> Unit
) {
    suspend fun run(): AutoFlowEvent {
        val jSONObject = JSONObject()
        // The bridge must be a NativeBridge, else this cast throws ClassCastException.
        val store = (authHandler.bridge as NativeBridge).store()
        val (error, data) = authResult
        if (data != null) {
            // The properties needed for a successful result are never initialised here
            if (sharedPrefEnabled) {
                throw UninitializedPropertyAccessException("lateinit property sharedPref has not been initialized")
            }
            throw UninitializedPropertyAccessException("lateinit property otplessTrueCaller has not been initialized")
        }
        jSONObject.put("success", false)
        // The log keeps the error's own code as a string; with no error it uses 15001 and a fixed
        // message.
        if (error != null) {
            jSONObject.put("errorMessage", error.errorMessage)
            jSONObject.put("errorCode", error.errorCode.toString())
        } else {
            jSONObject.put("errorMessage", "truecaller sdk null error")
            jSONObject.put("errorCode", "15001")
        }
        // Logging runs on NativeBridge.scope, so the event is returned before logResult finishes.
        NativeBridge.scope.launch {
            logResult(store, jSONObject)
        }
        val type = AutoFlowAction.VERIFY
        // Unlike the log, the event uses code 9200 in both branches and prefixes the error
        // message.
        val body = JSONObject().apply {
            if (error != null) {
                put("errorMessage", "truecaller: ${error.errorMessage}")
                put("errorCode", "9200")
            } else {
                put("errorMessage", "truecaller sdk null error")
                put("errorCode", "9200")
            }
            put("authType", OtplessLoginManager.lastError)
        }
        return AutoFlowEvent(type, body, 400)
    }
}
