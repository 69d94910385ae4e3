/*
 * Returns the like count, as text, for one content item of a show.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.model

data class LikeAddOrRemoveResponse(
    val showId: String,
    val contentId: String,
    val likeCount: String
)
