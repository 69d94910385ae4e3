/*
 * Use cases over SearchRepository. One returns the initial search data as a single suspended
 * Result. The other returns a Flow with one results page for a query, page number and size. Both
 * forward the repository's answer unchanged.
 */
package story.tv.drama.reels.feature.search.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.search.domain.model.SearchInitData
import story.tv.drama.reels.feature.search.domain.repo.SearchRepository
import unnamed.Show

interface GetSearchInitUseCase {
    suspend operator fun invoke(): Result<SearchInitData?>
}

class GetSearchInitUseCaseImpl(private val repository: SearchRepository) : GetSearchInitUseCase {
    override suspend fun invoke() = repository.getSearchInit()
}

interface GetSearchQueryUseCase {
    operator fun invoke(query: String, page: Int, size: Int): Flow<Result<List<Show>>>
}

class GetSearchQueryUseCaseImpl(private val repository: SearchRepository) : GetSearchQueryUseCase {
    override fun invoke(query: String, page: Int, size: Int) = repository.getSearchResults(query, page, size)
}
