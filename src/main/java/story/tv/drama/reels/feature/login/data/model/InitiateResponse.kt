/*
 * Serializable initiate reply of four optional strings; each defaults to null when missing from
 * the input.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InitiateResponse(
    val authType: String? = null,
    val deliveryChannel: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
)
