/*
 * Abstracts submitting a feedback reason: invoke suspends, then yields a Flow of Result.
 */
package story.tv.drama.reels.feature.subscriptionSettings.domain.usecase

import kotlinx.coroutines.flow.Flow

interface SubmitCancellationFeedbackUseCase {
    suspend operator fun invoke(reason: String): Flow<Result<Unit>>
}
