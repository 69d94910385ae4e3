package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial names follow the nested Route.* navigation hierarchy.
@Serializable
@SerialName("story.tv.drama.reels.app.Route.SeeAllSectionGraph")
sealed interface SeeAllSectionGraph : Route {

    /**
     * No defaults, so every field must be given; renaming the serial name breaks decoding already
     * serialized routes.
     */
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.SeeAllSectionGraph.SeeAllScreen")
    data class SeeAllScreen(
        val sectionId: String,
        val title: String,
        val source: String,
    ) : SeeAllSectionGraph
}
