/*
 * Posts a video-codec payload through the auth service and turns the outcome into a Result. It
 * fails fast when there is no network connection, decodes the body as a BaseResponseDto mapped
 * with toLocal, and succeeds only on HTTP 200 with a body code of 200 and present data. Every
 * throwable raised along the way, including those built by the repository's error mapping, comes
 * back as Result.failure instead of being thrown.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.auth.data.network.AuthService

/**
 * 上报视频编解码信息
 */
class VideoCodecsFetcher(
    val repository: BaseRepository,
    val service: AuthServiceHolder,
    val payload: String
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        return try {
            if (!(repository.konnectivity as ConnectivityChecker).isConnected()) {
                throw Exception("No Internet!")
            }
            val authService: AuthService = this.service.authService
            val response: HttpResponse = authService.postVideoCodecs(payload)
            // The body is decoded before the status checks so its code and message can feed the
            // error mapping.
            val baseResponse =
                (response.call.bodyNullable(typeInfo<BaseResponseDto<Unit?>>()) as BaseResponseDto<Unit?>).toLocal()

            if (response.status.value != 200) {
                // On a non-200 HTTP status a missing message becomes an empty string.
                throw repository.throwExceptionBasedOnResponseCode(
                    baseResponse.code,
                    baseResponse.message ?: ""
                )
            }
            val code = baseResponse.code
            // A missing body code counts as failure just like any value other than 200; here a
            // missing message falls back to the HTTP status description.
            if (code == null || code != 200) {
                throw repository.throwExceptionBasedOnResponseCode(
                    baseResponse.code, baseResponse.message ?: response.status.description
                )
            }
            // A null data field becomes a NoDataException wrapped in the returned failure.
            val data = baseResponse.data ?: throw NoDataException()
            Result.success(data)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
