/*
 * Delivery status payload; a field missing from the input decodes as null.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryStatusResponse(
    val authType: String? = null,
    val deliveryChannel: String? = null,
)
