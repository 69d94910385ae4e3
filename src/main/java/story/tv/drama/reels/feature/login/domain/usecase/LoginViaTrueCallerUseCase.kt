/*
 * Contract for the Truecaller login step; its Flow yields a Result whose success value may be a
 * null LoginResponse.
 */
package story.tv.drama.reels.feature.login.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.login.domain.model.LoginResponse
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody

interface LoginViaTrueCallerUseCase {
    fun loginViaTrueCaller(body: LoginViaTrueCallerRequestBody): Flow<Result<LoginResponse?>>
}
