/*
 * Serializable request body for adding or removing a bookmarked show, with each property written
 * under the JSON key named in its SerialName.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookMarkAddOrRemoveRequestDto(
    @SerialName("shId")
    val showId: String,
    @SerialName("adShw")
    val addShow: Boolean
)
