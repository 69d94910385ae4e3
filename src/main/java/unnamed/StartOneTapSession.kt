/*
 * Starts a one-tap login through OtplessLoginManager's native bridge, and does nothing when the
 * bridge is null. It builds IntentRequestData from the auth method and the listener's config, then
 * stores the one-tap request on the bridge. After that it either verifies an OTP taken from the
 * config or starts a session for the verified contact.
 */
package unnamed

import org.json.JSONObject
import unnamed.logins11.*

 suspend fun startOneTapSession(authMethod: AuthMethod, oneTapListener: VerifiedContactDialog) {
        val onetapData = IntentRequestData().apply {
            this.channelSource = OneTapRequestData(authMethod, false)
            // The transaction id is copied only when it is non-empty, so otherwise the request
            // keeps its default.
            if (!oneTapListener.authConfig.transactionId.isNullOrEmpty()) {
                transactionId = oneTapListener.authConfig.transactionId!!
            }
        }
        OtplessLoginManager.nativeBridge?.run {
            val successHandler = SuccessHandler(
                OtplessLoginManager
            )
            val errorHandler = ErrorHandler(OtplessLoginManager)
            this.onetapRequest = OnetapAuthState.OnetapAuthType(oneTapListener.authConfig!!, onetapData.channelSource)
            // A non-empty OTP takes precedence: it is verified together with the auto-read flag,
            // and no session is started.
            if (oneTapListener.authConfig.otp.isNotEmpty()) {
                val map = mutableMapOf("otp" to oneTapListener.authConfig.otp)
                map["isOTPAutoRead"] = isOtpAutoRead.toString()
                otpVerifier.verifyOtp(map, OtpVerifyCallback(this))
            } else {
                val channelSource = onetapData.channelSource
                // When no channel source is present, the bridge only reports an event and no
                // session begins.
                if (channelSource == null) {
                    sendEvent("native_must_not_ever_happen",null,null, JSONObject().apply {
                        put("description", "onetap request data should not be null")
                        put("file", "OtplessServiceImpl: 181")
                    })
                } else {
                    startSession(
                        onetapData,
                        channelSource.verifiedContact.channelValue(),
                        successHandler,
                        errorHandler
                    )
                }
            }
        }
    }
