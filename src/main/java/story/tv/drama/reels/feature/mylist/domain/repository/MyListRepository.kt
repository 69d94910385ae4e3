/*
 * A data-access contract with a suspending one-shot layout fetch and a Flow-based removal, both
 * wrapped in Result<Any>.
 */
package story.tv.drama.reels.feature.mylist.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.mylist.domain.model.MyListRemoveItemRequest

interface MyListRepository {
    suspend fun getMyListLayout(): Result<Any>
    fun removeItemFromMyList(request: MyListRemoveItemRequest): Flow<Result<Any>>
}
