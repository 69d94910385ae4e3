/*
 * Serializable holder of one otp string, which decodes to null when absent.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OtpAutoReadResponse(
    val otp: String? = null,
)
