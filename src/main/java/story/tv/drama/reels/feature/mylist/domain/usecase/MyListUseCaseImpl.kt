/*
 * Implements MyListUseCase by handing each call unchanged to the injected repository, adding no
 * logic of its own.
 */
package story.tv.drama.reels.feature.mylist.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.mylist.domain.model.MyListRemoveItemRequest
import story.tv.drama.reels.feature.mylist.domain.repository.MyListRepository

class MyListUseCaseImpl(
    private val repository: MyListRepository,
) : MyListUseCase {
    /**
     * Returns the repository's Result as is; failures are neither caught nor mapped here.
     */
    override suspend fun getMyListLayout(): Result<Any> = repository.getMyListLayout()
    /**
     * Returns the repository's Flow itself without collecting it, so when the removal runs depends
     * on that Flow and its collector.
     */
    override fun removeItemFromMyList(request: MyListRemoveItemRequest): Flow<Result<Any>> =
        repository.removeItemFromMyList(request)
}
