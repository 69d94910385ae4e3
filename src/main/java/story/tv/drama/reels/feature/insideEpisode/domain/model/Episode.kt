/*
 * Describes one playable episode with its media links, position and like state, plus an empty
 * placeholder.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.model

data class Episode(
    val episodeId: Int,
    val episodeUrl: String,
    val episodeTitle: String,
    val subText: String,
    val thumbnail: String,
    val index: Int,
    val contentId: String,
    val contentType: String = "video_player",
    val isLiked: Boolean,
    val likeCount: String,
    val type: String
) {
    companion object {
        /**
         * Placeholder with -1 ids and empty strings; unlike a normal episode, its contentType is
         * blank rather than video_player.
         */
        val DEFAULT = Episode(
            episodeId = -1,
            episodeUrl = "",
            episodeTitle = "",
            subText = "",
            thumbnail = "",
            index = -1,
            contentId = "",
            contentType = "",
            isLiked = false,
            likeCount = "",
            type = ""
        )
    }

}
