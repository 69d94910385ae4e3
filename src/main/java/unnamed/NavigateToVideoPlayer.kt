package unnamed

// Request to open the video player for a content id.
data class NavigateToVideoPlayer(
    val sectionName: String?,
    val contentId: String,
    val source: String
) : SearchSideEffect
