package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.feature.content.data.model.toShow
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse

// Loads the show on the IO dispatcher and emits the mapped result.
fun showFetchFlow(repository: ShowRepository, showId: String): suspend FlowCollector<Result<Show?>>.() -> Unit = {
    val response: Result<BaseResponse<ShowDtoResponse?>> =
        withContext(Dispatchers.IO) { fetchShow(repository, repository, showId) }
    emit(response.map { it.data?.let { data -> data.toShow() } })
}
