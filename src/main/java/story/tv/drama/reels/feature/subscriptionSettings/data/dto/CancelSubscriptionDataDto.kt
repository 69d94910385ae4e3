/*
 * Decodes the cancel-subscription payload, where every field is optional and keyed by a short JSON
 * name, and converts it to the domain model with non-null defaults.
 */
package story.tv.drama.reels.feature.subscriptionSettings.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData

@Serializable
data class CancelSubscriptionDataDto(
    @SerialName("vdurl") val videoUrl: String? = null,
    @SerialName("tmburl") val thumbnailUrl: String? = null,
    @SerialName("remdys") val remainingDays: String? = null,
    @SerialName("imgurl") val imageUrl: String? = null,
    @SerialName("rsnlst") val reasonList: List<String>? = null

) {
    /**
     * Remaining days arrive as text: "12" becomes 12, while null or non-numeric text such as "abc"
     * becomes 0.
     */
    fun toDomain(): CancelSubscriptionData {
        return CancelSubscriptionData(
            videoUrl ?: "",
            thumbnailUrl ?: "",
            remainingDays?.toIntOrNull() ?: 0,
            imageUrl ?: "",
            reasonList ?: emptyList()


        )
    }
}
