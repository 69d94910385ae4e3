/*
 * Verifies a login token through the repository and relays each result as a Flow, saving any
 * server-reported user state first. Each upstream Result is re-emitted as a new Result, and
 * failures pass through without touching storage.
 */
package story.tv.drama.reels.feature.login.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.UserStateMapper
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody
import story.tv.drama.reels.feature.login.domain.model.LoginResponse
import unnamed.AuthRepository

class VerifyOtplessTokenUseCaseImpl(
    private val authRepository: AuthRepository,
    private val dataStoreManager: DataStoreManager
) : VerifyOtplessTokenUseCase {

    /**
     * The flow is cold: the repository is not called until a collector starts it, and each
     * repository result produces exactly one emission here.
     */
    override fun verifyOtplessToken(loginRequestBody: LoginRequestBody): Flow<Result<LoginResponse?>> = flow {
        authRepository.verifyOtplessToken(loginRequestBody).collect { result ->
            result.onSuccess { data ->
                // Persist the user state reported by the server before passing the response on
                data?.userState?.let { userStateResponse ->
                    val userState = UserStateMapper.fromApiResponse(userStateResponse)
                    dataStoreManager.saveUserState(userState)
                }
                // This runs after saving, so collectors reacting to success find the new state
                // already stored; a null body is still emitted as success.
                emit(Result.success(data))
            }.onFailure { error ->
                emit(Result.failure(error))
            }
        }
    }
}
