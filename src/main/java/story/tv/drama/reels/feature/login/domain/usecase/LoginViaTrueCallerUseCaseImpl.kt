/*
 * Collects the auth repository's Truecaller login flow inside a new flow and re-emits each Result
 * one for one. A success's user state is converted with UserStateMapper.fromApiResponse before it
 * is saved.
 */
package story.tv.drama.reels.feature.login.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.UserStateMapper
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import story.tv.drama.reels.feature.login.domain.model.LoginResponse
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody
import unnamed.AuthRepository

/** Logs in with a Truecaller code through the repository, saving the server-reported user state first (as VerifyOtplessTokenUseCaseImpl). */
class LoginViaTrueCallerUseCaseImpl(
    private val repository: AuthRepository,
    private val dataStoreManager: DataStoreManager
) : LoginViaTrueCallerUseCase {
    override fun loginViaTrueCaller(body: LoginViaTrueCallerRequestBody): Flow<Result<LoginResponse?>> = flow {
        repository.loginViaTrueCaller(body).collect { result ->
            result.onSuccess { data ->
                data?.userState?.let { dataStoreManager.saveUserState(UserStateMapper.fromApiResponse(it)) }
                // Emitted only after the save completes, so collectors see the stored state. A
                // null response or a null userState skips the save but still emits success.
                emit(Result.success(data))
            }.onFailure { emit(Result.failure(it)) }
        }
    }
}
