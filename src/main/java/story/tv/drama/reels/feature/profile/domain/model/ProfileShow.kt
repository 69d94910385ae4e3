/*
 * Show entry from profile data; every field may be null.
 */
package story.tv.drama.reels.feature.profile.domain.model

data class ProfileShow(
    val id: String?,
    val layoutType: String?,
    val actionText: String?,
    val text: String?
)
