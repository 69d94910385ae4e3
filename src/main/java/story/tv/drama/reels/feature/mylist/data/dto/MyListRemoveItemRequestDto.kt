/*
 * Serializable removal request that names a show and its section, encoded under short JSON keys.
 */
package story.tv.drama.reels.feature.mylist.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyListRemoveItemRequestDto(
    @SerialName("shId") val showId: String,
    @SerialName("secId") val sectionId: String
)
