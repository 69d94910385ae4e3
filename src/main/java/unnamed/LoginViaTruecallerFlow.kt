/*
 * Runs a Truecaller login request on the IO dispatcher. It converts a successful response into the
 * domain login model and emits the resulting Result to the collector.
 */
package unnamed

import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import story.tv.drama.reels.feature.login.data.model.LoginResponseDto
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody

 class LoginViaTruecallerFlow(
    private val requestBody : LoginViaTrueCallerRequestBody,
    private val repository: AuthServiceHolder
    ){
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        Objects.toString(requestBody)
        // map touches only the success value, so a failure passes through unchanged, and a null
        // DTO becomes a null payload.
        withContext(Dispatchers.IO) {
            TrueCallerLoginJob(
                repository = repository,
                authService = repository,
                body = requestBody
            ).run()
        }.map {
            (it as LoginResponseDto?)?.toLoginResponse()
        }.let {
            collector.emit(it)
        }
    }

}
