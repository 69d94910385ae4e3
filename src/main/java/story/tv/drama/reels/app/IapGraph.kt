/*
 * Declares IapGraph as a serializable singleton route that nests a single serializable route,
 * IapStoreScreen.
 */
package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("story.tv.drama.reels.app.Route.IapGraph")
data object IapGraph : Route {

    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.IapGraph.IapStoreScreen")
    data object IapStoreScreen : Route
}
