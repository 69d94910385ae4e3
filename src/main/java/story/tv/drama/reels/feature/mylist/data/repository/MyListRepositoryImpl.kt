/*
 * Fetches the My List layout and removes items through MyListService, turning every outcome into a
 * Result instead of letting exceptions escape. Both operations run on the IO dispatcher. Each
 * checks connectivity, calls the service, parses the body as BaseResponseDto with toLocal, then
 * requires 200 in both the HTTP status and the body code. Failures are thrown from the inherited
 * throwExceptionBasedOnResponseCode and captured by runCatching. The layout call returns its
 * Result directly, while removal wraps it in a cold Flow that emits once per collection.
 */
package story.tv.drama.reels.feature.mylist.data.repository

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.mylist.data.dto.MyListLayoutDataDto
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection
import story.tv.drama.reels.feature.mylist.data.dto.toDto
import story.tv.drama.reels.feature.mylist.data.dto.toMyListSection
import story.tv.drama.reels.feature.mylist.data.network.MyListService
import story.tv.drama.reels.feature.mylist.domain.model.MyListRemoveItemRequest
import story.tv.drama.reels.feature.mylist.domain.repository.MyListRepository
import unnamed.NetworkConnectivity
import unnamed.NetworkConnectivityImpl

class MyListRepositoryImpl(
    private val myListService: MyListService,
    override val konnectivity: NetworkConnectivity,
) : BaseRepository(), MyListRepository {

    override suspend fun getMyListLayout(): Result<List<MyListSection>> {
        val layoutResult: Result<MyListLayoutDataDto> = withContext(Dispatchers.IO) {
            runCatching {
                // A missing connection fails fast as NoInternetException before any request is
                // sent, and runCatching turns it into a failed Result.
                if (!(konnectivity as NetworkConnectivityImpl).isConnected()) {
                    throw NoInternetException("No Internet!")
                }
                val response = myListService.getMyListLayout()
                // The body is parsed before the status is checked, so an error response must still
                // decode as BaseResponseDto; if decoding fails, that exception becomes the
                // failure.
                val baseResponse = response.body<BaseResponseDto<MyListLayoutDataDto>>().toLocal()
                // Both the HTTP status and the code in the body must be 200
                if (response.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(baseResponse.code, baseResponse.message ?: "")
                }
                if (baseResponse.code != 200) {
                    // Example: HTTP 200 with body code 401 and no message throws the exception
                    // built for 401, with the status description "OK" as its message.
                    throw throwExceptionBasedOnResponseCode(
                        baseResponse.code,
                        baseResponse.message ?: response.status.description,
                    )
                }
                // A success response with null data still counts as a failure, as NoDataException.
                baseResponse.data ?: throw NoDataException()
            }
        }
        // A null section list maps to an empty list, and a failed Result passes through unchanged.
        return layoutResult.map { dto ->
            dto.sections?.map { it.toMyListSection() } ?: emptyList()
        }
    }

    override fun removeItemFromMyList(
        request: MyListRemoveItemRequest,
    ): Flow<Result<Unit>> = flow {
        // Only the request runs on IO. emit stays outside withContext because a flow must emit in
        // the collector's context.
        val removeResult = withContext(Dispatchers.IO) {
            runCatching {
                if (!(konnectivity as NetworkConnectivityImpl).isConnected()) {
                    throw NoInternetException("No Internet!")
                }
                val dto = request.toDto()
                val response = myListService.removeItemFromMyList(dto)
                val baseResponse = response.body<BaseResponseDto<Unit?>>().toLocal()
                // Both the HTTP status and the code in the body must be 200
                if (response.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(baseResponse.code, baseResponse.message ?: "")
                }
                if (baseResponse.code != 200) {
                    throw throwExceptionBasedOnResponseCode(
                        baseResponse.code,
                        baseResponse.message ?: response.status.description,
                    )
                }
                baseResponse
            }
        }
        // The parsed response is dropped, leaving a Result<Unit> that only signals success or
        // carries the failure.
        val appResult = removeResult.map { }
        emit(appResult)
    }
}
