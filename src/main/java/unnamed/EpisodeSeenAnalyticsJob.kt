/*
 * Sends one "episodes_bs_seen" event with the tracker's base parameters, the current episode and
 * its locked or unlocked status to all analytics SDKs, then calls markSeen.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState as EpisodeInteractor
import unnamed.AnalyticsEventTracker as EpisodeEventTracker
import unnamed.AnalyticsEventTracker as EventTracker4
import unnamed.AnalyticsManagerImpl as DefaultAnalyticsClient

@OptIn(ExperimentalMaterial3Api::class)
class EpisodeSeenAnalyticsJob(
    private val episodeState: EventTracker4,
    private val unlocked: Boolean,
    private val analyticsTracker: EpisodeInteractor,
) {
    suspend fun run() {
        val tracker = episodeState as EpisodeEventTracker
        val client = tracker.analyticsClient
        val params = tracker.baseParams() + mapOf(
            "current_episode" to tracker.currentEpisode.toString(),
            "episode_status" to if (unlocked) "unlocked" else "locked",
        )
        (client as DefaultAnalyticsClient).trackEvent(
            "episodes_bs_seen",
            params,
            listOf(AnalyticsSdk.ALL),
        )
        // Runs only after trackEvent returns; if tracking throws, the episode is not marked seen.
        analyticsTracker.markSeen()
    }
}
