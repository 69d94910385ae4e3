/*
 * Decodes the short-keyed JSON returned after creating an order.
 */
package story.tv.drama.reels.core.feature.kratos.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without cid or oid; a missing custTkn or qr becomes null.
 */
@Serializable
data class CreateOrderResponseDto(
    @SerialName("cid")
    val customerId: Int,
    @SerialName("oid")
    val orderId: String,
    @SerialName("custTkn")
    val customerToken: String? = null,
    @SerialName("qr")
    val qrCodeHash: String? = null
)
