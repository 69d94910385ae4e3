package story.tv.drama.reels.feature.insideEpisode.domain.model

/**
 * Written (not first commit): the drama a SeriesMetadata describes, as SeriesBookmarkCoroutine reads
 * it (SeriesMetadata.displayTitle.id / .freeEpisodeCount). The id is the show id the metadata was
 * loaded for; the series payload carries no free-episode count, so it stays null unless given.
 */
data class SeriesDrama(
    val id: String = "",
    val freeEpisodeCount: Int? = null,
)
