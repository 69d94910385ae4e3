/*
 * Handles an episode click in one suspending call: it logs an analytics event, sends a select
 * event and then a play event, waits on the interactor, and only then passes the episode to the
 * completion callback.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState as EpisodeInteractor
import unnamed.AnalyticsEventTracker as EventTracker4
import unnamed.AnalyticsEventTracker as EventTrackerImpl
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata

@OptIn(ExperimentalMaterial3Api::class)
class EpisodeClickedEffect(
    private val episode: EpisodeMetadata,
    private val episodeId: Int,
    private val tracker: EventTracker4,
    private val onEvent: (EpisodeEvent) -> Unit,
    private val interactor: EpisodeInteractor,
    private val onComplete: (EpisodeMetadata) -> Unit,
    private val source: String,
    private val playerState: PlayerState,
) {
    suspend operator fun invoke() {
        (tracker as EventTrackerImpl).track("episode_clicked", episode.episodeId)

        // Select is sent before Play, so listeners see the chosen id before playback starts.
        onEvent(EpisodeEvent.Select(episodeId))
        onEvent(EpisodeEvent.Play((playerState as PlayerStateImpl).currentValue(), source))

        // onComplete runs only after this suspending call returns; if it throws or the coroutine
        // is cancelled, onComplete is skipped.
        interactor.await()

        onComplete(episode)
    }
}
