/*
 * Profile data where only id and benefits are required; flags and share fields default to null.
 */
package story.tv.drama.reels.feature.profile.domain.model

data class UserProfile(
    val id: Long,
    val showLogout: Boolean? = null,
    val showDelete: Boolean? = null,
    val shareMessage: String? = null,
    val shareImage: String? = null,
    val profileShow: ProfileShow? = null,
    val benefits: List<PremiumBenefit>
)
