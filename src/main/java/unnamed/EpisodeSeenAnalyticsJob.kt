/*
 * Sends one "episodes_bs_seen" event with the tracker's base parameters, the current episode and
 * its locked or unlocked status to all analytics SDKs, then calls markSeen.
 */
package unnamed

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
