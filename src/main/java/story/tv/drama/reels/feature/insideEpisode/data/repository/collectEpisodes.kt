/*
 * Loads a page of a show's episodes on the IO dispatcher and emits it once into the flow as a
 * Result of domain episodes.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode

internal suspend fun FlowCollector<Result<List<Episode>>>.collectEpisodes(
    impl: EpisodeRepositoryImpl,
    showId: String,
    cursor: Int?,
    direction: String?
) {
    // Network call runs on IO, mapping to domain happens on the collector's context
    val result = withContext(Dispatchers.IO) {
        executeGetEpisodes(impl, impl, showId, cursor, direction)
    }
    // Failures pass through unchanged, while null data or null content yields an empty list rather
    // than an error.
    emit(
        result.map { dataDto ->
            dataDto?.content?.map { it.toDomain() } ?: emptyList()
        }
    )
}
