/*
 * Names a show and whether its bookmark should be added or removed.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.model

data class BookMarkAddOrRemoveRequest(
    val showId: String,
    val addShow: Boolean
)
