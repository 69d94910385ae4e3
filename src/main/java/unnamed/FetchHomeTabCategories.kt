/*
 * Fetches home tab categories for an optional category id and returns the outcome as a Result.
 * After a connectivity check through the repository, it calls the API held by the repository
 * implementation, decodes the body and maps it to a local form. It succeeds only when the HTTP
 * status and the body code are both 200 and data is present. Every other path throws, and the
 * single catch turns that into a failure.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.home.data.model.CategoriesDataDto

class FetchHomeTabCategories(
    private val repository: BaseRepository,
    private val apiHolder: HomeRepositoryImpl,
    private val categoryId: Int?
) {

    suspend operator fun invoke(): Result<CategoriesDataDto> {
        return try {
            if (repository.konnectivity.isConnected()) {
                val response = apiHolder.apiService.getHomeTabCategories(categoryId)
                val responseDto: BaseResponseDto<CategoriesDataDto> = response.body()
                val baseResponse = responseDto.toLocal()
                if (response.status.value == 200) {
                    if (baseResponse.code == 200) {
                        val body = baseResponse.data ?: throw NoDataException()
                        Result.success(body)
                    } else {
                        // Falls back to the HTTP status description when the body carries no
                        // message.
                        throw repository.throwExceptionBasedOnResponseCode(
                            baseResponse.code,
                            baseResponse.message ?: response.status.description
                        )
                    }
                } else {
                    throw repository.throwExceptionBasedOnResponseCode(
                        baseResponse.code,
                        baseResponse.message ?: ""
                    )
                }
            } else {
                throw Exception("No Internet!")
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
