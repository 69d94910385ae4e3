/*
 * Serializable record of token, userId, status and idToken; any absent field decodes to null.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OneTapResponse(
    val token: String? = null,
    val userId: String? = null,
    val status: String? = null,
    val idToken: String? = null,
)
