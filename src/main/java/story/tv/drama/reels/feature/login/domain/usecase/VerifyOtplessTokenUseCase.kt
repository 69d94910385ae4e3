/*
 * Contract for verifying an Otpless token with a LoginRequestBody; a successful Result may carry a
 * null LoginResponse.
 */
package story.tv.drama.reels.feature.login.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody
import story.tv.drama.reels.feature.login.domain.model.LoginResponse

interface VerifyOtplessTokenUseCase {
    fun verifyOtplessToken(loginRequestBody: LoginRequestBody): Flow<Result<LoginResponse?>>
}
