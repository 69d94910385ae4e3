package story.tv.drama.reels.core.feature.analytics.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.feature.analytics.data.model.DramaImpressionRequestDto

/** Posts a batch of drama impressions to the analytics service. */
interface ImpressionEventUseCase {
    operator fun invoke(requests: List<DramaImpressionRequestDto>): Flow<Result<Unit>>
}
