package story.tv.drama.reels.feature.profile.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.profile.domain.model.PremiumBenefit
import story.tv.drama.reels.feature.profile.domain.model.UserProfile
import unnamed.BenefitIcons
import unnamed.IconStyles

/**
 * Decoding fails if id, shrmsg or shimgurl is missing, since they have no default. The other keys
 * may be absent and then decode as null.
 */
@Serializable
data class UserProfileDto(
    val id: Long,
    @SerialName("lout")
    val showLogout:Boolean?=null,
    @SerialName("cncl")
    val showDelete:Boolean?=null,
    @SerialName("shrmsg")
    val shareMessage:String,
    @SerialName("shimgurl")
    val shareImage:String,
    @SerialName("prflShw")
    val profileShowDto: ProfileShowDto?=null
){
    // Built on each access; not part of the serialized form.
    val premiumBenefits: List<PremiumBenefit>
        get() = listOf(
            PremiumBenefit(
                icon = BenefitIcons.unlimitedAccessIcon(IconStyles.Default),
                title = "Unlimited\nAccess"
            ),
            PremiumBenefit(
                icon = BenefitIcons.adsFreeIcon.value,
                title = "Ads\nFree"
            ),
            PremiumBenefit(
                icon = BenefitIcons.hdQualityIcon.value,
                title = "HD\nQuality"
            ),
            PremiumBenefit(
                icon = BenefitIcons.multipleLoginsIcon.value,
                title = "Multiple\nLogins"
            )
        )


    /**
     * The nullable flags pass through unchanged, and profileShow is null when prflShw was absent.
     * benefits is built anew by the getter on every call and always holds the same four entries.
     */
    fun toDomain()= UserProfile(
        id=this.id,
        showLogout=this.showLogout,
        showDelete=this.showDelete,
        shareMessage=this.shareMessage,
        shareImage=this.shareImage,
        profileShow=this.profileShowDto?.toDomain(),
        benefits=this.premiumBenefits
    )
}
