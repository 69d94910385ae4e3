/*
 * Contract for loading the subscription plan list as a Flow of Result.
 */
package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan

interface GetSubscriptionPlansUseCase {
    fun getSubscriptionPlans(): Flow<Result<List<SubscriptionPlan>>>
}
