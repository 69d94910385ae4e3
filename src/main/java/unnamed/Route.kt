package unnamed

/**
 * Every navigation target is one case, and a when over Route can be exhaustive.
 */
sealed class Route {
    data object LaunchApp : Route()
    data object ExploreTab : Route()
    data object Profile : Route()
    data object PremiumPage : Route()
    data object FreshDesk : Route()

    data class DirectRoute(
        val route: story.tv.drama.reels.app.Route
    ) : Route()

    data class SectionEpisode(
        val sectionId: String,
        val source: String
    ) : Route()
}
