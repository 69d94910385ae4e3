/*
 * Contract for posting analytics events: each call returns a Flow of Result, so a failed post can
 * be carried as a value.
 */
package story.tv.drama.reels.core.feature.analytics.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.feature.analytics.data.model.DramaImpressionRequestDto
import unnamed.HeartbeatEvent

interface AnalyticsRepository {
    fun postHeartbeat(request: HeartbeatEvent): Flow<Result<Unit>>
    fun postImpressionEvent(requests: List<DramaImpressionRequestDto>): Flow<Result<Unit>>
}
