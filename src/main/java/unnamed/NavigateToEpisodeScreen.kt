/*
 * Pop-up payload naming an episode's content id, source and optional section.
 */
package unnamed

data class NavigateToEpisodeScreen(
    val sectionName: String?,
    val contentId: String,
    val source: String,
) : PopUpInterface
