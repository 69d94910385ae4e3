package unnamed

/**
 * Both ids are required, while sectionName may be null.
 */
data class NavigateToVideoPlayer(
    val sectionName: String?,
    val contentId: String,
    val sectionId: String,
    ) : NavigationEvent2
