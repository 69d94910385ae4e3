package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

/**
 * Error code, error message and auth type strings, each null when missing from input.
 */
@Serializable
data class VerifyResponse(
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val authType: String? = null,
)
