package story.tv.drama.reels.core.feature.analytics.data.model

import kotlinx.serialization.Serializable

/** One drama impression as sent to the analytics service: the viewer's context and the event's fields. */
@Serializable
data class DramaImpressionRequestDto(
    val deviceId: String,
    val sessionId: String,
    val userState: String,
    val sectionName: String,
    val dramaId: String,
    val dramaName: String,
    val primaryGenre: String,
    val genreAppTag: String,
    val posId: String,
    val sectionId: String,
    val source: String? = null,
    val timestamp: Long,
)
