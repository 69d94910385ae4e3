/*
 * Forwards each heartbeat to AnalyticsRepository.postHeartbeat and returns that repository flow
 * unchanged, adding no logic of its own.
 */
package story.tv.drama.reels.core.feature.analytics.domain.usecase

import story.tv.drama.reels.core.feature.analytics.domain.repository.AnalyticsRepository
import unnamed.HeartbeatEvent

class PostHeartbeatUseCaseImpl(private val repository: AnalyticsRepository) : PostHeartbeatUseCase {
    override fun invoke(request: HeartbeatEvent) = repository.postHeartbeat(request)
}
