/*
 * Holds one home-tab section decoded by kotlinx.serialization from short JSON keys, with its
 * banner content items nested in cnt.
 */
package story.tv.drama.reels.feature.hometab.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and layout type must be present; any missing optional key becomes null, except the
 * gradient flag, which becomes false.
 */
@Serializable
data class HomeSectionDto(
    @SerialName("id")
    val id: String,

    @SerialName("lyt")
    val layoutType: String,

    @SerialName("atoScrl")
    val autoScroll: Boolean? = null,

    @SerialName("text")
    val text: String? = null,

    @SerialName("acttxt")
    val actionText: String? = null,

    @SerialName("btnover")
    val buttonOverlay: String? = null,

    @SerialName("cnt")
    val cnt: List<BannerContentDto>? = null,

    @SerialName("sBgG")
    val showBgGradient: Boolean? = false,

    @SerialName("sBgImg")
    val sectionBgImage: String? = null,
)
