/*
 * A use-case contract with the same two operations and signatures as MyListRepository, so callers
 * need not see the repository.
 */
package story.tv.drama.reels.feature.mylist.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.mylist.domain.model.MyListRemoveItemRequest

interface MyListUseCase {
    suspend fun getMyListLayout(): Result<Any>
    fun removeItemFromMyList(request: MyListRemoveItemRequest): Flow<Result<Any>>
}
