package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse
import story.tv.drama.reels.core.feature.content.data.model.toShow

class ShowDetailFlow(
    private val repository: SectionContentRepository,
    private val showId: String,
) {
    // Loads the show on the IO dispatcher and emits it mapped to the domain model; failures pass through
    suspend fun collect(collector: FlowCollector<Result<Show?>>) {
        // fetchSectionShow runs as the IO block and receives the repository twice plus the show id.
        val response: Result<BaseResponse<ShowDtoResponse?>> =
            withContext(Dispatchers.IO) { fetchSectionShow(repository, repository, showId) }
        // A successful response with null data becomes a successful null show, not a failure.
        val value = response.map { it.data?.toShow() }
        collector.emit(value)
    }
}
