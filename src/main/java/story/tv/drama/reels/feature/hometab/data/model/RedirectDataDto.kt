/*
 * Decodes a redirect target whose required screen name comes from key scrn.
 */
package story.tv.drama.reels.feature.hometab.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedirectDataDto(
    @SerialName("scrn")
    val screen: String,
)
