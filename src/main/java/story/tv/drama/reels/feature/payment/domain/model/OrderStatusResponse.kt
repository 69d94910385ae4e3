/*
 * Pairs an order id with both status types and a string purchase timestamp.
 */
package story.tv.drama.reels.feature.payment.domain.model

data class OrderStatusResponse(
    val orderId: String,
    val status: OrderStatus,
    val mStatus: MOrderStatus,
    val orderPurchaseTimeStamp: String
)
