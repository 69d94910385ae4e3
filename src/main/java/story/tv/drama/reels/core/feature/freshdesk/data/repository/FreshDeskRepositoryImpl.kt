/*
 * Fetches and updates support-desk details over the network, and exposes each call as a cold flow
 * that emits one Result. Both methods take the same path on the IO dispatcher. They check
 * connectivity, call the API service, decode the body as BaseResponseDto and map it with toLocal,
 * then check the HTTP status and the inner code. Any exception along the way, including a decoding
 * error, is caught by runCatching, so collectors get a failed Result rather than a thrown
 * exception. Nothing runs until the flow is collected.
 */
package story.tv.drama.reels.core.feature.freshdesk.data.repository

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.freshdesk.data.model.FreshDeskDetailsResponseDto
import story.tv.drama.reels.core.feature.freshdesk.data.network.FreshDeskApiService
import unnamed.ConnectivityChecker
import unnamed.ContentRepository
import unnamed.FreshDeskTicketProvider

class FreshDeskRepositoryImpl(
    private val freshDeskApiService: FreshDeskApiService,
    override val konnectivity: ContentRepository
): BaseRepository(), FreshDeskTicketProvider {

    override fun getFreshDeskDetails() = flow {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                // The offline check comes before any request, so no call is made without a
                // connection; the exception becomes a failed Result.
                if (!(konnectivity as ConnectivityChecker).isConnected()) {
                    throw Exception("No Internet!")
                }
                val response = freshDeskApiService.getDetails()
                // The body is decoded before the status is checked, so error responses must still
                // parse as BaseResponseDto; its code and message feed the errors below.
                val localResponse = response.body<BaseResponseDto<FreshDeskDetailsResponseDto>>()
                    .toLocal()

                // Case 1: HTTP error (non-200)
                if (response.status.value != 200) {
                    // On an HTTP error, the exception is picked by the body's code rather than the
                    // HTTP status, with an empty message if the body has none.
                    throw throwExceptionBasedOnResponseCode(localResponse.code, localResponse.message ?: "")
                }

                // Case 2: Inner status check
                if (localResponse.code != 200) {
                    // An HTTP 200 can still fail here, for example status 200 with body code 401;
                    // the HTTP status description fills in a missing message.
                    throw throwExceptionBasedOnResponseCode(
                        localResponse.code,
                        localResponse.message ?: response.status.description
                    )
                }

                // ✅ Case 3: Success (200)
                localResponse.data ?: throw NoDataException()
            }
        }

        // On success the data is mapped with toParams; on failure the exception passes through
        // unchanged.
        emit(result.map { it?.toParams() })
    }

    /**
     * Same pipeline as getFreshDeskDetails, but sends restoreId to the update call and expects the
     * same details type back.
     */
    override fun updateFreshDeskDetails(restoreId: String) = flow {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                if (!(konnectivity as ConnectivityChecker).isConnected()) {
                    throw Exception("No Internet!")
                }
                val response = freshDeskApiService.updateDetails(restoreId)
                val localResponse = response.body<BaseResponseDto<FreshDeskDetailsResponseDto>>()
                    .toLocal()

                // Case 1: HTTP error (non-200)
                if (response.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(localResponse.code, localResponse.message ?: "")
                }

                // Case 2: Inner status check
                if (localResponse.code != 200) {
                    throw throwExceptionBasedOnResponseCode(
                        localResponse.code,
                        localResponse.message ?: response.status.description
                    )
                }

                // ✅ Case 3: Success (200)
                localResponse.data ?: throw NoDataException()
            }
        }

        emit(result.map { it?.toParams() })
    }
}
