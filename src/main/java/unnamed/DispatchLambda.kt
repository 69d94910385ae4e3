/*
 * Bundles up to seven captured values, an int and a case number into one two-argument function,
 * and invoke switches on the case number. Case 0 calls compose on a composable lambda. Case 1
 * reacts to player events for one Explore item. Cases 2 and 3 render the payment sheet and payment
 * screen. Every other case measures a scaffold-style layout inside a subcompose scope. The slots
 * are untyped and each case casts them back, so an instance built with one case's arguments but
 * run under another case's number fails with ClassCastException at invoke time.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import unnamed.r8.MutableValueState
import androidx.compose.runtime.MutableState

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.ComposableLambdaImpl as CacheConfig
import androidx.compose.foundation.layout.WindowInsets as InsetsProvider
import androidx.compose.ui.layout.SubcomposeMeasureScope as ScaffoldSubcomposeScope
import androidx.compose.ui.unit.Constraints as LayoutConstraints
import androidx.compose.ui.unit.LayoutDirection as LayoutDir
import androidx.navigation.NavHostController as EffectHandler
import unnamed.PlayerAction as ExploreAction
import unnamed.PaymentAnalyticsHandler as AnalyticsTracker
import unnamed.merged2s12.compose
import unnamed.merged2s12.UiHelpers
import unnamed.merged2s12.ExploreItemStates
import unnamed.merged2s12.ExplorePlaybackTask
import unnamed.merged2s12.onPlayerError
import unnamed.merged2s12.PaymentSheetComposables
import unnamed.merged2s12.PaymentScreenComposables
import unnamed.merged2s12.ScaffoldPaddingHolder
import unnamed.merged2s12.maxWidth
import unnamed.merged2s12.maxHeight
import unnamed.merged2s12.copyDefault
import unnamed.merged2s12.packedValue
import unnamed.merged2s12.leftInset
import unnamed.merged2s12.rightInset
import unnamed.merged2s12.bottomInset
import unnamed.merged2s12.subcompose
import unnamed.merged2s12.ScaffoldSlot
import unnamed.merged2s12.ScaffoldDimens
import unnamed.merged2s12.ConstraintsFactory
import unnamed.merged2s12.FabBounds
import unnamed.merged2s12.FabAnchor
import unnamed.merged2s12.ScaffoldColors
import unnamed.merged2s12.ScaffoldMeasureScope
import unnamed.merged2s12.toDp
import unnamed.merged2s12.roundToPx
import unnamed.merged2s12.topPadding
import unnamed.merged2s12.bottomPadding
import unnamed.merged2s12.PaddingUtils
import unnamed.merged2s12.LayoutResults
import unnamed.merged2s12.ScaffoldPlacementScope
import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

/** Two-argument lambda shared by several call sites; [caseId] selects which behaviour runs. */
class DispatchLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Any?,
    val flags: Int,
    val caseId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Scaffold form: fabPosition is moved into the flags slot and bottomBar, snackbarHostState and
     * content shift into arg5–arg7. caseId 4 matches no explicit branch, so it runs the layout
     * code in the else branch.
     */
    constructor(
        contentWindowInsets: InsetsProvider,
        topBar: Function2<UiComposer, Int, Unit>,
        snackbar: Function2<UiComposer, Int, Unit>,
        fab: Function2<UiComposer, Int, Unit>,
        fabPosition: Int,
        bottomBar: Function2<UiComposer, Int, Unit>,
        snackbarHostState: ScaffoldPaddingHolder,
        content: Function2<UiComposer, Int, Unit>,
    ) : this(contentWindowInsets, topBar, snackbar, fab, bottomBar, snackbarHostState, content, fabPosition, 4)

    /**
     * Explore player form: the seven objects fill arg1–arg7 in the order that case 1 casts them
     * back, and flags keeps its own slot.
     */
    constructor(
        item: Explore,
        vm: ExploreViewModel,
        flags: Int,
        scope: CoroutineScope,
        currentPage: MutableValueState,
        isActive: MutableValueState,
        hasError: MutableValueState,
        autoPlayJob: MutableValueState,
    ) : this(item, vm, scope, currentPage, isActive, hasError, autoPlayJob, flags, 1)

    /**
     * The layout branch returns its measure result directly. All other cases fall through to the
     * final Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val config = arg1 as CacheConfig
                // The six captured values are passed through unchanged, with the composer taken
                // from p1. Here 1 is ORed onto the result of interleaveBits, while cases 2 and 3
                // OR 1 into flags before the call.
                config.compose(
                    arg2, arg3, arg4,
                    arg5, arg6, arg7,
                    p1 as UiComposer, UiHelpers.interleaveBits(flags) or 1,
                )
            }
            1 -> {
                val item = arg1 as Explore
                val vm = arg2 as ExploreViewModel
                val scope = arg3 as CoroutineScope
                val currentPage = arg4 as MutableValueState
                val isActive = arg5 as MutableValueState
                val hasError = arg6 as MutableValueState
                val autoPlayJob = arg7 as MutableValueState
                // p1 must be a PlayerEvent and p2 a String tag. Any other types throw on these
                // casts.
                val event = p1 as PlayerEvent
                val tag = p2 as String
                // Events are handled only while the state held in currentPage reads true and the
                // tag equals this item's id. Events for any other item are ignored.
                if ((currentPage.value as Boolean) && item.id == tag) {
                    item.id
                    event.toString()
                    when (event) {
                        is PlayerReadyEvent -> {
                            // On a ready event the state passed as hasError is set to true and
                            // autoPlayJob is marked started. ExplorePlaybackTask is then launched
                            // in scope with the view model, the item and flags.
                            hasError.value = true
                            ExploreItemStates.setStarted(autoPlayJob, true)
                            scope.launch(block = ExplorePlaybackTask(vm, item, flags, null))
                        }
                        is PlayerEvent.PlayerPlayingEvent -> {
                            // The view model always receives the playing flag, but loading is
                            // cleared only when playing is true. A false value leaves the loading
                            // state as it was.
                            vm.setIsPlaying(event.isPlaying)
                            if (event.isPlaying) ExploreItemStates.setLoading(isActive, false)
                        }
                        is PlayerEvent.PlayerBufferingEvent -> ExploreItemStates.setLoading(isActive, true)
                        is PlayerEvent.PlayerErrorEvent -> {
                            ExploreItemStates.setLoading(isActive, false)
                            // A null error message is sent as an empty string.
                            vm.onPlayerError(event.message ?: "", event.errorCode, flags)
                        }
                        is PlayerEvent.PlayerEndedEvent -> vm.onAction(
                            ExploreAction.VideoCompletedAction(
                                item.show, item.episode.index.toString(), "explore_tab",
                                item.episode.contentId, flags, item.requestId,
                            )
                        )
                        else -> {}
                    }
                }
            }
            // Arguments are cast in the order the primary constructor stored them, with the
            // composer taken from p1.
            2 -> PaymentSheetComposables.paymentSheet(
                arg1 as UiModifier,
                arg2 as PaymentState, arg3 as Function1<PaymentAction, Unit>, arg4 as String,
                arg5 as Function0<Unit>, arg6 as AnalyticsTracker, arg7 as PlaybackController,
                p1 as UiComposer, UiHelpers.interleaveBits(flags or 1),
            )
            // Same pattern as case 2, with the navigation controller and view model in the first
            // two slots.
            3 -> PaymentScreenComposables.paymentScreen(
                arg1 as EffectHandler,
                arg2 as PaymentViewModel, arg3 as Function0<Unit>, arg4 as String,
                arg5 as String, arg6 as UiModifier, arg7 as String,
                p1 as UiComposer, UiHelpers.interleaveBits(flags or 1),
            )
            else -> {
                // Scaffold-style measuring: every slot is subcomposed and measured, then placed together.
                val scope = p1 as ScaffoldSubcomposeScope
                val constraints = p2 as LayoutConstraints
                val contentWindowInsets = arg1 as InsetsProvider
                val topBar = arg2 as Function2<UiComposer, Int, Unit>
                val snackbar = arg3 as Function2<UiComposer, Int, Unit>
                val fab = arg4 as Function2<UiComposer, Int, Unit>
                val bottomBar = arg5 as Function2<UiComposer, Int, Unit>
                val snackbarHostState = arg6 as ScaffoldPaddingHolder
                val content = arg7 as Function2<UiComposer, Int, Unit>

                // The layout fills the full maximum width and height of the incoming constraints.
                val layoutWidth = LayoutConstraints.maxWidth(constraints.packedValue)
                val layoutHeight = LayoutConstraints.maxHeight(constraints.packedValue)
                // These derived constraints are used to measure the top bar, the bottom bar and
                // the main content.
                val looseConstraints = LayoutConstraints.copyDefault(0, constraints.packedValue, 0, 0, 0, 10)

                // leftInset and rightInset are resolved for the current layout direction, while
                // bottomInset does not depend on direction. The names insetsTop and insetsBottom
                // hold these horizontal values.
                val insetsTop = contentWindowInsets.leftInset(scope, scope.layoutDirection)
                val insetsBottom = contentWindowInsets.rightInset(scope, scope.layoutDirection)
                val additionalInsetEnd = contentWindowInsets.bottomInset(scope)

                val topBarPlaceable = scope.subcompose(ScaffoldSlot.TopBar, topBar).first().measure(looseConstraints)
                val fabSpacing = scope.roundToPx(ScaffoldDimens.fabSpacing.value)
                // The snackbar is measured against the loose constraints, offset by the negated
                // sum of both horizontal insets and by the negated bottom inset.
                val snackbarPlaceable = scope.subcompose(ScaffoldSlot.Snackbar, snackbar).first().measure(
                    ConstraintsFactory.offset(
                        -insetsTop - insetsBottom, looseConstraints,
                        -additionalInsetEnd,
                    )
                )
                // The FAB gets the same inset-reduced constraints as the snackbar.
                val fabPlaceable = scope.subcompose(ScaffoldSlot.Fab, fab).first().measure(
                    ConstraintsFactory.offset(
                        -insetsTop - insetsBottom, looseConstraints,
                        -additionalInsetEnd,
                    )
                )

                var fabPosition: FabBounds? = null
                // A FAB measuring 0×0 counts as absent, so fabPosition stays null and later
                // offsets treat it as missing.
                if (fabPlaceable.width != 0 || fabPlaceable.height != 0) {
                    // flags holds the FAB position. 0 puts the FAB at the start edge, END and
                    // END_OVERLAY put it at the end edge, and any other value centres it. Example:
                    // width 1080, spacing 48, FAB width 168 and zero insets give left = 48 at the
                    // start and 864 at the end in LTR, and (1080−168)/2 = 456 when centred.
                    val overlapLeft = when (flags) {
                        0 -> if (scope.layoutDirection == LayoutDir.Ltr) fabSpacing + insetsTop
                             else layoutWidth - fabSpacing - fabPlaceable.width - insetsBottom
                        FabAnchor.END, FabAnchor.END_OVERLAY -> if (scope.layoutDirection == LayoutDir.Ltr) layoutWidth - fabSpacing - fabPlaceable.width - insetsBottom
                             else fabSpacing + insetsTop
                        else -> (layoutWidth - fabPlaceable.width + insetsTop - insetsBottom) / 2
                    }
                    fabPosition = FabBounds(overlapLeft, fabPlaceable.width, fabPlaceable.height)
                }

                val bottomBarPlaceable = scope.subcompose(ScaffoldSlot.BottomBar, bottomBar).first().measure(looseConstraints)
                // The bottom bar counts as present whenever it measured to a nonzero width or
                // height.
                val isBottomBarDetached = bottomBarPlaceable.width != 0 || bottomBarPlaceable.height != 0
                // Null when there is no FAB. With a bottom bar, END_OVERLAY ignores the bar's
                // height, while other positions stack the FAB above the bar. Example: FAB 168, bar
                // 200, spacing 48 gives 416. Without a bar the bottom inset is used instead of the
                // bar height.
                val fabOffsetFromBottom = if (fabPosition != null) {
                    if (isBottomBarDetached) {
                        if (flags == FabAnchor.END_OVERLAY) {
                            fabPosition.height + fabSpacing + additionalInsetEnd
                        } else {
                            fabPosition.height + bottomBarPlaceable.height + fabSpacing
                        }
                    } else {
                        fabSpacing + fabPosition.height + additionalInsetEnd
                    }
                } else {
                    null
                }

                // Zero when the snackbar is empty. Otherwise the snackbar height is added to the
                // first available of the FAB offset, the bar height (if present) and the bottom
                // inset. Example: snackbar 100, no FAB and bar 200 gives 300.
                val bottomBarHeight = if (snackbarPlaceable.height == 0) 0
                    else snackbarPlaceable.height + (fabOffsetFromBottom ?: (if (isBottomBarDetached) bottomBarPlaceable.height else null) ?: additionalInsetEnd)

                val colors = ScaffoldColors.defaults

                val insets = ScaffoldMeasureScope(contentWindowInsets, scope)
                // Top padding is the measured top bar height in dp when a top bar exists,
                // otherwise the insets' top padding. Bottom padding follows the same rule with the
                // bottom bar.
                val insetTop = if (topBarPlaceable.width != 0 || topBarPlaceable.height != 0)
                    scope.toDp(topBarPlaceable.height) else insets.topPadding()
                val insetBottom = if (isBottomBarDetached) scope.toDp(bottomBarPlaceable.height)
                    else insets.bottomPadding()
                val snackbarInsets = PaddingUtils.paddingValues(
                    PaddingUtils.startPadding(insets, scope.layoutDirection),
                    insetTop,
                    PaddingUtils.endPadding(insets, scope.layoutDirection),
                    insetBottom,
                )
                // This is written before the main content is subcomposed below, so the content
                // composed in this pass reads the padding computed here.
                snackbarHostState.padding.value = snackbarInsets

                // Content is measured last, with the same loose constraints as the bars, and is
                // not shrunk by the bar heights.
                val contentPlaceable = scope.subcompose(ScaffoldSlot.MainContent, content).first().measure(looseConstraints)

                // The placement scope receives every placeable plus the computed FAB position and
                // offsets, and places them at full layout size.
                return LayoutResults.layout(
                    scope, layoutWidth, layoutHeight,
                    ScaffoldPlacementScope(
                        contentPlaceable, topBarPlaceable, snackbarPlaceable,
                        layoutWidth, contentWindowInsets, scope,
                        layoutHeight, bottomBarHeight, bottomBarPlaceable,
                        fabPosition, fabPlaceable, fabOffsetFromBottom,
                    )
                )
            }
        }
        return Unit
    }
}
