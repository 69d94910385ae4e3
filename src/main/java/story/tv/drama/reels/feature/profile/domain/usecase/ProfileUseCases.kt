/*
 * Thin use cases over ProfileRepository. The profile, logout and delete-account-hash use cases
 * forward the repository's Flow unchanged, while subscription details also persists any user state
 * its response carries. None of them catches or maps failures, so a failed Result reaches the
 * caller exactly as the repository emitted it.
 */
package story.tv.drama.reels.feature.profile.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.domain.model.UserProfile
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository

interface GetUserProfileUseCase {
    operator fun invoke(): Flow<Result<UserProfile?>>
}

class GetUserProfileUseCaseImpl(private val profileRepository: ProfileRepository) : GetUserProfileUseCase {
    override fun invoke() = profileRepository.getUserProfile()
}

interface GetSubscriptionDetailsUseCase {
    operator fun invoke(): Flow<Result<Subscription?>>
}

/** Also keeps the user state the backend reports, so other screens read the same state. */
class GetSubscriptionDetailsUseCaseImpl(
    private val profileRepository: ProfileRepository,
    private val dataStoreManager: DataStoreManager,
) : GetSubscriptionDetailsUseCase {
    /**
     * onEach saves before each item moves downstream, and only while something collects. A
     * failure, a null subscription or a null userState skips the save but is still passed on.
     */
    override fun invoke() = profileRepository.getSubscriptionDetails().onEach { result ->
        result.getOrNull()?.userState?.let { dataStoreManager.saveUserState(it) }
    }
}

interface LogoutUseCase {
    operator fun invoke(sessionId: String): Flow<Result<Unit>>
}

class LogoutUseCaseImpl(private val profileRepository: ProfileRepository) : LogoutUseCase {
    override fun invoke(sessionId: String) = profileRepository.logout(sessionId)
}

interface GetDeleteAccountHashUseCase {
    operator fun invoke(): Flow<Result<String>>
}

class GetDeleteAccountHashUseCaseImpl(private val profileRepository: ProfileRepository) : GetDeleteAccountHashUseCase {
    override fun invoke() = profileRepository.getDeleteAccountHash()
}
