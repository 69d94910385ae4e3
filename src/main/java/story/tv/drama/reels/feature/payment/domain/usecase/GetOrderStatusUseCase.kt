/*
 * Contract for looking up one order's status by id as a Flow of Result.
 */
package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse

interface GetOrderStatusUseCase {
    fun getOrderStatus(orderId: String): Flow<Result<OrderStatusResponse>>
}
