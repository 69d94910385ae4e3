package story.tv.drama.reels.feature.login.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import story.tv.drama.reels.feature.login.domain.model.OtplessResult

/** The sign-in SDK's headless flows as the onboarding model starts and follows them. */
interface OtplessRepository {
    /** Every outcome the SDK reports (readiness, OTP sent or read, verified token, failure). */
    val results: Flow<OtplessResult>
    suspend fun initialize()
    /** Sends an OTP to the number; with [otp] set, hands the typed OTP in for verification instead. */
    suspend fun authenticateWithPhone(phoneNumber: String, countryCode: String, otp: String? = null)
    suspend fun authenticateWithGoogle()
    /** Sends the OTP again to the number last asked for, by SMS or else by WhatsApp. */
    suspend fun resendOtp(viaSms: Boolean)
}

/** The Truecaller one-tap login. */
interface ITrueCallerManager {
    val trueCallerResult: SharedFlow<*>
    fun initTrueCaller(): Boolean
    fun startTrueCallerLogin()
    fun clearTrueCaller()
}
