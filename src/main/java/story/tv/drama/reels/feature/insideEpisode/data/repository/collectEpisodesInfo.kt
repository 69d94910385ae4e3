package story.tv.drama.reels.feature.insideEpisode.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import story.tv.drama.reels.feature.insideEpisode.domain.model.SeriesMetadata

internal suspend fun FlowCollector<Result<SeriesMetadata?>>.collectEpisodesInfo(
    impl: EpisodeRepositoryImpl, showId: String
) {
    // Network call runs on IO, mapping to domain happens on the collector's context
    val result = withContext(Dispatchers.IO) { fetchEpisodesInfo(impl, impl, showId) }
    // A failed fetch is emitted as is; only a success is mapped, with showId handed to the
    // mapping.
    emit(result.map { dataDto -> dataDto?.toDomain(showId) })
}
