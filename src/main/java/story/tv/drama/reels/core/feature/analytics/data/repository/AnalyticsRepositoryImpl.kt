/*
 * Sends analytics events to the server through AnalyticsService and reports each outcome as a cold
 * Flow that emits one Result. Both methods follow the same steps on the IO dispatcher: check
 * connectivity, post the payload, decode the body as BaseResponseDto, then succeed only when both
 * the HTTP status and the body code are 200. Exceptions raised inside that block, including the
 * no-connection case, are captured by runCatching and emitted as a failure.
 */
package story.tv.drama.reels.core.feature.analytics.data.repository

import io.ktor.client.call.body

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.analytics.data.model.DramaImpressionRequestDto
import story.tv.drama.reels.core.feature.analytics.data.model.HeartbeatRequestDto
import story.tv.drama.reels.core.feature.analytics.data.network.AnalyticsService
import story.tv.drama.reels.core.feature.analytics.domain.repository.AnalyticsRepository
import unnamed.HeartbeatEvent
import unnamed.AppDispatcherProvider
import unnamed.NetworkConnectivityImpl

class AnalyticsRepositoryImpl(
  private val analyticsService: AnalyticsService,
  override val konnectivity: AppDispatcherProvider,
) : BaseRepository(),
  AnalyticsRepository {
  /**
   * Builds HeartbeatRequestDto from the event by position in constructor order, so a change to
   * that constructor's parameter order must be mirrored here.
   */
  override fun postHeartbeat(request: HeartbeatEvent): Flow<Result<Unit>> =
    flow {
      val response =
        withContext(Dispatchers.IO) {
          runCatching {
            // If the held object is not a NetworkConnectivityImpl, this cast throws and the
            // collector receives a failed Result instead.
            if ((konnectivity as NetworkConnectivityImpl).isConnected()) {
              val httpResponse =
                analyticsService
                  .postHeartbeat(
                    HeartbeatRequestDto(
                      request.itemId,
                      request.itemPosition,
                      request.duration,
                      request.playerDuration,
                      request.state,
                      // The play's source is the section (secId).
                      request.source,
                      request.networkType,
                    ),
                  )
              // The body is decoded before the status check, so a non-200 reply whose body cannot
              // be decoded fails with the decoding error rather than the server code.
              val response =
                httpResponse
                  .body<BaseResponseDto<Unit?>>()
                  .toLocal()
              if (httpResponse.status.value != 200)
                throw throwExceptionBasedOnResponseCode(response.code, response.message ?: "")
              // A 200 status with a non-200 body code still fails, and the HTTP status description
              // stands in when the body has no message.
              if (response.code == 200)
                Unit
              else
                throw throwExceptionBasedOnResponseCode(response.code, response.message ?: httpResponse.status.description)
            } else {
              throw NoInternetException("No Internet!")
            }
          }
        }
      // Emits the single Result, after which the Flow completes.
      emit(response)
    }

  /**
   * Follows the same steps as postHeartbeat, but sends the list as given, with no mapping.
   */
  override fun postImpressionEvent(requests: List<DramaImpressionRequestDto>): Flow<Result<Unit>> =
    flow {
      val response =
        withContext(Dispatchers.IO) {
          runCatching {
            if ((konnectivity as NetworkConnectivityImpl).isConnected()) {
              val httpResponse =
                analyticsService
                  .postImpressionEvent(requests)
              val response =
                httpResponse
                  .body<BaseResponseDto<Unit?>>()
                  .toLocal()
              if (httpResponse.status.value != 200)
                throw throwExceptionBasedOnResponseCode(response.code, response.message ?: "")
              if (response.code == 200)
                Unit
              else
                throw throwExceptionBasedOnResponseCode(response.code, response.message ?: httpResponse.status.description)
            } else {
              throw NoInternetException("No Internet!")
            }
          }
        }
      emit(response)
    }
}
