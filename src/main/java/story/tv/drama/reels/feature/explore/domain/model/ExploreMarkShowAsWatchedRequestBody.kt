/*
 * The domain form of the explore watched mark, which toDto copies into
 * ExploreMarkShowAsWatchedRequestBodyDto.
 */
package story.tv.drama.reels.feature.explore.domain.model

data class ExploreMarkShowAsWatchedRequestBody(
    val showId: String,
    val contentId: String,
    val pageNumber: String,
    val requestId: String,
)
