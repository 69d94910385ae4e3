/*
 * Decodes an episode's JSON metadata and converts it to the domain EpisodeMetadata, with defaults
 * for absent fields.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata

/**
 * Absent keys decode to null; "isWtch" and "thumbUrl" are the JSON key names.
 */
@Serializable
data class EpisodeMetadataDto(
    val index: Int? = null,
    val epTitle: String? = null,
    val lock: Boolean? = null,
    val type: String? = null,
    @SerialName("isWtch") val isWatch: Boolean? = null,
    @SerialName("thumbUrl") val thumbnailUrl: String? = null,
) {
    /**
     * isTrailer is true only when type is exactly "TRAILER", so null or any other casing is not a
     * trailer; showId comes from the caller.
     */
    fun toDomain(showId: String) = EpisodeMetadata(
        episodeId = index ?:0 ,
        episodeTitle = epTitle ?: "",
        isTrailer = type == "TRAILER",
        isWatched = isWatch ?: false,
        isLocked = lock ?: false,
        showId = showId,
        thumbnailUrl = thumbnailUrl ?: ""
    )
}
