/*
 * Sends the analytics identifiers to the server and reports the outcome as a Result, so that any
 * thrown exception becomes a failure. It checks connectivity first and then maps the six
 * identifiers, in order, into the request DTO. Success requires both HTTP status 200 and body code
 * 200.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.analytics.data.model.AnalyticIdsRequestBodyDto
import unnamed.AnalyticIdsRequestBody as AnalyticIdsData
import unnamed.AuthServiceHolder as AnalyticsRepository

suspend fun BaseRepository.postAnalyticIds(
    analyticsRepository: AnalyticsRepository,
    analyticIds: AnalyticIdsData
): Result<Unit> = kotlin.runCatching {
    if (!konnectivity.isConnected()) {
        throw Exception("No Internet!")
    }
    analyticsRepository.authService.postAnalyticIds(
        AnalyticIdsRequestBodyDto(
            analyticIds.adID,
            analyticIds.appsflyerID,
            analyticIds.fcmToken,
            analyticIds.mixpanelID,
            analyticIds.firebaseAppInstanceId,
            analyticIds.idfa
        )
    ).run {
        // The body is parsed before the status is checked, so a non-200 response must still parse
        // as BaseResponseDto; a parse failure also ends up as a failure Result.
        val response = body<BaseResponseDto<Unit>>().toLocal()
        when (status.value) {
            // A body code other than 200 uses the response message, or falls back to the HTTP
            // status description; an HTTP failure falls back to an empty message instead.
            200 -> when (response.code) {
                200 -> response.data ?: throw NoDataException()

                else -> throw throwExceptionBasedOnResponseCode(
                    response.code, response.message ?: status.description
                )
            }

            else -> throw throwExceptionBasedOnResponseCode(
                response.code, response.message ?: ""
            )
        }
    }
}
