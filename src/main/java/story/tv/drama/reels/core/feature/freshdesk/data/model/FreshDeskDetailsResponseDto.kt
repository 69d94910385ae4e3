/*
 * Support-details response decoded from the short JSON keys rid, mb and cnc, then mapped field by
 * field into FreshDeskDetailsParams.
 */
package story.tv.drama.reels.core.feature.freshdesk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.FreshDeskDetailsParams

/**
 * With default Json settings, all three keys must be present; only rid may hold null.
 */
@Serializable
data class FreshDeskDetailsResponseDto(
    @SerialName("rid") val restoreId: String?,
    @SerialName("mb") val mobileNumber: String,
    @SerialName("cnc") val countryCode: String
) {
    fun toParams(): FreshDeskDetailsParams {
        return FreshDeskDetailsParams(
            restoreId = restoreId,
            mobileNumber = mobileNumber,
            countryCode = countryCode
        )
    }
}
