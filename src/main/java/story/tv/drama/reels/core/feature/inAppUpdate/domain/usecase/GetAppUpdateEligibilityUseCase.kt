package story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase

import kotlinx.coroutines.flow.Flow

/** Whether the backend offers this build an in-app update (HomeTabViewModel shows the update banner). */
interface GetAppUpdateEligibilityUseCase {
    operator fun invoke(): Flow<Boolean>
}
