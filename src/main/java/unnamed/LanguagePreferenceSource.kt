/*
 * Serves LanguageApi as cold flows on top of BaseRepository, so no work starts until a flow is
 * collected. The list flow hands its collector to LanguageListFlowCoroutine. The submit flow emits
 * the single result of SubmitLanguageSelectionAction.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.feature.auth.data.network.AuthService

/** Language list and language choice calls of the auth service, checked against connectivity. */
class LanguagePreferenceSource(
    val authService: AuthService,
    val contentRepository: ContentRepository,
) : BaseRepository(), LanguageApi {
    /**
     * contentRepository doubles as the konnectivity that BaseRepository reads.
     */
    override val konnectivity: ContentRepository get() = contentRepository

    override fun getLanguageList(): Flow<Result<Any?>> = flow { LanguageListFlowCoroutine(this@LanguagePreferenceSource).collectInto(this) }

    override fun submitLanguageSelection(request: LanguageSelectionRequest): Flow<Result<BaseResponse<Unit?>>> =
        flow { emit(SubmitLanguageSelectionAction(this@LanguagePreferenceSource, this@LanguagePreferenceSource, request).run()) }
}
