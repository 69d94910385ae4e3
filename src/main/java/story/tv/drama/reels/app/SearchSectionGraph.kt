package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial names follow the nested Route.* navigation hierarchy.
@Serializable
@SerialName("story.tv.drama.reels.app.Route.SearchSectionGraph")
data class SearchSectionGraph(
    val source: String = "",
) : Route {

    /**
     * Carries its own source, separate from the graph's; the default lets it be built without
     * arguments.
     */
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.SearchSectionGraph.SearchScreen")
    data class SearchScreen(val source: String = "") : Route
}
