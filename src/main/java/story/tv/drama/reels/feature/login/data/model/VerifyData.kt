/*
 * Serializable wrapper pairing a VerifyResponse with a status code, both null when absent.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyData(
    val response: VerifyResponse? = null,
    val statusCode: Int? = null,
)
