/*
 * Fetches the data for the subscription-cancellation screen and submits a cancellation reason,
 * each as a cold flow that emits one Result. Both methods check connectivity, call the service on
 * the IO dispatcher, decode the body into a BaseResponseDto mapped by toLocal, and turn a non-200
 * HTTP status or body code into an exception through throwExceptionBasedOnResponseCode.
 */
package story.tv.drama.reels.feature.subscriptionSettings.data.repository

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.subscriptionSettings.data.dto.CancelSubscriptionDataDto
import story.tv.drama.reels.feature.subscriptionSettings.data.network.SubscriptionCancelService
import story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData
import story.tv.drama.reels.feature.subscriptionSettings.domain.repository.SubscriptionSettingsRepository
import unnamed.ConnectivityChecker
import unnamed.ContentRepository

class SubscriptionSettingsRepositoryImpl(
	private val subscriptionCancelService: SubscriptionCancelService,
	override val konnectivity: ContentRepository
) : BaseRepository(), SubscriptionSettingsRepository {
	/**
	 * Because the flow is cold, each new collection repeats the connectivity check and the network
	 * request.
	 */
	override fun getCancelSubscriptionData(): Flow<Result<CancelSubscriptionData>> = flow {
		val input = withContext(Dispatchers.IO) {
			// runCatching wraps the connectivity check, the request and the decoding, so their
			// exceptions become a failed Result instead of escaping.
			runCatching {
				if (!(konnectivity as ConnectivityChecker).isConnected()) {
					throw NoInternetException("No Internet!")
				}
				val response = subscriptionCancelService.getCancelSubscriptionData()
				// The body is decoded before the status checks, so its code and message can go
				// into the exception even when the HTTP status is not 200.
				val baseResponse = response.body<BaseResponseDto<CancelSubscriptionDataDto>>().toLocal()
				// A non-200 HTTP status and a non-200 code in the body are both treated as errors
				if (response.status.value != 200) {
					throw throwExceptionBasedOnResponseCode(baseResponse.code, baseResponse.message ?: "")
				}
				if (baseResponse.code != 200) {
					throw throwExceptionBasedOnResponseCode(
						baseResponse.code,
						baseResponse.message ?: response.status.description
					)
				}
				// A success response with null data is still reported as a NoDataException
				// failure.
				baseResponse.data ?: throw NoDataException()
			}
		}
		emit(input.map { data ->
			requireNotNull(data.toDomain()) { "Data for cancellation screen not found" }
		})
	}

	override suspend fun submitCancellationFeedback(reason: String): Flow<Result<Unit>> = flow {
		val input = withContext(Dispatchers.IO) {
			runCatching {
				if (!(konnectivity as ConnectivityChecker).isConnected()) {
					throw NoInternetException("No Internet!")
				}
				val response = subscriptionCancelService.submitCancellationFeedback(reason)
				val baseResponse = response.body<BaseResponseDto<Unit?>>().toLocal()
				if (response.status.value != 200) {
					throw throwExceptionBasedOnResponseCode(baseResponse.code, baseResponse.message ?: "")
				}
				if (baseResponse.code != 200) {
					throw throwExceptionBasedOnResponseCode(
						baseResponse.code,
						baseResponse.message ?: response.status.description
					)
				}
				baseResponse
			}
		}
		// Only success or failure matters here: a successful response body is replaced by Unit,
		// and a failure keeps its exception.
		emit(input.map { Unit })
	}
}
