package story.tv.drama.reels.core.feature.auth.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import story.tv.drama.reels.core.feature.analytics.data.model.AnalyticIdsRequestBodyDto
import story.tv.drama.reels.core.feature.languageSelection.data.model.LanguageSelectionRequestDto
import story.tv.drama.reels.feature.login.data.model.LoginRequestDto
import story.tv.drama.reels.feature.login.data.model.LoginViaTrueCallerRequestBodyDto

/**
 * The auth service's endpoints: login, language, experiments, app-update eligibility, and the device data
 * the app reports. Each returns the raw response; the repositories check status and body code.
 */
class AuthService(
    private val client: HttpClient,
    private val appPreferences: Any? = null,
) {
    private val authService = "auth"

    suspend fun verifyOtplessToken(body: LoginRequestDto): HttpResponse =
        client.post("$authService/v1/login/otpless") { setBody(body) }

    suspend fun verifyTrueCallerToken(body: LoginViaTrueCallerRequestBodyDto): HttpResponse =
        client.post("$authService/v1/login/truecaller") { setBody(body) }

    suspend fun getLanguageList(): HttpResponse = client.get("$authService/v1/language/list")

    suspend fun submitLanguageSelection(body: LanguageSelectionRequestDto): HttpResponse =
        client.post("$authService/v1/language/submit") { setBody(body) }

    suspend fun getUserExperiments(): HttpResponse = client.get("$authService/v1/experiments")

    suspend fun getAppUpdateEligibility(): HttpResponse = client.get("$authService/v1/app/update")

    /** [payload] is the JSON list of the device's video decoders. */
    suspend fun postVideoCodecs(payload: String): HttpResponse =
        client.post("$authService/v1/codecs") { setBody(payload) }

    suspend fun postAnalyticIds(body: AnalyticIdsRequestBodyDto): HttpResponse =
        client.post("$authService/v1/analytic/ids") { setBody(body) }
}
