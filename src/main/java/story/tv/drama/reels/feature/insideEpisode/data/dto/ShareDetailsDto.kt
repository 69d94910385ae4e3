/*
 * Maps share details from short JSON keys into a serializable holder, then into the domain model.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import story.tv.drama.reels.feature.insideEpisode.domain.model.ShareDetails

@Serializable
data class ShareDetailsDto(
    @SerialName("pimgurl")
    val posterImageUrl: String? = null,
    @SerialName("shttl")
    val showTitle: String? = null,
    @SerialName("shrtxt")
    val shareText: String? = null
) {
    /**
     * Absent or null fields become empty strings before they reach ShareDetails.
     */
    fun toDomain(): ShareDetails = ShareDetails(
        posterImageUrl ?: "",
        showTitle ?: "",
        shareText ?: ""
    )
}
