package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository

/** Forwards to the payment repository; the repository's Flow is returned as is. */
class GetOrderStatusUseCaseImpl(private val paymentRepository: PaymentRepository) : GetOrderStatusUseCase {
    override fun getOrderStatus(orderId: String): Flow<Result<OrderStatusResponse>> = paymentRepository.getOrderStatus(orderId)
}
