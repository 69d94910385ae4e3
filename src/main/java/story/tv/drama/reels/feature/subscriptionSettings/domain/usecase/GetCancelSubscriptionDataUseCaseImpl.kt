/*
 * Implements the fetch use case by passing straight through to the repository, with no mapping or
 * caching.
 */
package story.tv.drama.reels.feature.subscriptionSettings.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData
import story.tv.drama.reels.feature.subscriptionSettings.domain.repository.SubscriptionSettingsRepository

class GetCancelSubscriptionDataUseCaseImpl(private val repository: SubscriptionSettingsRepository) :
    GetCancelSubscriptionDataUseCase {
    /**
     * Returns the repository's Flow as it is, so every emission and error comes from the
     * repository.
     */
    override fun invoke(): Flow<Result<CancelSubscriptionData>> =
        repository.getCancelSubscriptionData()
}
