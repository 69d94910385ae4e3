/*
 * Models the results an OTP login flow can report as a sealed, serializable class hierarchy, so a
 * consumer can branch over every case in an exhaustive when. Each case carries a nullable
 * statusCode through the shared abstract property, and most add fields of their own.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import story.tv.drama.reels.feature.login.domain.model.OtpErrorType

@Serializable
sealed class OtplessResponseDto {
    /**
     * Declared on the base class so callers can read the code from any case without a cast; it may
     * be null in every case.
     */
    abstract val statusCode: Int?

    @Serializable
    data class SdkReady(
        override val statusCode: Int?
    ) : OtplessResponseDto()

    @Serializable
    data class SdkInitFailed(
        override val statusCode: Int?
    ) : OtplessResponseDto()

    @Serializable
    data class DeliveryStatus(
        val authType: String,
        val deliveryChannel: String,
        override val statusCode: Int?
    ) : OtplessResponseDto()

    @Serializable
    data class InitiateSuccess(
        val authType: String,
        val deliveryChannel: String?,
        override val statusCode: Int?
    ) : OtplessResponseDto()

    @Serializable
    data class VerificationSuccess(
        val token: String,
        val idToken: String? = null,
        override val statusCode: Int?
    ) : OtplessResponseDto()

    @Serializable
    data class ErrorResponse(
        val errorCode: String,
        val errorMessage: String,
        override val statusCode: Int?,
        val otpErrorType: OtpErrorType = OtpErrorType.NONE
    ) : OtplessResponseDto()

    @Serializable
    data class OtpAutoRead(
        val otp: String,
        override val statusCode: Int?
    ) : OtplessResponseDto()

    @Serializable
    data class FallbackTriggered(
        val newDeliveryChannel: String,
        override val statusCode: Int?
    ) : OtplessResponseDto()

    /**
     * Keeps the payload as an untyped JSON tree instead of mapping it to typed fields.
     */
    @Serializable
    data class GenericResponse(
        val rawData: JsonElement,
        override val statusCode: Int?
    ) : OtplessResponseDto()
}
