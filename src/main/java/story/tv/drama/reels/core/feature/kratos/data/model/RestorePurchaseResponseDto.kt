/*
 * Decodes one restored order from short JSON keys into readable properties.
 */
package story.tv.drama.reels.core.feature.kratos.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if oid or subStat is missing, while iabid and pstat default to null.
 */
@Serializable
data class RestorePurchaseResponseDto(
    @SerialName("oid") val orderId: String,
    @SerialName("iabid") val inAppBillingOrderId: String? = null,
    @SerialName("pstat") val purchaseState: Int? = null,
    @SerialName("subStat") val userState: String,
)
