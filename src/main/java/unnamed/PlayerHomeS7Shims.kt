package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.decoder.CryptoConfig
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.ExoMediaDrm
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A Boolean Compose state (FlowListCollector, RequestPermissionCoroutine import it as MutableBooleanState). */
typealias S7BooleanState = MutableState<Boolean>

/** One item of a provider's section flow (FlowListCollector): a home show. */
typealias SectionItem = Show

/** Gives the sections FlowListCollector gathers. */
interface SectionFlowProvider {
    fun sections(): Flow<SectionItem>
}

/** FlowListCollector's collector: each emitted item goes into the buffer, and the list state turns true once it holds any. */
class FlowCollectorAdapter(
    private val buffer: MutableList<SectionItem>,
    private val listState: MutableState<Boolean>,
) : FlowCollector<SectionItem> {
    override suspend fun emit(value: SectionItem) {
        buffer.add(value)
        listState.value = buffer.isNotEmpty()
    }
}

/** ItemsDelayCoroutine's parent (imported as ContentRef): waits the delay handed to it and keeps the total waited. */
class SectionItemsDelay {
    var waitedMs: Long = 0L
        private set

    companion object {
        suspend fun awaitDelay(parent: SectionItemsDelay, delayMs: Int) {
            delay(delayMs.toLong())
            parent.waitedMs += delayMs
        }
    }
}

/** The permission kinds requestPermissionCoroutine handles: the notification ones ask the system, the date/time defaults need no request. */
enum class PermissionType {
    POST_NOTIFICATIONS,
    POST_NOTIFICATIONS_INFO,
    DEFAULT_DATE_TIME_ZONE,
    DEFAULT_DATE_FORMAT,
    DEFAULT_TIME_FORMAT,
}

/**
 * The granted (0), denied (1) and denied-always (2) callbacks of the notification request: each
 * reports the popup's outcome and marks the request done.
 */
class PermissionCallback(
    private val onPermissionResult: (String, Map<String, String>) -> Unit,
    private val resultState: MutableState<Boolean>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val outcome = when (index) {
            0 -> "granted"
            1 -> "denied"
            else -> "denied_always"
        }
        onPermissionResult("notification_popup_action", mapOf("result" to outcome))
        resultState.value = true
    }
}

/** The error callback of the notification request: only marks the request done. */
class ResultSetterLambda(
    private val resultState: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        resultState.value = true
    }
}

/** The session shape PlaceholderDrmSession implements: state, listeners, crypto config, scheme and the media drm handle. */
interface DrmSessionApi {
    fun addEventListener(dispatcher: DrmSessionEventListener.EventDispatcher?)
    fun removeEventListener(dispatcher: DrmSessionEventListener.EventDispatcher?)
    fun getCryptoConfig(): CryptoConfig?
    fun getState(): Int
    fun getUuid(): UUID
    fun playClearSamplesWithoutKeys(): Boolean
    fun requiresSecureDecoder(mimeType: String): Boolean
    fun getMediaDrm(): ExoMediaDrm
}

/** PlaceholderDrmSession's scheme: the nil UUID (C.UUID_NIL). */
object PlaceholderDrmScheme {
    @JvmField val NIL: UUID = C.UUID_NIL
}

/**
 * DashSegmentSource's index load for a representation that carries no index of its own (as the
 * DASH downloader does it): loads the representation's chunk index on the download thread.
 */
class SegmentRequest(
    @Suppress("unused") private val source: androidx.media3.exoplayer.offline.SegmentDownloader<*>,
    private val dataSource: androidx.media3.datasource.DataSource,
    private val trackType: Int,
    private val representation: androidx.media3.exoplayer.dash.manifest.Representation,
) : androidx.media3.common.util.RunnableFutureTask<androidx.media3.extractor.ChunkIndex?, java.io.IOException>() {
    override fun doWork(): androidx.media3.extractor.ChunkIndex? =
        androidx.media3.exoplayer.dash.DashUtil.loadChunkIndex(dataSource, trackType, representation)
}

/** The executor DashSegmentSource's deprecated constructors pass (kind 1): runs each task at once on the calling thread. */
class ExecutorFactory(@Suppress("unused") private val kind: Int) : java.util.concurrent.Executor {
    override fun execute(command: Runnable) = command.run()
}

/**
 * SideEffectObserver's SideEffectCollector(handler): the search view model's effects handled with
 * the navigator alone, as the search screen's collector does (there is no field focus here, so
 * back leaves search).
 */
internal fun SideEffectCollector(navController: androidx.navigation.NavHostController): FlowCollector<SearchSideEffect> =
    FlowCollector { effect ->
        when (effect) {
            is NavigateToVideoPlayer -> navController.navigate(
                story.tv.drama.reels.app.Route.EpisodeGraph.EpisodeRouteScreen(effect.contentId, effect.sectionName, effect.source)
            )
            is SearchBackEffect, CloseSearchEffect -> navController.popBackStack()
        }
    }
