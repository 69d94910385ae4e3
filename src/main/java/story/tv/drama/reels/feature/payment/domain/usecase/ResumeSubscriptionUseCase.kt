package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository

interface ResumeSubscriptionUseCase {
    operator fun invoke(): Flow<Result<Unit>>
}

/** Forwards to the payment repository; the repository's Flow is returned as is. */
class ResumeSubscriptionUseCaseImpl(private val paymentRepository: PaymentRepository) : ResumeSubscriptionUseCase {
    override fun invoke(): Flow<Result<Unit>> = paymentRepository.resumeSubscription()
}
