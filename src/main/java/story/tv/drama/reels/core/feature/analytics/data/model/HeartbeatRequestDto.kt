/*
 * Carries one heartbeat report of playback position, session, section and network type.
 */
package story.tv.drama.reels.core.feature.analytics.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatRequestDto(
    @SerialName("shId") val showId: String,
    @SerialName("cntId") val contentId: String,
    @SerialName("pbTime") val playbackTime: Long,
    @SerialName("wtcTimeDiff") val watchedTimeDifference: Long,
    @SerialName("ssnId") val sessionId: String,
    @SerialName("secId") val sectionId: String,
    @SerialName("netType") val networkType: String
)
