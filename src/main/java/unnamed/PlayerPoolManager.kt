/*
 * Hands out one ExoPlayer per index and keeps it mapped to that index, so later requests for the
 * same index get the same instance back. A missing player is taken from the idle queue or, if that
 * queue is empty, built with its own track selector, 10-second seek steps and the cache's media
 * source factory. Every returned player, new or reused, first gets its maximum resolution
 * recomputed from the data-saver experiment and the stored resolution setting.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.videoplayersettings.domain.PlaybackResolutionPolicy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class PlayerPoolManager(
    playerPoolDependency: PlayerPoolDependency,
    val mediaConfig: ExoCacheManager,
    val trackController: NetworkMonitor,
    val featureFlags: AppConfigProvider,
    val activityProvider: ActivityProvider,
    val dataStore: DataStoreManager
) {
    val idlePlayers = ConcurrentLinkedQueue<ExoPlayer>()
    val playersByIndex = ConcurrentHashMap<Int, ExoPlayer>()

    suspend fun applyResolutionPolicy(player: ExoPlayer) {
        val policy = PlaybackResolutionPolicy.resolveMaxResolution(
            featureFlags.experiments.getExperimentVariant("data_saver_mode_android"),
            dataStore.getData(DataStoreKey.RESOLUTION_TYPE)
        )

        trackController.applyMaxResolution(
            (player.trackSelector as DefaultTrackSelector),
            ResolutionPolicyHolder.MIN_RESOLUTION, policy
        )
    }

    /**
     * On a hit the policy is applied again, so a changed setting or experiment variant also
     * reaches players that are already in use.
     */
    suspend fun getPlayer(index: Int): ExoPlayer {
        playersByIndex[index]?.let {

            applyResolutionPolicy(it)
            return it
        }

        val player = idlePlayers.poll() ?: ExoPlayer.Builder(activityProvider.getActivity())
            .setTrackSelector(DefaultTrackSelector(activityProvider.getActivity()))
            .setSeekBackIncrementMs(10_000)
            .setSeekForwardIncrementMs(10_000)
            .setMediaSourceFactory(mediaConfig.mediaSource)
            .build()
        applyResolutionPolicy(player)
        playersByIndex[index] = player
        return player
    }
}
