// Shims of helper scene2 for unnamed/SwitchLambda5.kt: the library members and the
// app state steps its cases name under made-up / R8 names.
// Library pieces are written from javap -c of the versions named at each one.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed.scene2s11

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.compose.material3.SliderState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.util.lerp
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata
import story.tv.drama.reels.feature.insideEpisode.domain.model.SeriesMetadata
import unnamed.BackCallback
import unnamed.DefinitionConstants
import unnamed.EpisodePlayerScreenState
import unnamed.ExploreState
import unnamed.FlowKeys
import unnamed.HomeTabState
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

// ---- case 0 / 8: activity-compose 1.12.0's back handlers (the served activity-compose is 1.10.1) ----

/** The scope of BackHandler's LifecycleStartEffect. */
typealias DisposeScope = LifecycleStartStopEffectScope

/**
 * Stand-in for activity-compose 1.12.0's BackHandlerCompat / ComposeBackHandler: the handler
 * BackHandler enables on lifecycle start. view = its OnBackPressedCallback, toggle = its
 * navigation-event handler (the tree's NavigationEventCallback copy, BackCallback).
 */
open class ToggleViewHolder(val view: OnBackPressedCallback, val toggle: BackCallback) {
    /** BackHandlerCompat.setBackEnabled: both callbacks follow. */
    open fun setActive(enabled: Boolean) {
        view.isEnabled = enabled
        toggle.setActive(enabled)
    }
}

/** NavigationEventHandler.setBackEnabled on the tree's copy. */
fun BackCallback.setActive(enabled: Boolean) = setEnabled(enabled)

/**
 * Stand-in for activity-compose 1.12.0's ComposePredictiveBackHandler: PredictiveBackHandler's
 * handler. Turning it off while a finished gesture job is still held cancels that gesture first.
 */
class LayoutHolder(view: OnBackPressedCallback, toggle: BackCallback) : ToggleViewHolder(view, toggle) {
    var activeChannel: Channel<BackEventCompat>? = null
    var activeJob: Job? = null
    var isPredictiveBack = false

    override fun setActive(enabled: Boolean) {
        if (!enabled && view.isEnabled && toggle.isEnabledNow && activeJob?.isActive == false) onBackCancelled()
        super.setActive(enabled)
    }

    fun onBackCancelled() {
        activeChannel?.cancel(CancellationException("onBack cancelled"))
        activeJob?.cancel()
        activeChannel = null
        activeJob = null
        isPredictiveBack = false
    }
}

/** BackHandler's onStopOrDispose result: the handler is turned off. */
class ToggleDisposeResult(private val scope: LifecycleStartStopEffectScope, private val holder: ToggleViewHolder) :
    LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() = holder.setActive(false)
}

/** PredictiveBackHandler's onStopOrDispose result: the handler is turned off. */
class LayoutDisposeResult(private val scope: LifecycleStartStopEffectScope, private val holder: LayoutHolder) :
    LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() = holder.setActive(false)
}

// ---- case 1: ktor-http 3.3.2 CodecsKt.encodeURLParameter$lambda$0$0 (private), as the library does it ----

object CodecsKt {
    private val URL_ALPHABET: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()
    private val SPECIAL_SYMBOLS: List<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }

    /** One byte of a URL parameter: kept, '+' for a space when asked, else percent-encoded. */
    @JvmStatic fun c(builder: StringBuilder, spaceToPlus: Boolean, byte: Byte?): Unit {
        val b = byte!!
        when {
            b in URL_ALPHABET || b in SPECIAL_SYMBOLS -> builder.append(b.toInt().toChar())
            spaceToPlus && b == ' '.code.toByte() -> builder.append('+')
            else -> builder.append(percentEncode(b))
        }
    }

    private fun percentEncode(b: Byte): String {
        val code = b.toInt() and 0xff
        return charArrayOf('%', hexDigitToChar(code shr 4), hexDigitToChar(code and 15)).concatToString()
    }

    private fun hexDigitToChar(digit: Int): Char = if (digit in 0..9) '0' + digit else 'A' + digit - 10
}

// ---- case 2: navigation 2.9.4 NavBackStackEntry / NavOptionsBuilder (popUpTo(id) { inclusive; saveState } inlined) ----

val NavBackStackEntry.b: NavDestination get() = destination
val NavDestination.d: Int get() = id

/** popUpTo(id): the id is set; inclusive and saveState follow through e and f. */
fun NavOptionsBuilder.a(id: Int) = popUpTo(id) {}

/** popUpTo's inclusive. */
var NavOptionsBuilder.e: Boolean
    get() = build().isPopUpToInclusive()
    set(value) {
        val save = build().shouldPopUpToSaveState()
        popUpTo(popUpToId) { inclusive = value; saveState = save }
    }

