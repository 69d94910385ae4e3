/*
 * Passes the language list and the language submission straight through to LanguageApi, returning
 * its flows unchanged. The list's payload is typed Any?, so callers must cast it, while a
 * submission yields a BaseResponse carrying no data.
 */
package story.tv.drama.reels.core.feature.languageSelection.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.domain.model.BaseResponse
import unnamed.LanguageApi
import unnamed.LanguageSelectionRequest

interface GetLanguageListUseCase {
    fun getLanguageList(): Flow<Result<Any?>>
}

class GetLanguageListUseCaseImpl(private val languageApi: LanguageApi) : GetLanguageListUseCase {
    override fun getLanguageList(): Flow<Result<Any?>> = languageApi.getLanguageList()
}

interface SubmitLanguageSelectionUseCase {
    fun submitLanguageSelection(request: LanguageSelectionRequest): Flow<Result<BaseResponse<Unit?>>>
}

class SubmitLanguageSelectionUseCaseImpl(private val languageApi: LanguageApi) : SubmitLanguageSelectionUseCase {
    override fun submitLanguageSelection(request: LanguageSelectionRequest): Flow<Result<BaseResponse<Unit?>>> =
        languageApi.submitLanguageSelection(request)
}
