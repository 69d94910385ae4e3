@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.merged2s12

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

/*
 * Shims for the made-up names of unnamed/DispatchLambda.kt (a merged Function2), which
 * imports them by name:
 *  - case 0 (runtime ComposableLambdaImpl's 6-argument restart): CacheConfig.compose = ComposableLambdaImpl.invoke;
 *    UiHelpers.interleaveBits = runtime updateChangedFlags.
 *  - case 1 (explore page player events): ExploreItemStates (setters of the page's MutableState flags),
 *    ExplorePlaybackTask, ExploreViewModel.onPlayerError(message, errorCode, index).
 *  - else branch: material3 1.4.0 ScaffoldKt's private ScaffoldLayout measure lambda (javap -c
 *    ScaffoldLayout_FMILGgc$lambda$15$lambda$14 and its placement lambda $lambda$13). The library's private pieces are
 *    written copies: ScaffoldPaddingHolder (the contentPadding object), ScaffoldSlot (ScaffoldLayoutContent), FabBounds
 *    (FabPlacement), ScaffoldDimens.fabSpacing (FabSpacing, 16.dp), FabAnchor (FabPosition values),
 *    ScaffoldPlacementScope (the placement lambda); the rest are plain calls on Constraints / WindowInsets /
 *    PaddingValues / SubcomposeMeasureScope.
 */

/** ComposableLambdaImpl.invoke with six arguments and an explicit composer (its restart lambda's call). */
fun ComposableLambda.compose(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, c: Composer, changed: Int): Any? =
    invoke(p1, p2, p3, p4, p5, p6, c, changed)

