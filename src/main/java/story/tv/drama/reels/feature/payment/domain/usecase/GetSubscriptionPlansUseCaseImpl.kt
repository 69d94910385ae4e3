package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository

/** Forwards to the payment repository; the repository's Flow is returned as is. */
class GetSubscriptionPlansUseCaseImpl(private val repository: PaymentRepository) : GetSubscriptionPlansUseCase {
    override fun getSubscriptionPlans(): Flow<Result<List<SubscriptionPlan>>> = repository.getSubscriptionPlans()
}
