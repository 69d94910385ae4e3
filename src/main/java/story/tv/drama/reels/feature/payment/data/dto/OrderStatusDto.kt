/*
 * Maps the serialized order-status response onto the domain OrderStatusResponse, turning the two
 * status strings into enums and defaulting missing text fields to empty strings.
 */
package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.MOrderStatus
import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse

@Serializable
data class OrderStatusDto(
    val orderUid: String? = null,
    @SerialName("mstatus") val mStatus: String? = null,
    val status: String? = null,
    @SerialName("ts") val orderPurchaseTimeStamp: String? = null,
) {
    /**
     * Matching is exact and case-sensitive: an unknown or null status maps to OrderStatus.FAILED
     * and an unknown or null mstatus to MOrderStatus.FAILURE, so "completed" in lower case yields
     * FAILED.
     */
    fun toDomain(): OrderStatusResponse = OrderStatusResponse(
        orderId = orderUid.orEmpty(),
        status = when (status) {
            "COMPLETED" -> OrderStatus.COMPLETED
            "INITIATED" -> OrderStatus.INITIATED
            "FAILED" -> OrderStatus.FAILED
            "CREATED" -> OrderStatus.CREATED
            else -> OrderStatus.FAILED
        },
        mStatus = when (mStatus) {
            "ACTIVE" -> MOrderStatus.ACTIVE
            "CREATED" -> MOrderStatus.CREATED
            else -> MOrderStatus.FAILURE
        },
        orderPurchaseTimeStamp = orderPurchaseTimeStamp.orEmpty()
    )
}
