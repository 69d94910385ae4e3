/*
 * Defines the JSON body sent when an episode is marked watched, using short wire keys, plus a
 * mapper from the domain request.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody

@Serializable
data class MarkShowAsWatchedRequestBodyDto(
    @SerialName("shId") val showId: String,
    @SerialName("epId") val episodeId: String,
)

fun MarkShowAsWatchedRequestBody.toDto(): MarkShowAsWatchedRequestBodyDto {
    return MarkShowAsWatchedRequestBodyDto(
        showId = showId,
        episodeId = episodeId
    )
}
