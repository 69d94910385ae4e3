/*
 * Holds a serializable token string, which decodes to null when absent.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TokenData(
    val token: String? = null,
)
