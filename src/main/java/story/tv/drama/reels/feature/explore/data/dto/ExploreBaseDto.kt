package story.tv.drama.reels.feature.explore.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse
import story.tv.drama.reels.core.feature.content.data.model.toShow
import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.domain.model.ExploreMarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.explore.domain.model.ExploreUnknown
import story.tv.drama.reels.feature.insideEpisode.data.dto.EpisodeDto

/** One item of the explore page; the "type" discriminator picks the subtype. */
@Serializable
sealed class ExploreBaseDto {
    /** Items missing what they need map to ExploreUnknown, which the repository drops. */
    fun toDomain(requestId: String): ExploreBase = when (this) {
        is ExploreFeedDto -> if (show == null || episode == null) ExploreUnknown else {
            // The mapped episode shadows the DTO property, and its contentId becomes the card's
            // id.
            val episode = episode.toDomain()
            ExploreFeed(
                Explore(
                    id = episode.contentId, show = show.toShow(), episode = episode, requestId = requestId,
                )
            )
        }
        is ExploreInterstitialDto -> data?.data?.let { shows ->
            ExploreInterstitial(shows.map { it.toShow() }, data.text.orEmpty(), data.cta.orEmpty(), requestId)
        } ?: ExploreUnknown
    }
}

/**
 * Discriminator value "0" selects this feed item.
 */
@Serializable
@SerialName("0")
data class ExploreFeedDto(
    val show: ShowDtoResponse? = null,
    val episode: EpisodeDto? = null,
) : ExploreBaseDto()

/**
 * Sent as the body of the POST to /feedservice/v1/explore/watched.
 */
@Serializable
data class ExploreMarkShowAsWatchedRequestBodyDto(
    val showId: String,
    val contentId: String,
    val pageNumber: String,
    val requestId: String,
)

/**
 * Copies each field in the same order, since the two classes have identical shape.
 */
fun ExploreMarkShowAsWatchedRequestBody.toDto() =
    ExploreMarkShowAsWatchedRequestBodyDto(showId, contentId, pageNumber, requestId)

/** The explore page's data: its items and the request id that the analytics of each item carry. */
@Serializable
data class ExplorePageDto(val content: List<ExploreBaseDto>? = null, val requestId: String? = null)
