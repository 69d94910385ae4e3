/*
 * Hands layout loading straight to HomeRepository without transforming or caching anything.
 */
package story.tv.drama.reels.feature.hometab.domain.usecase

import story.tv.drama.reels.feature.hometab.domain.repo.HomeRepository

class GetHomeLayoutUseCaseImpl(private val homeRepository: HomeRepository) : GetHomeLayoutUseCase {

    override suspend fun getHomeLayout(): Result<Any> {
        // Success and failure pass through unchanged, so callers receive the repository's Result
        // exactly as returned.
        return homeRepository.getHomeLayout()
    }
}
