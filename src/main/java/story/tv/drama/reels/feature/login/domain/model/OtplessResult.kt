/*
 * Lists every outcome the sign-in SDK flow can report as a sealed set, from readiness through
 * delivery and verification to failure, so a when over it can be exhaustive.
 */
package story.tv.drama.reels.feature.login.domain.model

sealed class OtplessResult {
    object SdkReady : OtplessResult()

    object SdkInitFailed : OtplessResult()

    data class Initiated(
        val authType: String,
        val deliveryChannel: String?
    ) : OtplessResult()

    /**
     * Unlike Initiated, a delivered result always names its channel.
     */
    data class Delivered(
        val authType: String,
        val deliveryChannel: String
    ) : OtplessResult()

    /**
     * Holds the same token and nullable idToken pair that LoginRequestBody takes.
     */
    data class Verified(
        val token: String,
        val idToken: String?
    ) : OtplessResult()

    /**
     * Names the delivery channel the flow switched to.
     */
    data class Fallback(val newDeliveryChannel: String) : OtplessResult()

    data class AutoReadOtp(val otp: String) : OtplessResult()

    data class Failure(val code: String, val message: String) : OtplessResult()

    object Unknown : OtplessResult()
}
