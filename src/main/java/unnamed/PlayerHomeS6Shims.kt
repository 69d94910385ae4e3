package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.media3.common.Player
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Player events the episode sheet, the playback ticker and the page listener hand to their callback (EpisodeClickedEffect,
 * PeriodicStatusEmitter, DramaPlayerListener: a page's first frame was rendered, and it plays).
 */
sealed interface EpisodeEvent {
    data class Select(val episodeId: Int) : EpisodeEvent
    data class Play(val positionMs: Long, val mediaItemId: String) : EpisodeEvent
    data class Rendered(val episodeIndex: Int) : EpisodeEvent
    data object Playing : EpisodeEvent
    /** An episode page stops being the current one (written: no file tells how a page reports leaving). */
    data class Stopped(val episodeId: Int) : EpisodeEvent
}

/** The player the episode effects act on: EpisodeClickedEffect reports its position, SeekLambda seeks it through flowSource. */
interface PlayerState {
    val flowSource: PlayerSeekSource
}

/** Seeks the player by an offset from its current position (SeekLambda). */
interface PlayerSeekSource {
    fun seek(offset: kotlin.time.Duration, showProgress: Boolean)
}

/**
 * PlayerState over a media3 player (its current position, and seeks relative to it), or over a page's position state (the
 * episode sheet's pick reads the position the page last reported; it seeks nothing).
 */
class PlayerStateImpl(private val position: () -> Long, private val seekTo: (Long) -> Unit) : PlayerState {
    constructor(player: Player) : this({ player.currentPosition }, { player.seekTo(it) })
    constructor(position: androidx.compose.runtime.MutableLongState) : this({ position.longValue }, {})

    fun currentValue(): Long = position()

    override val flowSource: PlayerSeekSource = object : PlayerSeekSource {
        override fun seek(offset: kotlin.time.Duration, showProgress: Boolean) =
            seekTo((position() + offset.inWholeMilliseconds).coerceAtLeast(0L))
    }
}

/** SeekLambda's request (imported as ScopeProvider.SeekRequest): how far to seek, and whether backwards. */
object SeekScope {
    class SeekRequest(val position: kotlin.time.Duration, val backward: Boolean)
}

/** SeekLambda's TimeMath.scale: the duration times the factor (-1 turns 10s into -10s). */
object SeekTimeMath {
    fun scale(duration: kotlin.time.Duration, factor: Float): kotlin.time.Duration = duration * factor.toDouble()
}

/** PeriodicStatusEmitter's position source: the media controller's current position. */
object SubtitleOverlayUi {
    fun getPlaybackPosition(mediaController: Player): Long = mediaController.currentPosition
}

/** EpisodeClickedEffect's tracker.track(name, episodeId): the event with the tracker's params and the episode id. */
fun AnalyticsEventTracker.track(name: String, episodeId: Int) = trackEvent(name, mapOf("episode_id" to episodeId.toString()))

/** EpisodeSeenAnalyticsJob's names for the tracker's analytics manager, base params and current episode. */
val AnalyticsEventTracker.analyticsClient: AnalyticsManager get() = analyticsManager
fun AnalyticsEventTracker.baseParams(): Map<String, String> = params()
val AnalyticsEventTracker.currentEpisode: Int get() = episodeIndex

/** EpisodeClickedEffect's interactor.await(): hides the episodes sheet before the click completes. */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.await() = hide()

/** EpisodeSeenAnalyticsJob's interactor.markSeen(): shows the episodes sheet once its seen event is sent. */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.markSeen() = show()

/** Player actions whose state updates FormatCopyFunction applies: the featured-trailer sheet item and a featured selection, each naming a show. */
data class FeatureTrailerBottomSheetItemClick(@JvmField val showId: String) : FeatureItemClick
data class FeatureSelectClick(@JvmField val value: String) : FeatureItemClick

/** FormatCopyFunction's one-field state copies (Kotlin's synthetic copy$default, which javac can't call). */
fun EpisodePlayerScreenState.withShowId(showId: String) = copy(showId = showId)
fun EpisodePlayerScreenState.withPaymentSuccessToScroll(paymentSuccessToScroll: Boolean) = copy(paymentSuccessToScroll = paymentSuccessToScroll)

/**
 * SuspendResultContinuation2's call of HomeRepositoryImpl.fetchCategories (its JVM name is mangled for the Result return,
 * so javac can't call it): runs it with the given continuation; gives COROUTINE_SUSPENDED or the Result, already boxed.
 */
fun fetchCategories(repository: HomeRepositoryImpl, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { repository.fetchCategories() }).startCoroutineUninterceptedOrReturn(continuation)

/** SuspendResultContinuation2's ResultBox.box: fetchCategories(repository, continuation) hands the Result over already boxed. */
object ResultBox {
    @JvmStatic fun box(outcome: Any?): Any? = outcome
}

/** SectionChunkChecker's names: the holder's selection flow, the list's layout info and its visible items (keys "allmixed-<id>-chunk-<n>"). */
val SelectionStateHolder.stateFlow: kotlinx.coroutines.flow.MutableStateFlow<String?> get() = _state
fun androidx.compose.foundation.lazy.LazyListState.currentState(): androidx.compose.foundation.lazy.LazyListLayoutInfo = layoutInfo
val androidx.compose.foundation.lazy.LazyListLayoutInfo.items: List<androidx.compose.foundation.lazy.LazyListItemInfo> get() = visibleItemsInfo

/** MultiItemCollector's carousel update: the carousel's scroll position (page index plus offset fraction). */
class CarouselUpdate(@JvmField val position: Float)

/** The carousel indicator position MultiItemCollector moves along with the pages. */
interface ScrollTarget
interface MutableScrollTarget : ScrollTarget {
    fun set(position: Float)
}
