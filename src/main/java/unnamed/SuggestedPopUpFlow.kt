/*
 * Flow that fetches the suggested pop-up once on the IO dispatcher and emits the outcome as a
 * Result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.feature.content.data.model.SuggestedPopUpShowResponseDto

fun SectionContentRepository.suggestedPopUpFlow() = flow {
    val response: Result<BaseResponse<SuggestedPopUpShowResponseDto?>> = withContext(Dispatchers.IO) {
        SuggestedPopUpFetcher(this@suggestedPopUpFlow, this@suggestedPopUpFlow).fetch()
    }

    // A failure is passed on unchanged; a missing payload becomes null
    val result = response.map { it.data?.toPopUpState() }


    // Exactly one value is emitted, so collectors get the Result and then the flow completes.
    emit(result)

}
