package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

/** ExploreScreen's pager page count: the feed's current length. */
class ExplorePageCount(private val state: State<ExploreState>) : () -> Int {
    override fun invoke() = state.value.explorePageList.size
}

/**
 * ExploreScreen's callbacks by kind: 2 takes the playing flag to full screen, 3 (DisposableEffect) leaves the feed
 * paused and the window normal, 20 pauses / resumes with the feed's visibility, 21 (DisposableEffect) plays and pauses
 * with the lifecycle owner (as LifecycleEventAdapter kind 1).
 */
class ExploreScreenAction(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    constructor(viewModel: ExploreViewModel, kind: Int) : this(kind, viewModel, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> (first as ExploreViewModel).screenManager.setFullScreen(p1 as Boolean)
        3 -> {
            val viewModel = first as ExploreViewModel
            (p1 as DisposableEffectScope).onDispose {
                viewModel.customPlayer.handleCommand(PauseCommand)
                viewModel.updateDefaultCurrentVideo()
                viewModel.screenManager.setKeepScreenOn(false)
                viewModel.screenManager.setFullScreen(false)
            }
        }
        20 -> {
            val viewModel = first as ExploreViewModel
            val state = second as State<ExploreState>
            if (p1 != true) viewModel.customPlayer.handleCommand(PauseCommand)
            else if (state.value.currentVideoState?.id.isNullOrEmpty().not()) viewModel.customPlayer.handleCommand(PlayCommand)
            Unit
        }
        else -> {
            val owner = first as LifecycleOwner
            val viewModel = second as ExploreViewModel
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> if (!viewModel.customPlayer.isPlaying()) viewModel.onAction(PlayerAction.PlayAction)
                    Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_PAUSE -> if (viewModel.customPlayer.isPlaying()) viewModel.onAction(PlayerAction.PlayAction)
                    else -> {}
                }
            }
            owner.lifecycle.addObserver(observer)
            (p1 as DisposableEffectScope).onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }
}

/** ExploreScreen's start effect: the saved player offsets are dropped after their grace period. */
class ExploreStartEffect(private val viewModel: ExploreViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resetOffset()
    }
}

/** Keyed on the pager's settled page: a page the feed settles on becomes the current item (swipe analytics, next page). */
class ExploreSettledPageEffect(
    private val pager: PagerState,
    private val viewModel: ExploreViewModel,
    private val state: State<ExploreState>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = pager.settledPage
        if (index == state.value.currentItemIndex) return
        when (val item = state.value.explorePageList.getOrNull(index)) {
            is ExploreFeed -> viewModel.updateCurrentItemPageIndex(index, item.data.requestId, item.data.id)
            is ExploreInterstitial -> viewModel.updateCurrentItemPageIndex(index, item.requestId, "")
            else -> {}
        }
    }
}

/** The explore feed's first-load loader (AnimatedVisibility content). */
object LoadingContent {
    @JvmField
    val lambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

object LayoutExtensions {
    /** Explore's window (ApiErrorHandler): kept on while the feed plays; the playing flag also goes to onChange. */
    @JvmStatic
    @Composable
    fun screenManagerHost(manager: ApiErrorHandler, playing: Boolean, onChange: (Boolean) -> Unit) {
        LaunchedEffect(playing) {
            manager.setKeepScreenOn(playing)
            onChange(playing)
        }
    }
}
