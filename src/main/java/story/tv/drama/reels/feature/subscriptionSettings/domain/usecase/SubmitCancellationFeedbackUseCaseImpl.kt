/*
 * Implements feedback submission by forwarding the reason string unchanged to the repository.
 */
package story.tv.drama.reels.feature.subscriptionSettings.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.subscriptionSettings.domain.repository.SubscriptionSettingsRepository

class SubmitCancellationFeedbackUseCaseImpl(
    private val repository: SubscriptionSettingsRepository
) : SubmitCancellationFeedbackUseCase {
    /**
     * Must run in a coroutine because the repository call suspends, and the returned Flow is
     * passed back without change.
     */
    override suspend fun invoke(reason: String): Flow<Result<Unit>> =
        repository.submitCancellationFeedback(reason)
}
