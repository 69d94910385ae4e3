// Stand-in for the OTPless SDK's Truecaller bridge (no registry serves it): called members only. It holds values and signs no one in.
package com.otpless.longclaw.tc

class OTOAuthData

class OTOAuthError(val errorCode: Int, val errorMessage: String)

interface TrueCallerResultListener {
    suspend fun startAuthentication(): Pair<OTOAuthError?, OTOAuthData?>

    fun onSuccess(data: OTOAuthData)

    fun onFailure(error: OTOAuthError)

    fun onVerificationRequired(error: OTOAuthError)
}
