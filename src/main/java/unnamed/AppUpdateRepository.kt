package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody
import story.tv.drama.reels.feature.login.domain.model.LoginResponse
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody

/** The auth repository the login use cases are given: sign-in calls on the auth service. */
class AppUpdateRepository(private val holder: AuthServiceHolder) : AuthRepository {
    @Suppress("UNCHECKED_CAST")
    override fun verifyOtplessToken(loginRequestBody: LoginRequestBody): Flow<Result<LoginResponse?>> =
        flow<Result<Any?>> { LoginFlowCollector(holder, loginRequestBody).collect(this) }.map { it as Result<LoginResponse?> }

    @Suppress("UNCHECKED_CAST")
    override fun loginViaTrueCaller(body: LoginViaTrueCallerRequestBody): Flow<Result<LoginResponse?>> =
        flow<Result<Any?>> { LoginViaTruecallerFlow(body, holder)(this) }.map { it as Result<LoginResponse?> }

    /** GET /v1/app/update: the update the backend offers this build. */
    suspend fun getAppUpdateEligibility() = AppUpdateEligibilityCall(holder, holder)()
}
