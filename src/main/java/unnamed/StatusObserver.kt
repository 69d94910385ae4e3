/*
 * Suspend function object that collects owner's events with collectLatest, passing each to a
 * StatusCollectAction built from p and s, so a new event cancels handling of the previous one and
 * invoke suspends for as long as the events flow runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StatusObserver(
    val owner: PlaybackController,
    val p: Pair<String, String>,
    val s: (PlayerEvent, String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val collectorScope = StatusCollectAction(p, s, null)
        owner.events.collectLatest(collectorScope as suspend (Any?) -> Unit)
    }
}
