/*
 * Decodes an order-verification reply, mapping short wire keys to readable properties.
 */
package story.tv.drama.reels.core.feature.kratos.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing oid or subStat fails decoding, while a missing iabid or pstat becomes null.
 */
@Serializable
data class VerifyOrderResponseDto(
    @SerialName("oid")
    val orderId: String,
    @SerialName("iabid")
    val inAppBillingOrderId: String? = null,
    @SerialName("pstat")
    val purchaseState: Int? = null,
    @SerialName("subStat")
    val userState: String,
)
