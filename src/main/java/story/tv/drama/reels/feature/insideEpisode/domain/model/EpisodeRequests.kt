package story.tv.drama.reels.feature.insideEpisode.domain.model

data class ShareDetails(val posterImageUrl: String, val showTitle: String, val shareText: String)

data class SuggestedShowsRequest(val showId: String, val shuffle: Boolean)

data class MarkShowCompletedRequest(val showId: String)

data class MarkShowAsWatchedRequestBody(val showId: String, val episodeId: String)
