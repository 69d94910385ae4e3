/*
 * Drives the sign-in SDK's headless manager. Each login call builds an IntentRequestData and hands
 * it to startHeadless, and the SDK's events arrive on manager.eventFlow, which results maps
 * through toResult. The only state kept is the last phone number and country code.
 * authenticateWithPhone records them and resendOtp reuses them, so a resend does nothing until a
 * phone login has been started.
 */
package story.tv.drama.reels.feature.login.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import story.tv.drama.reels.feature.login.data.model.OtplessResponseDto
import story.tv.drama.reels.feature.login.domain.OtplessRepository
import story.tv.drama.reels.feature.login.domain.model.OtplessResult
import unnamed.ChannelType
import unnamed.HeadlessAuthManager
import unnamed.IdentifierType
import unnamed.IntentRequestData

/** OtplessRepository over the SDK's headless manager: requests go out as IntentRequestData, responses come back mapped. */
class OtplessRepositoryImpl(private val manager: HeadlessAuthManager, private val appId: String) : OtplessRepository {
    override val results: Flow<OtplessResult> = manager.eventFlow.map { it.toResult() }

    override suspend fun initialize() = manager.initialize(appId)

    /**
     * Stays null until the first authenticateWithPhone, and each later call overwrites it.
     */
    private var lastNumber: Pair<String, String>? = null

    override suspend fun authenticateWithPhone(phoneNumber: String, countryCode: String, otp: String?) {
        lastNumber = phoneNumber to countryCode
        manager.startHeadless(phoneRequest(phoneNumber, countryCode).apply { this.otp = otp })
    }

    override suspend fun resendOtp(viaSms: Boolean) {
        val (phoneNumber, countryCode) = lastNumber ?: return
        // With viaSms true no channel is set on the request; with false, oauthProvider is set to
        // WHATSAPP.
        manager.startHeadless(phoneRequest(phoneNumber, countryCode).apply { if (!viaSms) oauthProvider = ChannelType.WHATSAPP })
    }

    /**
     * The first send and the resend both use this, so they identify the user the same way.
     */
    private fun phoneRequest(phoneNumber: String, countryCode: String) = IntentRequestData().apply {
        identifierType = IdentifierType.PHONE
        mobile = phoneNumber
        this.countryCode = countryCode
    }

    override suspend fun authenticateWithGoogle() =
        manager.startHeadless(IntentRequestData().apply { oauthProvider = ChannelType.GMAIL })
}

/**
 * The when has no else branch, so adding an OtplessResponseDto subtype fails to compile until it
 * is mapped here. GenericResponse maps to Unknown, which takes no values from it.
 */
fun OtplessResponseDto.toResult(): OtplessResult = when (this) {
    is OtplessResponseDto.SdkReady -> OtplessResult.SdkReady
    is OtplessResponseDto.SdkInitFailed -> OtplessResult.SdkInitFailed
    is OtplessResponseDto.InitiateSuccess -> OtplessResult.Initiated(authType, deliveryChannel)
    is OtplessResponseDto.DeliveryStatus -> OtplessResult.Delivered(authType, deliveryChannel)
    is OtplessResponseDto.VerificationSuccess -> OtplessResult.Verified(token, idToken)
    is OtplessResponseDto.FallbackTriggered -> OtplessResult.Fallback(newDeliveryChannel)
    is OtplessResponseDto.OtpAutoRead -> OtplessResult.AutoReadOtp(otp)
    is OtplessResponseDto.ErrorResponse -> OtplessResult.Failure(errorCode, errorMessage)
    is OtplessResponseDto.GenericResponse -> OtplessResult.Unknown
}
