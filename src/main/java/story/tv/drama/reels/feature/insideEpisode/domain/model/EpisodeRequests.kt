package story.tv.drama.reels.feature.insideEpisode.domain.model

data class ShareDetails(val posterImageUrl: String, val showTitle: String, val shareText: String)

data class SuggestedShowsRequest(val showId: String, val shuffle: Boolean)

data class MarkShowCompletedRequest(val showId: String)

/** The episode mark: its callers name the episode's id contentId (ExploreViewModel), the wire body reads it as episodeId. */
data class MarkShowAsWatchedRequestBody(val showId: String, val contentId: String) {
    val episodeId: String get() = contentId
}
