/*
 * Serializable payload with one optional delivery channel, null when the field is absent.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FallbackResponse(
    val deliveryChannel: String? = null
)
