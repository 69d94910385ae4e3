package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import kotlinx.coroutines.launch

// Compose calls of ExploreContentLambda (through ExploreContentBridge) that take Dp or default arguments, and the
// small explore pieces no file holds.

fun exploreFadeIn(spec: FiniteAnimationSpec<Float>?): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)

fun exploreFadeOut(spec: FiniteAnimationSpec<Float>?): ExitTransition = if (spec == null) fadeOut() else fadeOut(spec)

fun exploreScaleIn(initialScale: Float, spec: FiniteAnimationSpec<Float>): EnterTransition = scaleIn(spec, initialScale)

fun exploreTween(durationMillis: Int): FiniteAnimationSpec<Float> = tween(durationMillis)

fun exploreSpacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

fun exploreSpacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), alignment)

fun exploreClickable(modifier: Modifier, onClick: () -> Unit, ripple: Boolean): Modifier =
    if (ripple) modifier.clickable(onClick = onClick) else modifier.clickable(null, null, onClick = onClick)

/** Calls onChange with whether at least threshold of the node's height is on screen. */
fun exploreOnVisibilityChanged(modifier: Modifier, threshold: Float, onChange: (Boolean) -> Unit): Modifier =
    modifier.onGloballyPositioned { coordinates ->
        val height = coordinates.size.height
        if (height > 0) onChange(coordinates.boundsInWindow().height / height >= threshold)
    }

@Composable
fun ExploreGrid(
    columns: GridCells,
    vertical: Arrangement.Vertical,
    horizontal: Arrangement.Horizontal,
    userScrollEnabled: Boolean,
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(columns, verticalArrangement = vertical, horizontalArrangement = horizontal, userScrollEnabled = userScrollEnabled, content = content)
}

/** Kind 0's tab click: scrolls the list to the tab's item. */
class ScrollToItemLambda(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { listState.animateScrollToItem(index) }
    }
}

object ExploreTabKt {
    /** One explore tab title; the selected one is white, the others grey. */
    @JvmStatic
    @Composable
    fun ExploreTab(title: String, index: Int, size: Int, selected: Boolean, hasNext: Boolean, onClick: () -> Unit) {
        Text(
            title,
            Modifier.clickable(onClick = onClick).padding(start = Dp(if (index == 0) 16f else 8f), end = Dp(if (hasNext) 8f else 16f)),
            color = if (selected) Color.White else Color.Gray,
        )
    }
}

/** The load-more message's action: reloads the explore feed (ExploreViewModel.refreshNow). */
class LoadMoreAction(private val viewModel: ExploreViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshNow()
    }
}

/** Flips a remembered flag. */
class ToggleStateLambda(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}

/** A page's visibility: content is enabled while the page is shown; a hidden page's video is no longer ready. */
class VisibilityLambda(
    private val contentEnabled: MutableState<Boolean>,
    private val videoReady: MutableState<Boolean>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        contentEnabled.value = visible
        if (!visible) videoReady.value = false
    }
}

object ExploreMessageKt {
    /** A message with a button that runs onClick. */
    @JvmStatic
    @Composable
    fun MessageWithAction(message: String, onClick: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message, color = Color.White)
            TextButton(onClick = onClick) { Text("Retry") }
        }
    }
}

/** An interstitial page that becomes the current page counts as seen (and starts muted playback). */
class InterstitialPageEffect(
    private val pager: PagerState,
    private val index: Int,
    private val viewModel: ExploreViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pager.currentPage == index) viewModel.updateInterstitialCount(index)
    }
}

/** Any page that becomes the current page becomes the view model's current item. */
class EffectCoroutine(
    private val index: Int,
    private val pager: PagerState,
    private val exploreState: MutableState<ExploreState>,
    private val viewModel: ExploreViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pager.currentPage != index) return
        when (val item = exploreState.value.explorePageList.getOrNull(index)) {
            is ExploreFeed -> viewModel.updateCurrentItemPageIndex(index, item.data.requestId, item.data.id)
            is ExploreInterstitial -> viewModel.updateCurrentItemPageIndex(index, item.requestId, "")
            else -> {}
        }
    }
}

/** The screen's current video, when it is this page's, becomes the page's video state. */
class VideoStateSyncEffect(
    private val data: Explore,
    private val exploreState: MutableState<ExploreState>,
    private val videoState: MutableState<VideoState>,
    private val videoStateManaged: MutableState<VideoState>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = exploreState.value.currentVideoState ?: return
        if (current.id != data.id) return
        videoState.value = current
        videoStateManaged.value = current
    }
}
