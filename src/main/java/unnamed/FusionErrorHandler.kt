package unnamed

import com.otpless.fusiongoogle.GoogleFusionManager
import org.json.JSONObject

/**
 * Handles an error from the Google SDK by logging it, if present, and passing a failure response to [callback].
 *
 * @param callback A function that takes a [JSONObject] and processes the response.
 * @param request The request whose error is reported in the response.
 */
class FusionErrorHandler(
    private val callback: (JSONObject) -> Unit,
    private val request: FusionRequest,
) : (Exception?) -> Unit {

    /**
     * @param ex The exception that occurred, if any.
     */
    override fun invoke(ex: Exception?) {


        // Logging runs only when an exception is given, but the failure response is sent either
        // way.
        if (ex != null) GoogleFusionManager.logException(GoogleLogoutCallbackProvider(request))
        // The response always reports failure on the GOOGLE_SDK channel and carries the request's
        // error.
        val job = JSONObject().apply {
            put(
                "success", false
            )
            put(
                "channel",
                "GOOGLE_SDK"
            )
            put(
                "error", request.error
            )
        }
        callback(job)
    }
}
