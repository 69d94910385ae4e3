/*
 * Backs the explore screen's repository calls with ExploreService requests, each wrapped in a cold
 * Flow that emits exactly one Result. Both methods run on Dispatchers.IO and fail fast with
 * NoInternetException when konnectivity reports no connection. Success requires both the HTTP
 * status and the body's code to be 200. Anything else is thrown as the exception built by
 * throwExceptionBasedOnResponseCode and captured by runCatching, so collectors see Result.failure
 * rather than a thrown flow error.
 */
package story.tv.drama.reels.feature.explore.data.repository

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
import story.tv.drama.reels.feature.explore.data.dto.ExplorePageDto
import story.tv.drama.reels.feature.explore.data.dto.toDto
import story.tv.drama.reels.feature.explore.data.network.ExploreService
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreMarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.explore.domain.model.ExploreUnknown
import story.tv.drama.reels.feature.explore.domain.repository.ExploreRepository
import unnamed.AppDispatcherProvider

class ExploreRepositoryImpl(
    private val exploreService: ExploreService,
    override val konnectivity: AppDispatcherProvider,
) : BaseRepository(), ExploreRepository {

    override fun exploreMarkShowAsWatched(requestBody: ExploreMarkShowAsWatchedRequestBody): Flow<Result<Unit>> =
        flow {
            emit(withContext(Dispatchers.IO) {
                runCatching {
                    if (!konnectivity.isConnected()) {
                        throw NoInternetException("No Internet!")
                    }
                    val response = exploreService.exploreMarkShowAsWatched(requestBody.toDto())
                    // The body is decoded before the status is checked, so a non-200 reply whose
                    // body cannot decode fails with the decoding error instead.
                    val data: BaseResponseDto<Unit?> = response.body()
                    val resultValue = data.toLocal()
                    // The payload is dropped by the trailing map{}, so callers get only a Unit
                    // success or a failure.
                    if (response.status.value == 200) {
                        if (resultValue.code == 200) {
                            return@runCatching resultValue
                        } else {
                            throw throwExceptionBasedOnResponseCode(
                                resultValue.code,
                                resultValue.message ?: response.status.description,
                            )
                        }
                    } else {
                        // On a non-200 HTTP status the message falls back to an empty string
                        // rather than the status description.
                        throw throwExceptionBasedOnResponseCode(
                            resultValue.code,
                            resultValue.message ?: "",
                        )
                    }
                }
            }.map{})
        }

    override fun getExploreShows(
        page: Int,
        size: Int,
        interstitialCounter: Int
    ): Flow<Result<List<ExploreBase>>> = flow {
        // On success, each content item is converted with the page's requestId (or an empty string
        // if missing), and ExploreUnknown items are filtered out. For example, three items with
        // one unknown yield a list of two, and null content yields an empty list.
        emit(withContext(Dispatchers.IO) {
            runCatching {
                if (!konnectivity.isConnected()) {
                    throw NoInternetException("No Internet!")
                }
                val response = exploreService.getExploreShows(
                    page = page,
                    size = size,
                    interstitialCounter = interstitialCounter
                )
                //CHECK FOR FAILURE
                val data: BaseResponseDto<ExplorePageDto> = response.body()

                if (response.status.value == 200) {
                    if (data.code == 200) {
                        // A 200/200 response with no data is treated as a failure, not an empty
                        // page.
                        return@runCatching data.data ?: throw NoDataException()
                    } else {
                        // A missing body code falls back to the HTTP status value, here always
                        // 200.
                        throw throwExceptionBasedOnResponseCode(
                            data.code ?: response.status.value,
                            data.message ?: response.status.description,
                        )
                    }
                } else {
                    throw throwExceptionBasedOnResponseCode(
                        data.code ?: response.status.value,
                        data.message ?: "",
                    )
                }
            }
            //DATA MAPPERS
            .map { paginatedResultData ->
                paginatedResultData.content?.map { it.toDomain(paginatedResultData.requestId ?: "") }?.filterNot { it is ExploreUnknown } ?: listOf<ExploreBase>()
            }
        })
    }
}
