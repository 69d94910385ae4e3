package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.PaymentType
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan

/**
 * Every property is nullable and defaults to null, so a key missing from the payload decodes to
 * null instead of failing.
 */
@Serializable
data class SubscriptionPlanDto(
    val id: String? = null,
    @SerialName("ty")
    val type: String? = null,
    @SerialName("tlt")
    val title: String? = null,
    @SerialName("prc")
    val originalPrice: String? = null,
    @SerialName("dprc")
    val discountedPrice: String? = null,
    @SerialName("curr")
    val currency: String? = null,
    @SerialName("dur")
    val duration: String? = null,
    @SerialName("issel")
    val isSelected: Boolean? = null,
    @SerialName("dprcnt")
    val discountPercentage: String? = null,
    @SerialName("desc")
    val description: String? = null,
    @SerialName("tg")
    val tag: String? = null,
    @SerialName("vdurl")
    val videoUrl: String? = null,
    @SerialName("thmbnl")
    val thumbnailUrl: String? = null,
    @SerialName("lstusr")
    val listOfUsers: List<String>? = null,
    @SerialName("usrcnt")
    val userCountString: String? = null,
    @SerialName("atplcnl")
    val autoPlanTagLineCancel: String? = null,
    @SerialName("atpyprc")
    val postTrialPlanPrice: String? = null,
    @SerialName("atpydur")
    val postTrialPlanDuration: String? = null,
    @SerialName(value = "spt")
    val socialProofingText: List<String>? = null,
    @SerialName(value = "cc")
    val catalogueCount: String? = null,
    @SerialName(value = "sId")
    val sectionId: String? = null,
) {
    fun toDomain(): SubscriptionPlan {
        // Arguments are positional, so their order must match SubscriptionPlan's constructor;
        // socialProofingText comes before autoPlanTagLineCancel here, unlike the declaration order
        // above.
        return SubscriptionPlan(
            id.orEmpty(),
            if (type == "trial") PaymentType.TRIAL else PaymentType.SUBSCRIPTION,
            title.orEmpty(),
            originalPrice?.toDouble() ?: 0.0,
            discountedPrice?.toDouble() ?: 0.0,
            currency ?: "₹",
            duration.orEmpty(),
            isSelected ?: false,
            discountPercentage ?: "0",
            description.orEmpty(),
            tag,
            videoUrl,
            thumbnailUrl,
            listOfUsers.orEmpty(),
            userCountString.orEmpty(),
            socialProofingText.orEmpty(),
            autoPlanTagLineCancel.orEmpty(),
            postTrialPlanPrice?.toDouble() ?: 0.0,
            postTrialPlanDuration.orEmpty(),
            catalogueCount,
            sectionId
        )
    }
}
