package unnamed

import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import story.tv.drama.reels.core.feature.analytics.domain.usecase.PostHeartbeatUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

class HeartbeatTracker(
    private val postHeartbeatUseCase: PostHeartbeatUseCase,
    private val dataStoreManager: DataStoreManager,
    private val userStateSource: ContentRepository
) : AnalyticsTracker3 {
    private var itemId: String? = null
    private var itemIndex: Int? = null
    private var source: String? = null
    internal var lastHeartbeatMark: TimeSource.Monotonic.ValueTimeMark? = null

    /**
     * The IO scope is created on first use, not at construction.
     */
    private val scope = lazy { CoroutineScope(Dispatchers.IO) }

    fun setItem(index: Int, itemId: String, source: String?) {
        // A stopped item (null source) sends its own stopped beat and leaves the playing item selected.
        if (source != null) {
            this.itemId = itemId
            this.itemIndex = index
            this.source = source
            // A playing item starts the heartbeat clock.
            lastHeartbeatMark = TimeSource.Monotonic.markNow()
        }

        if (source == null) {
            scope.value.launch {
                sendHeartbeat(duration = 0, state = HeartbeatState.STOPPED.value, index = index, item = itemId, from = null)
            }
        }
    }

    /**
     * @param duration in milliseconds
     * @param index the beat's item (index, id and source): the selected one unless given
     */
    suspend fun sendHeartbeat(duration: Long, state: String, index: Int? = itemIndex, item: String? = this.itemId, from: String? = source) {
        // If any of item id, index or previous mark is unset, the heartbeat is dropped without
        // sending.
        val itemId = item ?: return
        val itemIndex = index ?: return
        var lastTimeMark = lastHeartbeatMark ?: return
        val stopped = state == HeartbeatState.STOPPED.value

        // Elapsed time is truncated to whole seconds. For example, 900 ms gives 0, so nothing is
        // sent and the mark keeps accumulating until the next call.
        val playerDuration = lastTimeMark.elapsedNow()
        playerDuration.toLong(DurationUnit.SECONDS)
            // If the duration is 0 or negative, do not send the heartbeat; the stopped beat always goes out.
            .takeIf { it > 0 || stopped }
            // A position of 0 sends nothing, except the stopped beat (setItem's, at 0).
            ?.takeIf { duration != 0L || stopped }
            ?.let { durationMs ->
                lastTimeMark = TimeSource.Monotonic.markNow()
                // The mark is reset only when a heartbeat actually goes out.
                lastHeartbeatMark = lastTimeMark
                // duration goes from ms to seconds by integer division (2500 becomes 2). A null
                // source is sent as the string "null".
                val event = HeartbeatEvent(
                    itemId = itemId,
                    itemPosition = itemIndex.toString(),
                    duration = duration / 1000,
                    playerDuration = durationMs,
                    source = from.toString(),
                    state = state,
                    networkType = ((userStateSource as ContentRepositoryImpl).networkTypeState.value as NetworkType).name,

                )
                event.toString()
                // collectLatest suspends the caller until the posted flow completes.
                postHeartbeatUseCase.invoke(event).collectLatest(HeartbeatCollector())
            }
    }
}
