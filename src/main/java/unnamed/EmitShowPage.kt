/*
 * Fetches one page of section content on the IO dispatcher, converts its DTOs to Show values and
 * emits the result into the collector.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import story.tv.drama.reels.core.feature.content.data.model.MixedShowDto
import story.tv.drama.reels.core.feature.content.data.model.toShow

private suspend fun FlowCollector<Result<List<Show>>?>.emitShowPage(
    relatedShowsSectionRepository: SectionContentRepository,
    dimension: String,
    page: Int,
    pageSize: Int
) {
    val rawResult = withContext(Dispatchers.IO) {
        SectionContentFetcher<MixedShowDto>(relatedShowsSectionRepository, relatedShowsSectionRepository, dimension, page, pageSize).fetch()
    }
    // A failed fetch passes through unchanged, and a success with no page or no content emits an
    // empty list.
    val mapped = rawResult.map { paginated ->
        paginated?.content?.map { dto -> dto.toShow() } ?: emptyList()
    }
    emit(mapped)
}
