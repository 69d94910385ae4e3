/*
 * Holds the bookmark count returned after a change; it may be null.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.model

data class BookmarkAddOrRemoveResponse(
    val bookMarkCount: String?
)
