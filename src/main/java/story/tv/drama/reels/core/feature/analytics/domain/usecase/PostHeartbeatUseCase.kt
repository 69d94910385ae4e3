package story.tv.drama.reels.core.feature.analytics.domain.usecase

import kotlinx.coroutines.flow.Flow
import unnamed.HeartbeatEvent

/** Posts one watch heartbeat to the analytics service. */
interface PostHeartbeatUseCase {
    operator fun invoke(request: HeartbeatEvent): Flow<Result<Unit>>
}
