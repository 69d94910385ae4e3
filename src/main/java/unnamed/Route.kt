package unnamed

/**
 * Every navigation target is one case, and a when over DeeplinkDestination can be exhaustive.
 */
sealed class DeeplinkDestination {
    data object LaunchApp : DeeplinkDestination()
    data object ExploreTab : DeeplinkDestination()
    data object Profile : DeeplinkDestination()
    data object PremiumPage : DeeplinkDestination()
    data object FreshDesk : DeeplinkDestination()

    data class DirectRoute(
        val route: story.tv.drama.reels.app.Route
    ) : DeeplinkDestination()

    data class SectionEpisode(
        val sectionId: String,
        val source: String
    ) : DeeplinkDestination()
}
