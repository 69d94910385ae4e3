/*
 * Holds one banner's id, image URL, redirect type and redirect screen as immutable values.
 */
package story.tv.drama.reels.feature.hometab.domain.model

data class BannerContent(
    val bannerId: Int,
    val redirectType: Int,
    val redirectScreen: String,
    val imageUrl: String
)
