package story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AppUpdateRepository

/** Eligible when the backend offers an update type (updType 0: none); a failed call is not eligible. */
class GetAppUpdateEligibilityUseCaseImpl(private val repository: AppUpdateRepository) : GetAppUpdateEligibilityUseCase {
    override fun invoke(): Flow<Boolean> = flow {
        emit(repository.getAppUpdateEligibility().getOrNull()?.let { it.updType != 0 } ?: false)
    }
}
