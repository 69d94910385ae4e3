/*
 * Serializes a show-completed request whose body carries only the show id, under the key shId.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest

@Serializable
data class MarkShowCompletedRequestDto(
    @SerialName("shId") val showId: String
)

/**
 * Wraps showId from the domain request as it is, with no check on its value.
 */
fun MarkShowCompletedRequest.toDto(): MarkShowCompletedRequestDto {
    return MarkShowCompletedRequestDto(
        showId = showId
    )
}
