package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.ValidateUpi
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository

/** Forwards to the payment repository; the repository's Flow is returned as is. */
class ValidateUpiIdUseCaseImpl(private val paymentRepository: PaymentRepository) : ValidateUpiIdUseCase {
    override fun validateUpiId(upiId: String): Flow<Result<ValidateUpi>> = paymentRepository.validateUpiId(upiId)
}
