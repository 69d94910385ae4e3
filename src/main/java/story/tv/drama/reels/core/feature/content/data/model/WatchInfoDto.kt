package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where the user stands in a show: the last watched episode and the episode count. */
@Serializable
data class WatchInfoDto(
    @SerialName("lastWatchedIndex") val lastWatchedIndex: Int? = null,
    @SerialName("epCount") val episodeCount: Int? = null,
)