/** popUpTo's saveState. */
var NavOptionsBuilder.f: Boolean
    get() = build().shouldPopUpToSaveState()
    set(value) {
        val incl = build().isPopUpToInclusive()
        popUpTo(popUpToId) { inclusive = incl; saveState = value }
    }

// ---- cases 3 / 4: the episode details under the state's and the metadata's own names ----

val SeriesMetadata.title: String get() = showTitle
val SeriesMetadata.lastWatchedVideoId: String? get() = lastWatchedIndex
val SeriesMetadata.isShowBookMarked: Boolean? get() = isBookMarked
val SeriesMetadata.data: List<EpisodeMetadata> get() = metaDataList

/** The state's copy under the names case 3 / 4 use (selectedEpisodeId = firstEpisodeIndex: a reading). */
fun EpisodePlayerScreenState.copy(
    title: String? = episodeTitle,
    nextEpisodeId: String? = nextShowTitle,
    nextSeriesId: String? = nextShowId,
    bookmarkCount: String? = bookMarkCount,
    isBookmarked: Boolean? = isShowBookMarked,
    tags: String? = episodeGenre,
    seriesId: String? = lastWatchedVideoId,
    seriesList: List<EpisodeMetadata> = episodeMetadataList,
    pageSize: Int? = episodeSelectionPageSize,
    pageHeaders: List<String>? = episodeSelectionPageHeaders,
    selectedEpisodeId: Int? = firstEpisodeIndex,
): EpisodePlayerScreenState = copy(
    episodeTitle = title, nextShowTitle = nextEpisodeId, nextShowId = nextSeriesId, bookMarkCount = bookmarkCount,
    isShowBookMarked = isBookmarked, episodeGenre = tags, lastWatchedVideoId = seriesId, episodeMetadataList = seriesList,
    episodeSelectionPageSize = pageSize, episodeSelectionPageHeaders = pageHeaders, firstEpisodeIndex = selectedEpisodeId,
)

// ---- cases 5 / 6: the view models' updateState lambdas ----

object ExploreViewModelSteps {
    /** ExploreViewModel.setIsPlaying's updateState step. */
    @JvmStatic fun applyIsPlaying(vm: ExploreViewModel, isPlaying: Boolean, state: ExploreState): ExploreState =
        state.copy(isPlaying = isPlaying, currentVideoState = vm.state.value.currentVideoState?.copy(isPlaying = isPlaying))
}

object HomeTabViewModelSteps {
    /** HomeTabViewModel.fetchHomeLayout's success step. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun applyHomeLayoutState(isPtr: Boolean, sections: List<*>, state: HomeTabState): HomeTabState =
        state.copy(
            isLoading = false,
            isRefreshing = if (isPtr) false else state.isRefreshing,
            sections = sections as List<HomeSection>,
            isHomeLayoutLoaded = true,
        )
}

// ---- case 7: material3 1.4.0 NavigationBarItem label alpha (graphicsLayer { alpha = ... }) ----

fun GraphicsLayerScope.setValue(value: Float) {
    alpha = value
}

// ---- else: material3 1.4.0 SliderKt.sliderSemantics$lambda$52 ----

/** SliderState.value. */
val SliderState.progress: Float get() = value

fun Float.floatValue(): Float = this

object FlowSources {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}

val DefinitionConstants.disabledKey get() = SemanticsProperties.Disabled
val DefinitionConstants.valueTextKey get() = SemanticsProperties.StateDescription
val FlowKeys.actionKey get() = SemanticsActions.SetProgress

/**
 * material3 1.4.0 sliderSemantics$lambda$52$lambda$51: the SetProgress action. The target is
 * coerced into the range and snapped to the nearest step; a change goes to onValueChange (or the
 * state), then onValueChangeFinished runs.
 */
class ProgressTrackerAction(private val state: SliderState, @Suppress("unused") private val kind: Int) : (Float) -> Boolean {
    override fun invoke(targetValue: Float): Boolean {
        val start = state.valueRange.start
        val end = state.valueRange.endInclusive
        var newValue = targetValue.coerceIn(start, end)
        val original = newValue
        if (state.steps > 0) {
            var distance = newValue
            for (i in 0..state.steps + 1) {
                val stepValue = lerp(start, end, i.toFloat() / (state.steps + 1))
                if (abs(stepValue - original) <= distance) {
                    distance = abs(stepValue - original)
                    newValue = stepValue
                }
            }
        }
        if (newValue == state.value) return false
        if (newValue != state.value) {
            val onValueChange = state.onValueChange
            if (onValueChange != null) onValueChange(newValue) else state.value = newValue
        }
        state.onValueChangeFinished?.invoke()
        return true
    }
}
