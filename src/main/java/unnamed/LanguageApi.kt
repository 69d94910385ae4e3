package unnamed

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.domain.model.BaseResponse

/** Content-language calls: the list to choose from, and the user's choice. */
interface LanguageApi {
    fun getLanguageList(): Flow<Result<Any?>>

    fun submitLanguageSelection(request: LanguageSelectionRequest): Flow<Result<BaseResponse<Unit?>>>
}
