/*
 * Holds one series' header fields and episode list. displayTitle and freeEpisodeCount have
 * defaults, so callers may omit them.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.model

data class SeriesMetadata(
    val showTitle: String,
    val genre: String,
    val lastWatchedIndex: String?,
    val nextShowId: String?,
    val nextShowTitle: String?,
    val isBookMarked: Boolean?,
    val bookMarkCount: String?,
    val pageHeaders: List<String>?,
    val pageSize: Int?,
    val metaDataList: List<EpisodeMetadata>,
    val displayTitle: SeriesDrama = SeriesDrama(),
    val freeEpisodeCount: Int? = null,
)
