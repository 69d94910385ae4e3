/*
 * Passes the whole impression batch to AnalyticsRepository.postImpressionEvent and returns its
 * Flow untouched, so empty batches and failures are handled as the repository decides.
 */
package story.tv.drama.reels.core.feature.analytics.domain.usecase

import story.tv.drama.reels.core.feature.analytics.data.model.DramaImpressionRequestDto
import story.tv.drama.reels.core.feature.analytics.domain.repository.AnalyticsRepository

class ImpressionEventUseCaseImpl(private val analyticsRepository: AnalyticsRepository) : ImpressionEventUseCase {
    override fun invoke(requests: List<DramaImpressionRequestDto>) = analyticsRepository.postImpressionEvent(requests)
}
