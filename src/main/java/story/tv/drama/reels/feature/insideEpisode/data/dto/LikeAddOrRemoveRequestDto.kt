package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isLiked is serialized under the key "like"; every field must be supplied.
 */
@Serializable
data class LikeAddOrRemoveRequestDto(
    val showId: String,
    val contentId: String,
    @SerialName("like") val isLiked: Boolean
)
