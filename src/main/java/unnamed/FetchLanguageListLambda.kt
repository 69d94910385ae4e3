/*
 * Fetches the language list and returns it as a Result without ever throwing: a failed
 * connectivity check, a non-200 HTTP status, a non-200 body code, missing data or any decode error
 * all become failures.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.languageSelection.data.model.LanguageListResponseDto

class FetchLanguageListLambda (
  private val repository: BaseRepository,
  private val source: LanguagePreferenceSource
) {
  suspend operator fun invoke() : Result<LanguageListResponseDto> {
    return try {
      if(!repository.konnectivity.isConnected()) throw Exception("No Internet!")

      val httpResponse = source.authService.getLanguageList()
      val response = httpResponse.body<BaseResponseDto<LanguageListResponseDto>>()
        .toLocal()
      // The body is decoded before this check so that its code and message can build the
      // exception; a body that fails to decode is caught below instead.
      if(httpResponse.status.value != 200){
        throw repository.throwExceptionBasedOnResponseCode(response.code,
          response.message?:"")
      }
      // A 200 code with null data still fails, with NoDataException.
      if(response.code==200){
        Result.success(response.data?: throw NoDataException())
      }else throw repository.throwExceptionBasedOnResponseCode(response.code,
        response.message?:httpResponse.status.description)
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }
}
