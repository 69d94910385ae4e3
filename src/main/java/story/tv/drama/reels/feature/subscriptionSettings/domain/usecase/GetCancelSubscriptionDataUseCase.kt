/*
 * Abstracts fetching cancellation data so that callers can invoke the use case like a function.
 */
package story.tv.drama.reels.feature.subscriptionSettings.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData

interface GetCancelSubscriptionDataUseCase {
    operator fun invoke(): Flow<Result<CancelSubscriptionData>>
}
