package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.PaymentMethod
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository

/** Forwards to the payment repository; the repository's Flow is returned as is. */
class GetPaymentMethodsUseCaseImpl(private val paymentRepository: PaymentRepository) : GetPaymentMethodsUseCase {
    override fun getAvailableUpiApps(): Flow<Result<PaymentMethod>> = paymentRepository.getAvailableUpiApps()
}
