package story.tv.drama.reels.feature.profile.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.core.feature.datastore.domain.UserStateMapper
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor

/**
 * Only subscriptionState has no default, so a payload without the subStat key fails to decode,
 * while any other missing key decodes as null.
 */
@Serializable
data class SubscriptionDto(
    @SerialName("subStat") val subscriptionState: String,
    val plan: String? = null,
    val cta: String? = null,
    @SerialName("valdTxt") val validityText: String? = null,
    @SerialName("pvend") val purchaseVendor: String? = null,
    val sectionTile: ProfileShowDto? = null,
    @SerialName("valEp") val validityEpoch: Long? = null,
    @SerialName("mdActv") val isMandateActive: Boolean? = null
) {
    /**
     * A null isMandateActive becomes false, but a null validityEpoch stays null.
     */
    fun toDomain() = Subscription(
        userState = UserStateMapper.fromApiResponse(subscriptionState),
        planName = plan,
        callToAction = cta,
        validityDescription = validityText,
        purchaseVendor = purchaseVendor?.toPurchaseVendor(),
        subscriptionShow = sectionTile?.toDomain(),
        // An epoch of 0 means no validity date
        validityEpoch = validityEpoch.takeIf { it != 0L },
        isMandateActive = isMandateActive ?: false
    )
}

/**
 * Matching is exact and case-sensitive, so a code such as "gplay" or any unknown vendor gives a
 * null vendor instead of an error.
 */
private fun String.toPurchaseVendor(): PurchaseVendor? = when (this) {
    "DORTARIX" -> PurchaseVendor.DORTARIX
    "GPLAY" -> PurchaseVendor.GPLAY
    "APPLEPAY" -> PurchaseVendor.APPLEPAY
    else -> null
}
