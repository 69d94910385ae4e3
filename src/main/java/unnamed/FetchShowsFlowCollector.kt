/*
 * Builds a cold flow that runs the remote search on the IO dispatcher and emits one result with
 * each content item mapped to its domain form.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.feature.content.data.model.toDomain

suspend fun ViSearch.fetchShowsFlowCollector(query: String, page: Int, pageSize: Int) = flow {
    val result = withContext(Dispatchers.IO) {
        searchRemoteUseCase(query, page, pageSize)
    }
    emit(result.map { data ->
        data?.content?.map {
            it.toDomain()
        } ?: emptyList()
    })
}
