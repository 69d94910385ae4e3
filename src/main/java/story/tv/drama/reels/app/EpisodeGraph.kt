package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName keeps the encoded route name fixed even if the class is renamed.
 */
@Serializable
@SerialName("story.tv.drama.reels.app.Route.EpisodeGraph")
data object EpisodeGraph : Route {
    /**
     * Only showId is required; startOffset defaults to 0 but also accepts null.
     */
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.EpisodeGraph.EpisodeRouteScreen")
    data class EpisodeRouteScreen(
        val showId: String,
        val sectionName: String? = null,
        val source: String = "",
        val sectionId: String = "",
        val startOffset: Int? = 0,
        val isPaymentSuccess: Boolean = false
    ) : Route
}
