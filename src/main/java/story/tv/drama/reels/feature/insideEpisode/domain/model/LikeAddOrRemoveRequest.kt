/*
 * Names a show's content item and whether it should end up liked.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.model

data class LikeAddOrRemoveRequest(
    val showId: String,
    val contentId: String,
    val isLiked: Boolean
)
