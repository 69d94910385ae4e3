/*
 * Declares a stream of user-state fetch outcomes, each wrapped in Result.
 */
package story.tv.drama.reels.core.feature.userState.domain.usecase

import kotlinx.coroutines.flow.Flow

import unnamed.MandateInfo

interface FetchUserStateUseCase {
    fun fetchUserState(): Flow<Result<MandateInfo?>>
}
