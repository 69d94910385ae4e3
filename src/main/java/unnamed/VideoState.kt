package unnamed

import story.tv.drama.reels.feature.explore.domain.model.Explore

/** The explore video now playing: which one, its playback position and how often loading it was retried. */
data class VideoState(
    val id: String = "",
    val explore: Explore? = null,
    val isPlaying: Boolean = false,
    val currentPosition: Long = 0L,
    val duration: Long = 0L,
    val isBuffering: Boolean = false,
    val retries: Int = 0,
)
