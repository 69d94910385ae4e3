/*
 * Carries the show, an optional section and the source for opening the video player.
 */
package unnamed

data class VideoPlayerNavigation(
    val showId: String,
    val sectionName: String?,
    val source: String
) {
    override fun toString(): String =
        "NavigateToVideoPlayer(showId=$showId, sectionName=$sectionName, source=$source)"
}
