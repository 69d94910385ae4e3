/*
 * Declares the two repository calls that the use cases delegate to, both handing back a Flow of
 * Result.
 */
package story.tv.drama.reels.feature.subscriptionSettings.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData

interface SubscriptionSettingsRepository {
    fun getCancelSubscriptionData(): Flow<Result<CancelSubscriptionData>>
    /**
     * Unlike the getter, this suspends before it returns its Flow.
     */
    suspend fun submitCancellationFeedback(reason: String): Flow<Result<Unit>>
}
