/*
 * Serializable enum of OTP entry error states, NONE through LIMIT_REACHED.
 */
package story.tv.drama.reels.feature.login.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class OtpErrorType { NONE, CLEAR, INVALID, EXPIRED, LIMIT_REACHED }
