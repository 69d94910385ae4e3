/*
 * Runs the login action on the IO dispatcher, maps a successful response to the login model, and
 * emits exactly one Result to the collector. A failure passes through the map unchanged, and a
 * null response maps to null.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import story.tv.drama.reels.feature.login.data.model.LoginResponseDto
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody

class LoginFlowCollector(private val repository: AuthServiceHolder, private val body: LoginRequestBody) {

    suspend fun collect(collector: FlowCollector<Result<Any?>>) {
        val result: Result<LoginResponseDto?> = withContext(Dispatchers.IO) {
            OtplessLoginAction(repository, repository, body).invoke()
        }
        collector.emit(result.map { it?.toLoginResponse() })
    }
}