/** The runtime's updateChangedFlags (restart lambdas pass the caller's changed bits through it). */
object UiHelpers {
    fun interleaveBits(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

/** The explore page's state flags (R8-outlined setters of its MutableState values). */
object ExploreItemStates {
    fun setStarted(state: MutableState<Any?>, value: Boolean) { state.value = value }
    fun setLoading(state: MutableState<Any?>, value: Boolean) { state.value = value }
}

/**
 * The task DispatchLambda case 1 launches when the page's player is ready, handed the view model, the page's item and
 * its index. Guess: the view model's only suspend member taking (Explore, index) is initVideo, so it runs that.
 */
fun ExplorePlaybackTask(viewModel: ExploreViewModel, item: Explore, index: Int, unused: Any?): suspend CoroutineScope.() -> Unit = {
    viewModel.initVideo(item, index)
}

/**
 * DispatchLambda case 1's error report (message, error code, page index). ExploreViewModel.onPlayerError takes an
 * exception; guess: the message goes on as given and as the exception's message (the code is not read there).
 */
fun ExploreViewModel.onPlayerError(message: String, errorCode: Int, index: Int) =
    onPlayerError(message, Exception(message), index)

// ---- material3 1.4.0 Scaffold measure pieces ----

fun Constraints.Companion.maxWidth(packed: Long): Int = Constraints(packed).maxWidth
fun Constraints.Companion.maxHeight(packed: Long): Int = Constraints(packed).maxHeight

/**
 * Constraints.copy$default: the four bounds (minWidth, maxWidth, minHeight, maxHeight) with a default mask (bit 1 ->
 * minWidth ... bit 8 -> maxHeight keep the current value). The scaffold calls it with mask 10: copy(minWidth = 0,
 * minHeight = 0). The order of the three zero arguments around the packed value is R8's; all are 0 at the one call.
 */
fun Constraints.Companion.copyDefault(minWidth: Int, packed: Long, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints {
    val c = Constraints(packed)
    return c.copy(
        if (mask and 1 != 0) c.minWidth else minWidth,
        if (mask and 2 != 0) c.maxWidth else maxWidth,
        if (mask and 4 != 0) c.minHeight else minHeight,
        if (mask and 8 != 0) c.maxHeight else maxHeight,
    )
}

val Constraints.packedValue: Long get() = value

fun WindowInsets.leftInset(density: Density, layoutDirection: LayoutDirection): Int = getLeft(density, layoutDirection)
fun WindowInsets.rightInset(density: Density, layoutDirection: LayoutDirection): Int = getRight(density, layoutDirection)
fun WindowInsets.bottomInset(density: Density): Int = getBottom(density)

/** SubcomposeMeasureScope.subcompose with the slot's content as the composable lambda it is at run time. */
@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: Function2<Composer, Int, Unit>): List<Measurable> =
    subcompose(slotId, content as @Composable () -> Unit)

/** Copy of material3's file-private ScaffoldLayoutContent (the subcompose slot ids). */
enum class ScaffoldSlot { TopBar, MainContent, Snackbar, Fab, BottomBar }

/** material3 ScaffoldKt's private FabSpacing. */
object ScaffoldDimens {
    val fabSpacing: Dp = 16.dp
}

/** Density's Dp.roundToPx() as a call on the scope (an import, so it wins over unnamed's file-private Float overload). */
fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()

/** Constraints.offset(horizontal, vertical), with R8's argument order. */
object ConstraintsFactory {
    fun offset(horizontal: Int, constraints: Constraints, vertical: Int): Constraints = constraints.offset(horizontal, vertical)
}

/** Copy of material3's internal FabPlacement (the fab's left edge and size). */
class FabBounds(val left: Int, val width: Int, val height: Int)

/** FabPosition values as ints (Start 0, Center 1, End 2, EndOverlay 3; javap FabPosition.<clinit>). */
object FabAnchor {
    const val START = 0
    const val CENTER = 1
    const val END = 2
    const val END_OVERLAY = 3
}

/**
 * Guess: a dead read R8 left in the measure lambda; the library lambda's only null there is the alignment-lines
 * argument of layout$default (mask 4, so the empty map).
 */
object ScaffoldColors {
    val defaults: Map<Any, Int>? = null
}

/** contentWindowInsets.asPaddingValues(density). */
fun ScaffoldMeasureScope(insets: WindowInsets, density: Density): PaddingValues = insets.asPaddingValues(density)

/** Density's Int.toDp() (the measure scope's), called with the pixels as an argument. */
fun Density.toDp(px: Int): Dp = px.toDp()

fun PaddingValues.topPadding(): Dp = calculateTopPadding()
fun PaddingValues.bottomPadding(): Dp = calculateBottomPadding()

object PaddingUtils {
    fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
    fun startPadding(values: PaddingValues, layoutDirection: LayoutDirection): Dp = values.calculateStartPadding(layoutDirection)
    fun endPadding(values: PaddingValues, layoutDirection: LayoutDirection): Dp = values.calculateEndPadding(layoutDirection)
}

/**
 * Copy of the scaffold's contentPadding object (ScaffoldKt$ScaffoldLayout$contentPadding$1$1): the padding the measure
 * pass writes (starting at 0.dp on all sides), read through as the content's PaddingValues.
 */
class ScaffoldPaddingHolder : PaddingValues {
    val padding: MutableState<PaddingValues> = mutableStateOf(PaddingValues(0.dp))
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = padding.value.calculateLeftPadding(layoutDirection)
    override fun calculateTopPadding(): Dp = padding.value.calculateTopPadding()
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = padding.value.calculateRightPadding(layoutDirection)
    override fun calculateBottomPadding(): Dp = padding.value.calculateBottomPadding()
}

object LayoutResults {
    fun layout(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height) { placement(this) }
}

/**
 * Copy of the scaffold's placement lambda (ScaffoldLayout_FMILGgc$lambda$15$lambda$14$lambda$13): body and top bar at
 * the origin, the snackbar centred between the side insets above its bottom offset, the bottom bar at the bottom, the
 * fab (if placed) at its left edge above its bottom offset.
 */
class ScaffoldPlacementScope(
    private val body: Placeable,
    private val topBar: Placeable,
    private val snackbar: Placeable,
    private val layoutWidth: Int,
    private val insets: WindowInsets,
    private val scope: SubcomposeMeasureScope,
    private val layoutHeight: Int,
    private val snackbarOffsetFromBottom: Int,
    private val bottomBar: Placeable,
    private val fabPlacement: FabBounds?,
    private val fab: Placeable,
    private val fabOffsetFromBottom: Int?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) = with(placementScope) {
        body.place(0, 0)
        topBar.place(0, 0)
        snackbar.place(
            (layoutWidth - snackbar.width + insets.getLeft(scope, scope.layoutDirection) -
                insets.getRight(scope, scope.layoutDirection)) / 2,
            layoutHeight - snackbarOffsetFromBottom,
        )
        bottomBar.place(0, layoutHeight - bottomBar.height)
        fabPlacement?.let { fab.place(it.left, layoutHeight - fabOffsetFromBottom!!) }
        Unit
    }
}
