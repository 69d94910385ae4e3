package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata

/**
 * Calls the holder's controller, waits 500 ms and then passes [metadata] together with the
 * current value of [valueSource] to [callback].
 */
class DelayedEpisodeInvoker(
    private val holder: AppInitializer,
    private val callback: (FeatureItemClick) -> Unit,
    private val metadata: EpisodeMetadata,
    private val valueSource: MutableState<Any?>,
) {

    suspend operator fun invoke() {
        val controller = holder.insetsController
        controller.systemBarsBehavior = 2
        controller.hide(2)
        // The selection is built only after the 500 ms wait, so it holds the value current then.
        // If the coroutine is cancelled during the delay, callback is never called.
        delay(500)
        val episodeSelection =
            FeatureItemClick.EpisodeClick(
                metadata,
                this.valueSource.value as String
            )
        callback(episodeSelection)
    }
}
