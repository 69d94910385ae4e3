package story.tv.drama.reels.feature.profile.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import story.tv.drama.reels.feature.profile.domain.model.ProfileShow

// Serialized show entry of a profile, mapped to [ProfileShow]
@Serializable
data class ProfileShowDto(
    val id: String? = null,
    @SerialName("lyt") val layoutType: String? = null,    // Layout type
    @SerialName("acttxt") val actionText: String? = null, // Action text
    val text: String? = null,                             // Display text
) {
    /**
     * Copies fields unchanged; keys missing from the JSON default to null and stay null in
     * ProfileShow.
     */
    fun toDomain(): ProfileShow {
        return ProfileShow(
            id = this.id,
            layoutType = this.layoutType,
            actionText = this.actionText,
            text = this.text
        )
    }
}
