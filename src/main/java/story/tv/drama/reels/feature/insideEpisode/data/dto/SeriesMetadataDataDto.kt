/*
 * Holds a series metadata payload, mapping short wire keys such as "lstWtch" onto readable
 * properties, and converts it to SeriesMetadata, mapping each episode with the same show id.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.insideEpisode.domain.model.SeriesDrama
import story.tv.drama.reels.feature.insideEpisode.domain.model.SeriesMetadata

/**
 * Only episodeList lacks a default, so a payload without "data" fails to deserialize while other
 * missing keys become null.
 */
@Serializable
data class SeriesMetadataDataDto(
    val showTitle: String? = null,
    val genre: String? = null,
    val epCount: Int? = null,
    @SerialName("lstWtch")
    val lastWatchedIndex: Int? = null,
    val nextShowId: String? = null,
    val nextShowTitle: String? = null,
    @SerialName("data")
    val episodeList: List<EpisodeMetadataDto>,
    val pageSize: Int? = null,
    val pageHeaders: List<String>? = null,
    @SerialName("bMark")
    val isBookMarked: Boolean? = null,
    @SerialName("bMarkCnt")
    val bookMarkCount: String? = null
) {
    /**
     * showId comes from the caller, not the payload, and also becomes displayTitle.
     */
    fun toDomain(showId: String): SeriesMetadata {
        // lastWatchedIndex becomes text, e.g. 3 to "3", staying null when absent.
        return SeriesMetadata(
            showTitle = showTitle.orEmpty(),
            genre = genre.orEmpty(),
            lastWatchedIndex = lastWatchedIndex?.toString(),
            nextShowId = nextShowId,
            nextShowTitle = nextShowTitle,
            isBookMarked = isBookMarked,
            bookMarkCount = bookMarkCount,
            pageHeaders = pageHeaders,
            pageSize = pageSize,
            metaDataList = episodeList.map { it.toDomain(showId) },
            displayTitle = SeriesDrama(id = showId)
        )
    }
}
