/*
 * Handles OTP auto-read results for the auth view model and acts only until the model's handled
 * flag is set.
 */
package unnamed

import kotlin.Unit

import org.json.JSONObject

class OtpAutoReadCallback(
    val authViewModel: AuthViewModel,
) : Function1<OtpEvent, Unit> {
    override fun invoke(
        event: OtpEvent,
    ) {
        val otp = event.otp
        if (!authViewModel.otpAutoReadHandled) {
            // A present code logs success, sets the flag so later events are ignored, and
            // dispatches the code as JSON with status 200. A null code only logs an error and
            // leaves the flag clear, so a later event can still succeed.
            if (otp != null) {
                authViewModel.logEvent("native_whatsapp_otp_autoread_success")
                authViewModel.otpAutoReadHandled = true
                AnalyticsInit.init()
                authViewModel.dispatchEvent(AuthResultFactory(
                    AuthMethod2.OTP_AUTO_READ,
                    JSONObject().apply {
                        put("otp", otp)
                    },
                    200
                ))
            } else {
                authViewModel.logErrorEvent("native_whatsapp_otp_autoread_error",
                    null,
                    null,
                    JSONObject().apply {
                        // A null errorMessage falls back to fixed text, so the logged JSON always
                        // has the field.
                        put("errorMessage", event.errorMessage ?: "Failed for unknown reason")
                    })
            }
        }
    }
}
