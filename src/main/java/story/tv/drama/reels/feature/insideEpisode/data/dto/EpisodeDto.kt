/*
 * Turns a serialized episode record with optional fields into the domain Episode, replacing every
 * missing value with a default.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode

/**
 * The short JSON keys subTxt, lkd and lkCnt map to readable property names, and the other
 * properties use their own names as keys.
 */
@Serializable
data class EpisodeDto(
    val index: Int?,
    val contentId: String?,
    val epsUrl: String?,  //   Video url
    val epsTitle: String?,    //   Episode
    @SerialName("subTxt")  val subText: String?,
    val thumb: String?,
    @SerialName("lkd") val isLiked: Boolean?,
    @SerialName("lkCnt") val likeCount: String?,
    val type: String?
) {
    fun toDomain(): Episode {
        // index fills both episodeId and index, so a missing index makes both 0, while a missing
        // isLiked becomes false.
        return Episode(
            episodeId = index ?: 0,
            episodeUrl = epsUrl.orEmpty(),
            episodeTitle = epsTitle.orEmpty(),
            subText = subText.orEmpty(),
            thumbnail = thumb.orEmpty(),
            index = index ?: 0,
            contentId = contentId.orEmpty(),
            isLiked = isLiked == true,
            likeCount = likeCount.orEmpty(),
            type = type.orEmpty()
            )
    }
}
