/*
 * Holds one show decoded from JSON by kotlinx.serialization; only id, title and imageUrl must be
 * present, and missing optional keys become null.
 */
package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties map to shorter JSON keys through SerialName, and the bookmark count is read as
 * a string rather than a number.
 */
@Serializable
data class ShowDtoResponse(
    val id: String,
    val title: String,
    val imageUrl: String,

    val metadata: ShowMetadataDto? = null,
    val watchInfo: WatchInfoDto? = null,

    @SerialName("epUrl")
    val episodeUrl: String? = null,

    @SerialName("bMark")
    val bookMark: Boolean? = null,

    @SerialName("bMarkCnt")
    val bookMarkCount: String? = null

)
