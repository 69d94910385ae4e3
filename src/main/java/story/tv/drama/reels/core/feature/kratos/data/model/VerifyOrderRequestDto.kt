/*
 * Serializes an order-verification body, renaming only orderId, which is sent under the oid key.
 */
package story.tv.drama.reels.core.feature.kratos.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyOrderRequestDto(
    val purchaseToken: String,
    val skuId: String,
    @SerialName("oid") val orderId: String,
)
