/*
 * Serializable section descriptor with short JSON keys; id and layout type are required, and the
 * other fields become null when absent.
 */
package story.tv.drama.reels.feature.mylist.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyListSectionDto(
    @SerialName("id") val id: String,
    @SerialName("lyt") val layoutType: String,
    @SerialName("title") val title: String? = null,
    @SerialName("bt") val buttonType: String? = null,
    @SerialName("isSlt") val isSelected: Boolean? = null
)
