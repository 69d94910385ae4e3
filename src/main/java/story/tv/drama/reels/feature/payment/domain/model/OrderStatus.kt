/*
 * Four singleton order states; each is a single object instance.
 */
package story.tv.drama.reels.feature.payment.domain.model

sealed class OrderStatus {
    object INITIATED : OrderStatus()
    object COMPLETED : OrderStatus()
    object FAILED : OrderStatus()
    object CREATED : OrderStatus()
}
