/*
 * Serializable holder for a show id and a shuffle flag.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedShowsRequestDto(
    val showId: String,
    val shuffle: Boolean
)
