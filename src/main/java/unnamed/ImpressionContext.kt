package unnamed

import story.tv.drama.reels.core.feature.analytics.data.model.DramaImpressionRequestDto

/** What every impression of one batch shares: the device, the session and the user state. */
data class ImpressionContext(val deviceId: String, val sessionId: String, val userState: String)

fun toImpressionRequest(context: ImpressionContext, details: ImpressionEventDetails) = DramaImpressionRequestDto(
    deviceId = context.deviceId,
    sessionId = context.sessionId,
    userState = context.userState,
    sectionName = details.sectionName,
    dramaId = details.dramaId,
    dramaName = details.dramaName,
    primaryGenre = details.primaryGenre,
    genreAppTag = details.genreAppTag,
    posId = details.posId,
    sectionId = details.sectionId,
    source = details.source,
    timestamp = details.timestamp,
)
