/*
 * Sign-in contract the login use cases depend on. Each call reports its outcome as a Flow of
 * Result around a LoginResponse that may be null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody
import story.tv.drama.reels.feature.login.domain.model.LoginResponse
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody

/** The sign-in repository, as the login use cases call it. */
interface AuthRepository {
    /**
     * A successful Result may still hold a null response, so callers check both.
     */
    fun verifyOtplessToken(loginRequestBody: LoginRequestBody): Flow<Result<LoginResponse?>>
    fun loginViaTrueCaller(body: LoginViaTrueCallerRequestBody): Flow<Result<LoginResponse?>>
}
