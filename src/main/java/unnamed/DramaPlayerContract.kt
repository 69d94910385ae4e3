package unnamed

import android.content.Context
import android.media.AudioManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookmarkAddOrRemoveResponse
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata

/** Actions the episode player view model handles (DramaPlayerViewModel.handleIntent). */
interface FeatureItemClick {
    data class PlayEpisode(val episodeId: Int?, val showId: String, val source: String) : FeatureItemClick
    data class PageOffsetChanged(val offset: Int?) : FeatureItemClick
    data class LoadShowDetails(val showId: String) : FeatureItemClick
    data class LoadEpisodeAt(val index: Int) : FeatureItemClick
    data object RetryLoad : FeatureItemClick
    data object ShareClick : FeatureItemClick
    data object BackPressed : FeatureItemClick
    data class HeartBeatUpdate(val showId: String, val source: String) : FeatureItemClick
    data class ShareDetailsRequest(val value: String) : FeatureItemClick
    data class PurchaseResult(val isPaymentSuccess: Boolean) : FeatureItemClick
    data class EpisodeClick(val episode: EpisodeMetadata, val source: String) : FeatureItemClick
    data object OpenShare : FeatureItemClick
    data object OpenPlaybackSettings : FeatureItemClick
    data object ToggleBookmark : FeatureItemClick
    data object ChangeResolutionType : FeatureItemClick
    data object DismissSuggested : FeatureItemClick
    data class SelectQuality(val quality: Int) : FeatureItemClick
    data class TrackEvent(val eventName: String, val params: Map<String, String>, val source: List<AnalyticsSdk>) : FeatureItemClick
    /** The like button of an episode page (PlayerControls' side column): like, or unlike, the episode [contentId]. */
    data class LikeEpisode(val contentId: String, val like: Boolean) : FeatureItemClick
    /** The quality sheet's close button and dismiss. */
    data object ClosePlaybackSettings : FeatureItemClick
}

/** Side effects of the episode player view model. */
interface UpdateSectionId {
    data object ShareSideEffect : UpdateSectionId
    data object OpenSettingsSideEffect : UpdateSectionId
}

data class PlayPremiumTrialEligible(val isTrialEligible: Boolean) : UpdateSectionId

/** The way to payment (StoryRouteCollector): the player reached a locked episode; a trial-eligible user's player entry gives way to it. */
class PaymentNavigation(@JvmField val trialEligible: Boolean) : UpdateSectionId

/** Which end of the episode list a page load fills. */
enum class EpisodeLoadType { Initial, Prepend, Append }

enum class PageDirection(val loadType: EpisodeLoadType) { PREPEND(EpisodeLoadType.Prepend), APPEND(EpisodeLoadType.Append) }

interface EnabledProvider {
    fun isEnabled(): Boolean
}

/** Sets the load flag of the list end that loadType filled; a refresh also resets both ends. */
internal fun EpisodePlayerScreenState.withLoadFlag(loadType: EpisodeLoadType, flag: EnabledProvider) = when (loadType) {
    EpisodeLoadType.Initial -> copy(append = EnabledFlag(), prepend = EnabledFlag(), refresh = flag)
    EpisodeLoadType.Prepend -> copy(prepend = flag)
    EpisodeLoadType.Append -> copy(append = flag)
}

/** The player's analytics context: every player event carries these params. */
class AnalyticsEventTracker(val analyticsManager: AnalyticsManager, val cacheProvider: ContentRepository) {
    var showId: String = ""
    var sectionName: String = ""
    var source: String = ""
    var episodeIndex: Int = 0

    fun params(): Map<String, String> =
        mapOf("show_id" to showId, "section_name" to sectionName, "source" to source, "episode_index" to episodeIndex.toString())
}

typealias AnalyticsEventTrackerImpl = AnalyticsEventTracker
typealias DefaultAnalyticsManager = AnalyticsManagerImpl

fun AnalyticsManagerImpl.track(eventName: String, params: Map<String, String>, destinations: List<AnalyticsSdk>) =
    trackEvent(eventName, params, destinations)

internal val PlayerClosedParams: Map<String, String> = mapOf("player_state" to "closed")

object AppConstants {
    object AnalyticsValue {
        const val SUGGESTED_DRAMAS_SECTION = "suggested_dramas"
    }
}

typealias PlayerPool = PlayerPoolManager
typealias PipHandler = DortarixConfig
typealias PlaybackExperiment = AppConfigProvider
typealias PlatformUtils = ContentRepository
typealias PlayerPlatformUtils = ContentRepository

/** Holds audio focus for the player while a player screen is open; hasFocus turns false when another app takes it. */
class PlaybackAudioFocusHandler(context: Context) : AudioManager.OnAudioFocusChangeListener {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val focus = MutableStateFlow(false)
    val hasFocus: StateFlow<Boolean> get() = focus

    @Suppress("DEPRECATION")
    fun setActive(active: Boolean) {
        focus.value = if (active) {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else {
            audioManager.abandonAudioFocus(this)
            false
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        focus.value = focusChange == AudioManager.AUDIOFOCUS_GAIN
    }
}

/** Passes player commands (PlayerEvent) from the view models to the player screen. */
class AppEventCoordinator {
    private val commandFlow = MutableSharedFlow<PlayerEvent>(extraBufferCapacity = 8)
    val commands: SharedFlow<PlayerEvent> get() = commandFlow

    fun handleCommand(command: PlayerEvent) {
        commandFlow.tryEmit(command)
    }
}

/** Constructor dependencies of DramaPlayerViewModel that it keeps but does not call, under the names Koin registers. */
typealias NotificationHelper = VibratorHelper
typealias AppRouteHandler = ClipboardProvider
typealias DramaPlayerRouteArgsMapper = AnalyticsTracker
typealias Share = AppConfigProvider
typealias PlaybackLockResolver = PipController
typealias DramaMessageFormatter = ExploreNavigator

/** Result of a bookmark toggle: on success the show's bookmark flag flips and its count updates. */
class BookmarkCollector(private val viewModel: DramaPlayerViewModel, private val wasBookMarked: Boolean) :
    suspend (ApiState<BookmarkAddOrRemoveResponse>) -> Unit {
    override suspend fun invoke(result: ApiState<BookmarkAddOrRemoveResponse>) {
        if (result is ApiState.Success) {
            viewModel.updateState { copy(isShowBookMarked = !wasBookMarked, bookMarkCount = result.data.bookMarkCount) }
        } else if (result is ApiState.Failure) {
            viewModel.showToast("Something went wrong")
        }
    }
}

/** Result of marking a show completed; a failure is only read for its message. */
class ShowCompletedCollector(private val showId: String) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        result.exceptionOrNull()?.message
    }
}

/** The trailer sheet of a featured section shows once its shows are loaded. */
val FeaturedContent.isTrailerShown: Boolean get() = !isLoading && items.isNotEmpty()

/** Events of the player screen's buttons: share, episodes, play/pause, episode info. */
interface ShareEventInterface

/** Applies the experiment variants: variant 2 shows the quality settings icon and the episode thumbnails. */
class ExperimentVariantsUpdate(private val dataSaverVariant: Int, private val thumbnailVariant: Int, private val kind: Int) :
    (EpisodePlayerScreenState) -> EpisodePlayerScreenState {
    override fun invoke(state: EpisodePlayerScreenState) =
        state.copy(showQualitySettingsIcon = dataSaverVariant == 2, showThumbnailEpisode = thumbnailVariant == 2)
}
