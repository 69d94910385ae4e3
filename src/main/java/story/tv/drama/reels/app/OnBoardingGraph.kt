/*
 * Declares OnBoardingGraph as a serializable singleton route nesting one screen route, each with
 * an explicit serialized name.
 */
package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("story.tv.drama.reels.app.Route.OnBoardingGraph")
data object OnBoardingGraph : Route {

    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.OnBoardingGraph.OnBoardingRouteScreen")
    data object OnBoardingRouteScreen : Route
}
