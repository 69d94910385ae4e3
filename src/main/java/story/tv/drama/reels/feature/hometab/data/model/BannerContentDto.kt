/*
 * Serializable wire model of a home banner, converted here into the domain BannerContent.
 */
package story.tv.drama.reels.feature.hometab.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.hometab.domain.model.BannerContent

@Serializable
data class BannerContentDto(
    @SerialName("bnrid")
    val bannerId: Int,
    @SerialName("rdTyp")
    val redirectType: Int,
    @SerialName("rdData")
    val redirectData: RedirectDataDto? = null,
    @SerialName("imgurl")
    val imageUrl: String,
) {
    /**
     * A missing rdData or a null screenAlt becomes an empty string, so the redirect value passed
     * on is never null.
     */
    fun toBannerContent(): BannerContent = BannerContent(
        bannerId,
        redirectType,
        redirectData?.screen.orEmpty(),
        imageUrl
    )
}
