package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.app.Route

/**
 * These explicit serial names fix the encoded route identifiers, so renaming or moving the types
 * keeps navigation data compatible.
 */
@SerialName("story.tv.drama.reels.app.Route.ProfileGraph")
@Serializable
sealed interface ProfileGraphRoute: Route{
    @SerialName("story.tv.drama.reels.app.Route.ProfileGraph.ProfileScreen")
    @Serializable
    data object ProfileScreen: ProfileGraphRoute

    @SerialName("story.tv.drama.reels.app.Route.ProfileGraph.VideoPlayerSettings")
    @Serializable
    data object VideoPlayerSettings: ProfileGraphRoute
}
