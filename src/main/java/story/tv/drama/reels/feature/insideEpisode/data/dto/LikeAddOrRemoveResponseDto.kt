/*
 * Holds the like-toggle response as decoded from JSON under short wire keys, and converts it into
 * the domain response model.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveResponse

@Serializable
data class LikeAddOrRemoveResponseDto(
    @SerialName("shId") val showId: String,
    @SerialName("cntId") val contentId: String,
    @SerialName("lkCnt") val likeCount: String,
) {
    /**
     * Copies the fields one to one; likeCount stays a String, so no numeric parsing happens here.
     */
    fun toDomain(): LikeAddOrRemoveResponse {
        return LikeAddOrRemoveResponse(
            showId = showId,
            contentId = contentId,
            likeCount = likeCount
        )
    }
}
