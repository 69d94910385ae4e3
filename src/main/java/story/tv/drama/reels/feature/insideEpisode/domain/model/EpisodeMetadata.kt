/*
 * Summarises an episode's trailer, watched and locked status for listing under its show.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.model

data class EpisodeMetadata(
    val episodeId: Int,
    val episodeTitle: String,
    val isTrailer: Boolean,
    val isWatched: Boolean,
    val isLocked: Boolean,
    val showId: String,
    val thumbnailUrl: String,
)
