package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest

/**
 * isLiked is serialized under the key "like"; every field must be supplied.
 */
@Serializable
data class LikeAddOrRemoveRequestDto(
    val showId: String,
    val contentId: String,
    @SerialName("like") val isLiked: Boolean
)

/*
 * Maps the domain like-toggle request onto its transport DTO, copying show id, content id and
 * liked flag unchanged.
 */
fun LikeAddOrRemoveRequest.toDto(): LikeAddOrRemoveRequestDto {
    return LikeAddOrRemoveRequestDto(
        showId = showId,
        contentId = contentId,
        isLiked = isLiked
    )
}
