/*
 * Closed set of navigation targets. Only OpenEpisode carries data, and it defaults to offset 0 and
 * source notif.
 */
package unnamed

sealed class NavigationAction {
    data class OpenEpisode(
        val showId: String,
        val startOffset: Int? = 0,
        val source: String = "notif"
    ) : NavigationAction()

    data object OpenProfile : NavigationAction()

    data object OpenApp : NavigationAction()

    data object Unknown : NavigationAction()
}
