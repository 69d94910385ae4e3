/*
 * Implements one reusable one-argument callback that stands in for thirty separate lambdas: each
 * instance keeps three captured values and a branch number, and invoke hands the argument to the
 * private branch chosen by that number. Each branch casts the captured slots and the argument to
 * the types it needs, then does one job. These jobs include text-field edits, semantics actions,
 * lazy-list item registration, custom drawing, nested scrolling, drag and placement handling,
 * context menus, lifecycle and disposable effects, Koin startup, state reducers and view-effect
 * routing. No state is shared between instances or between branches. Pairing a branch number with
 * captured values of the wrong types fails with ClassCastException at that branch's first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed
import unnamed.r8.MutableValueState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList as ObservableItemList
import androidx.compose.foundation.text.selection.MouseSelectionObserver as BoundsChecker
import androidx.compose.foundation.text.selection.SelectionAdjustment as Boundary
import androidx.compose.ui.geometry.Size as PackedSize
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.input.pointer.util.VelocityTracker as DragVelocityTracker
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as PointerInputModifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as PointerInputNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry as CacheHolder2
import androidx.navigation.compose.DialogNavigator as ItemRegistry
import androidx.compose.foundation.Image
import androidx.compose.foundation.contextmenu.ContextMenuScope as MenuBuilder
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.DragEvent
import kotlinx.coroutines.channels.Channel
import androidx.compose.foundation.gestures.NestedScrollScope as ScrollConsumer
import androidx.compose.foundation.gestures.Orientation as DragAxis
import androidx.compose.foundation.gestures.UpdatableAnimationState as ScrollMotion
import androidx.compose.foundation.lazy.LazyListScope as LazyListBuilder
import androidx.compose.foundation.layout.PaddingValues as PaddingSpec
import androidx.compose.foundation.text.LegacyTextFieldState as TextFieldDrawNode
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData as MenuSpec
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem as MenuItemEntry
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator as SeparatorEntry
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession as MenuController
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem as SystemActionEntry
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.material3.SheetState as EpisodeInteractor
import androidx.compose.material3.TooltipState as ActionTarget
import androidx.compose.material3.internal.DraggableAnchorsNode as AnchoredOffsetNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State as ValueState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush as GradientBrush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shadow as TextShadow
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as DrawContentScope
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.compose.ui.graphics.drawscope.Fill as FillStyle
import androidx.compose.ui.input.nestedscroll.NestedScrollSource as ScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange as ResultHolder
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.MeasureScope as MeasureScopeNode
import androidx.compose.ui.layout.IntrinsicMeasureScope as LookaheadInfo
import androidx.compose.ui.layout.Placeable as PlaceableItem
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.paint
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.AccessibilityAction as LabeledAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.compose.ui.text.input.OffsetMapping as RangeMapper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration as TextDecorationStyle
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextOverflow as OverflowMode
import androidx.compose.ui.unit.IntSize as PackedIntSize
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import androidx.lifecycle.compose.LifecycleStartStopEffectScope as StateTracker
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.math.roundToInt

import android.content.Context
import android.os.Build

import billing.kratos.di.kratosSdkCoreModule

import com.galdafen.di.paymentGatewayModule

import io.ktor.client.plugins.cache.mergedHeadersLookup
import io.ktor.http.content.OutgoingContent

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.dsl.includes
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.dsl.KoinConfiguration
import org.koin.dsl.module

import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel
import story.tv.drama.reels.feature.payment.domain.model.UpiApp
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel
import story.tv.drama.reels.feature.search.presentation.SearchViewModel
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import kotlinx.collections.immutable.toPersistentList
import unnamed.OnContentClickEvent as SectionContentClick
import unnamed.PaymentState as PaymentScreenState
import unnamed.MyListSectionEffect as ViewEffect
import unnamed.Refresh as RefreshAction
import unnamed.Section as PagedAction
import unnamed.AnalyticsSdk as AnalyticsProvider

/**
 * One-argument callback shared by many call sites; [branchId] selects which body runs
 * and the three captured values hold that body's state.
 */
class DispatchLambda2(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val branchId: Int,
) : Function1<Any?, Any?> {

    /**
     * Swaps the last two arguments into the primary slots: the MutableValueState passed third is
     * stored as capturedSecond, and the value passed second is stored as capturedThird. The caller
     * still chooses the branch.
     */
    constructor(capturedFirst: Any?, capturedThird: Any?, capturedSecond: MutableValueState, branchId: Int) :
        this(capturedFirst, capturedSecond, capturedThird, branchId)

    /**
     * Reorders the arguments so the function passed second becomes capturedFirst and the value
     * passed first becomes capturedSecond. The caller still chooses the branch.
     */
    constructor(capturedSecond: Any?, capturedFirst: Function1<*, *>, capturedThird: Any?, branchId: Int) :
        this(capturedFirst, capturedSecond, capturedThird, branchId)

    /**
     * Fixes branch 10 and fills the slots in the order that branch reads them: the callback first,
     * the text state second and the optional keyboard controller third.
     */
    constructor(keyboardController: KeyboardController?, onChange: Function1<*, *>, textState: MutableValueState) :
        this(onChange, textState, keyboardController, 10)

    /**
     * Fixes branch 18: the state factory goes in the first slot, the lifecycle owner in the second
     * and the tracker handed to the factory in the third.
     */
    constructor(owner: LifecycleHost, tracker: StateTracker, stateFactory: Function1<*, *>) :
        this(stateFactory, owner, tracker, 18)

    /**
     * Fixes branch 23: the retry callback goes first, the offers state second and the payment
     * screen state third, matching that branch's casts.
     */
    constructor(state: PaymentScreenState, offersState: MutableValueState, onRetry: Function1<*, *>) :
        this(onRetry, offersState, state, 23)

    /**
     * Fixes branch 4 and stores the node, the animation job and the scroll consumer in the three
     * slots that branch reads.
     */
    internal constructor(node: ScrollNode, motion: ScrollMotion, animator: Job, consumer: ScrollConsumer) :
        this(node, animator, consumer, 4)

    /**
     * Returns whatever the chosen branch returns; branches declared without a result give Unit.
     * Any branchId outside 0 to 28, including a negative one, falls through to branch29.
     */
    override fun invoke(p1: Any?): Any? {
        when (branchId) {
            0 -> return branch0(p1)
            1 -> return branch1(p1)
            2 -> return branch2(p1)
            3 -> return branch3(p1)
            4 -> return branch4(p1)
            5 -> return branch5(p1)
            6 -> return branch6(p1)
            7 -> return branch7(p1)
            8 -> return branch8(p1)
            9 -> return branch9(p1)
            10 -> return branch10(p1)
            11 -> return branch11(p1)
            12 -> return branch12(p1)
            13 -> return branch13(p1)
            14 -> return branch14(p1)
            15 -> return branch15(p1)
            16 -> return branch16(p1)
            17 -> return branch17(p1)
            18 -> return branch18(p1)
            19 -> return branch19(p1)
            20 -> return branch20(p1)
            21 -> return branch21(p1)
            22 -> return branch22(p1)
            23 -> return branch23(p1)
            24 -> return branch24(p1)
            25 -> return branch25(p1)
            26 -> return branch26(p1)
            27 -> return branch27(p1)
            28 -> return branch28(p1)
            else -> return branch29(p1)
        }
    }

    /**
     * Text-field change handler: every new editor value is stored, including selection and
     * composition changes, but the outer callback runs only when the plain text differs from the
     * last committed text.
     */
    @Suppress("UNCHECKED_CAST")
    private fun branch0(p1: Any?) {
        val onValueChange = capturedFirst as Function1<Any?, Any?>
        val editorValue = capturedSecond as MutableValueState
        val lastCommittedValue = capturedThird as MutableValueState
        val newEditorValue = p1 as TextFieldValue
        editorValue.value = newEditorValue
        // Compares before overwriting the committed text. Example: moving the cursor in "ab"
        // leaves the text "ab", so textChanged is false and the callback is skipped. If the
        // committed value is still null, even an empty field counts as changed, because null
        // differs from "".
        val textChanged = (lastCommittedValue.value as String?) != newEditorValue.annotatedString.text
        val newEditorText = newEditorValue.annotatedString
        // Records the new text before notifying, so a callback that reads the committed state sees
        // the text it was given.
        lastCommittedValue.value = newEditorText.text
        if (textChanged) {
            onValueChange.invoke(newEditorText.text)
        }
    }

    /**
     * Adds a labelled long-click accessibility action to the semantics receiver that shows the
     * tooltip target.
     */
    private fun branch1(p1: Any?) {
        val actionLabel = capturedFirst as String
        val scope = capturedSecond as CoroutineScope
        val target = capturedThird as ActionTarget
        val receiver = p1 as SemanticsReceiver
        // The action launches show() in the scope and returns true at once, without waiting for
        // the tooltip to appear.
        val action = { scope.launch { target.show() }; true }
        receiver.set(SemanticsActions.OnLongClick, LabeledAction(actionLabel, action))
    }

    /**
     * Lazy-list builder that adds one item per result, with no keys, so items are identified by
     * position.
     */
    @Suppress("UNCHECKED_CAST")
    private fun branch2(p1: Any?) {
        val results = capturedFirst as List<Any?>
        val explorePlayerItem = capturedSecond as MutableValueState
        val hasClickedDuringGesture = capturedThird as MutableValueState
        val lazyListScope = p1 as LazyListBuilder
        // Returns null for every element, so all items share one content type.
        val gridItemContent = { _: Any? -> null }
        val resultsCount = results.size
        val item = { index: Int -> gridItemContent(results[index]) }
        val clickableFactory = ResultItemContent(results, explorePlayerItem, hasClickedDuringGesture)
        // The item body is wrapped as a composable lambda built from the results list and the two
        // state holders, and it receives each index.
        lazyListScope.items(resultsCount, null, item, ComposableBlock(802480018, true, clickableFactory))
    }

    /**
     * Draws the node's own content first, then paints a linear gradient rectangle over it. The
     * gradient spans one container width and is shifted right by the current progress, so
     * animating progress slides the colour band.
     */
    @Suppress("UNCHECKED_CAST")
    private fun branch3(p1: Any?) {
        val festiveGradientColors = capturedFirst as List<Any?>
        val progress = capturedThird as ValueState<*>
        val containerSize = capturedSecond as MutableValueState
        val drawScope = p1 as DrawContentScope
        drawScope.drawContent()
        // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
        val gradientStart = ((progress.value as Number).toFloat().toRawBits().toLong() shl 32) or
            (0.0f.toRawBits().toLong() and 0xffffffffL)
        // End x is progress plus the container width, taken from the high 32 bits of the packed
        // IntSize. Example: progress 100 and size 300x50 give a start of (100, 0) and an end of
        // (400, 50).
        val endX = (progress.value as Number).toFloat() +
            ((containerSize.value as PackedIntSize).packedValue shr 32).toInt()
        // Height is the low 32 bits of the packed IntSize, converted to a float for the end
        // point's y.
        val endY = ((containerSize.value as PackedIntSize).packedValue and 0xffffffffL).toInt().toFloat()
        // Packs the end point's float bits in the same high-x, low-y layout that Offset uses.
        val gradientEnd = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
        drawScope.drawRect(
            GradientBrush.linearGradient(festiveGradientColors as List<Color>, Offset(gradientStart), Offset(gradientEnd))
        )
    }

    /**
     * Scrolls the consumer by the requested amount along the node's direction. It cancels the
     * running animation job when the consumer could not take the full amount, so the animation
     * does not keep pushing against an edge.
     */
    private fun branch4(p1: Any?) {
        val state = capturedFirst as ScrollNode
        val animator = capturedSecond as Job
        val consumer = capturedThird as ScrollConsumer
        val scrollUnits = p1 as Float
        // Backward scrolling negates the request here, and the same sign is applied again to the
        // consumed amount, so the comparison below works in the caller's direction.
        val sign = if (state.isForward) 1.0f else -1.0f
        val sign2 = sign * scrollUnits
        val logic = state.scrollLogic
        // Converts the signed float into an Offset on the scroll axis and flips it when the scroll
        // logic is reversed, before it is sent through nested scroll.
        val pixelAmount2 = with(logic) { sign2.toOffset().reverseIfNeeded() }
        val source = ScrollSource.UserInput
        val consumed = consumer.scrollBy(pixelAmount2, source)
        // Turns the consumed Offset back into a float along the axis, undoing the reversal and the
        // sign.
        val delta = with(logic) { consumed.reverseIfNeeded().toFloat() } * sign
        // Magnitudes are compared so that direction does not matter. Example: asking for 10 when
        // only 4 is consumed cancels the job; consuming the full 10 leaves it running.
        if (Math.abs(delta) < Math.abs(scrollUnits)) {
            animator.cancel("Scroll animation cancelled because scroll was not consumed ($delta < $scrollUnits)")
        }
    }

    /**
     * Text-field drawing: draws at most one highlight, clips when the text overflows, then paints
     * the text with its brush or colour. Nothing is drawn while the field has no layout result.
     */
    private fun branch5(p1: Any?) {
        val selectionHelper = capturedFirst as TextFieldDrawNode
        val oldValueSnapshot = capturedSecond as TextFieldValue
        val rangeMapper = capturedThird as RangeMapper
        val receiver = p1 as DrawingScope
        val layoutHolder = selectionHelper.layoutResult

        if (layoutHolder != null) {
            val selectionDrawCoordinator = receiver.drawContext.canvas

            val highlightRange = selectionHelper.selectionPreviewHighlightRange
            val fadedRange = selectionHelper.deletionPreviewHighlightRange

            val layoutResult = layoutHolder.value
            val highlightPaint = selectionHelper.highlightPaint
            val selectionColor = selectionHelper.selectionBackgroundColor

            // Only the first non-empty range is highlighted, in this order: the selection preview,
            // then the deletion preview, then the field's real selection.
            if (!highlightRange.collapsed) {
                highlightPaint.color = selectionColor
                HighlightPainter.drawHighlight(
                    selectionDrawCoordinator,
                    highlightRange,
                    rangeMapper,
                    layoutResult,
                    highlightPaint
                )
            } else if (!fadedRange.collapsed) {
                // The deletion preview uses the text colour at 20% of its alpha, falling back to
                // black. Example: opaque black text gives a highlight alpha of 0.2.
                val textColor = layoutResult.layoutInput.style.color
                var markerColor: Color? = null
                // An unspecified color is left out.
                if (textColor.isSpecified) {
                    markerColor = textColor
                }
                val baseColor = if (markerColor != null) markerColor else Color.Black
                val dullBackgroundColor = baseColor.copy(alpha = baseColor.alpha * 0.2f)

                highlightPaint.color = dullBackgroundColor
                HighlightPainter.drawHighlight(
                    selectionDrawCoordinator,
                    fadedRange,
                    rangeMapper,
                    layoutResult,
                    highlightPaint
                )
            } else if (!oldValueSnapshot.selection.collapsed) {
                highlightPaint.color = selectionColor
                HighlightPainter.drawHighlight(
                    selectionDrawCoordinator,
                    oldValueSnapshot.selection,
                    rangeMapper,
                    layoutResult,
                    highlightPaint
                )
            }

            // Clipping is needed only when the laid-out text overflows its bounds and the overflow
            // mode is anything other than Visible.
            val hasOverflow = layoutResult.hasVisualOverflow
            val layoutInput = layoutResult.layoutInput
            val clipToBounds = hasOverflow && layoutInput.overflow != OverflowMode.Visible

            if (clipToBounds) {
                val layoutSize = layoutResult.size.packedValue
                // Converts the integer layout size into a float Size with the same packed layout.
                // Example: 200x40 pixels becomes Size(200f, 40f), which is the clip rectangle from
                // the origin.
                val boundsSize =
                    ((layoutSize shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                        ((layoutSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
                val clipBounds = Rect(Offset.Zero, Size(boundsSize))
                // This save is matched by the restore in the finally block, so the clip is removed
                // even if painting throws.
                selectionDrawCoordinator.save()
                selectionDrawCoordinator.clipRect(clipBounds)
            }

            val spanStyle = layoutInput.style.spanStyle
            val foreground = spanStyle.textForegroundStyle
            val decoration = spanStyle.textDecoration ?: TextDecorationStyle.None
            val shadow = spanStyle.shadow ?: TextShadow.None
            val drawStyle = spanStyle.drawStyle ?: FillStyle

            try {
                val brush = foreground.brush
                if (brush != null) {
                    // An Unspecified foreground contributes no alpha of its own, so full opacity
                    // is used; otherwise the style's alpha scales the brush.
                    val alpha = if (foreground !== TextForegroundStyle.Unspecified) foreground.alpha else 1.0f
                    layoutResult.multiParagraph.paint(
                        selectionDrawCoordinator,
                        brush,
                        alpha,
                        shadow,
                        decoration,
                        drawStyle
                    )
                } else {
                    // An Unspecified foreground falls back to black, the same default used for the
                    // deletion highlight.
                    val color = if (foreground !== TextForegroundStyle.Unspecified) foreground.color else Color.Black
                    layoutResult.multiParagraph.paint(
                        selectionDrawCoordinator,
                        color,
                        shadow,
                        decoration,
                        drawStyle
                    )
                }
            } finally {
                if (clipToBounds) selectionDrawCoordinator.restore()
            }
        }
    }

    /**
     * Builds the context menu by walking the menu data in order. Plain items become menu items,
     * classification entries add system actions, separators become separators, and any other entry
     * type is skipped.
     */
    private fun branch6(p1: Any?) {
        val menuSpec = capturedFirst as MenuSpec
        val context = capturedSecond as Context
        val menuController = capturedThird as MenuController
        val menuBuilder = p1 as MenuBuilder

        for (segment in menuSpec.components) {
            if (segment is MenuItemEntry) {
                val menuItem = segment
                val label: @Composable () -> String = { menuItem.label }
                // A zero leadingIcon means the item has no icon slot.
                val icon: (@Composable (Color) -> Unit)? = if (menuItem.leadingIcon != 0) {
                    { tint -> EntryIcon(segment.leadingIcon, tint) }
                } else {
                    null
                }
                // The click passes the menu controller to the item's handler, so the item itself
                // decides whether to close the session.
                menuBuilder.item(
                    label,
                    leadingIcon = icon,
                    onClick = { menuItem.onClick(menuController) }
                )
            } else if (segment is SystemActionEntry) {
                // Classification entries are added only on API 28 or higher; on older devices they
                // are dropped from the menu.
                if (Build.VERSION.SDK_INT >= 28) {
                    SystemActionInstaller.addActions(menuBuilder, context, segment)
                }
            } else if (segment is SeparatorEntry) {
                menuBuilder.separator()
            }
        }
    }

    /**
     * Disposable-effect body: adds the back stack entry to the observable list when the effect
     * starts, and returns a result that undoes this on dispose.
     */
    private fun branch7(p1: Any?): Any {
        val userEvent = capturedFirst as ObservableItemList<CacheHolder2>
        val composableState = capturedSecond as CacheHolder2
        val itemRegistry = capturedThird as ItemRegistry
        userEvent.add(composableState)

        val modelWrapper = object : DisposableEffectResult {
            override fun dispose() {
                // On dispose the registry is told the transition is complete before the entry
                // leaves the list, so observers of the list still see the entry while that call
                // runs.
                itemRegistry.onTransitionComplete(composableState)
                userEvent.remove(composableState)
            }
        }
        return modelWrapper
    }

    /**
     * Drag-end handler: records the final pointer change, computes the release velocity capped on
     * both axes at the platform's maximum fling velocity, and reports it as DragStopped.
     */
    private fun branch8(p1: Any?) {
        val dragTracker = capturedFirst as DragVelocityTracker
        val pointerModifier = capturedSecond as PointerInputModifier
        val draggableNode = capturedThird as DraggableNode
        val change = p1 as ResultHolder
        dragTracker.addPointerInputChange(change)
        val node = pointerModifier as PointerInputNode
        // The maximum fling velocity is read from the view configuration composition local through
        // the node.
        val maxVelocity = node.currentValueOf(LocalViewConfiguration).maximumFlingVelocity
        val velocity = dragTracker.calculateVelocity(Velocity(maxVelocity, maxVelocity))
        // Resets the tracker so samples from this gesture do not leak into the next one.
        dragTracker.resetTracking()
        val channel = draggableNode.dragEventChannel
        if (channel != null) {
            // trySend does not suspend; if the channel is full or closed, the stop event is not
            // delivered. With no channel, nothing is sent.
            channel.trySend(DragEvent.DragStopped(velocity))
        }
    }

    /**
     * Places the child at the anchored-drag offset along the state's orientation; the other axis
     * stays at 0.
     */
    private fun branch9(p1: Any?) {
        val measureScope: LookaheadInfo = capturedFirst as MeasureScopeNode
        val pagerState = capturedSecond as AnchoredOffsetNode<Any?>
        val placeable = capturedThird as PlaceableItem
        val pageData = p1 as PlaceableItem.PlacementScope
        val lookingAhead = measureScope.isLookingAhead

        val dragState = pagerState.state
        // During lookahead the child is placed at the target anchor's position, so the lookahead
        // layout sees where the drag will settle; in the main pass it uses the current offset.
        val page = if (lookingAhead) {
            val anchors = dragState.anchors
            val target = pagerState.state.targetValue
            anchors.positionOf(target)
        } else {
            dragState.requireOffset()
        }
        val orientation = pagerState.orientation
        // Horizontal orientation puts the offset on x and Vertical puts it on y. Example:
        // Horizontal with an offset of 120.6 places the child at (121, 0).
        val pageOffsetX = if (orientation == DragAxis.Horizontal) page else 0f
        val pageOffsetY = if (orientation != DragAxis.Vertical) 0f else page
        // The motion frame of reference holds only for the duration of this place call.
        pageData.withMotionFrameOfReferencePlacement {
            placeable.place(pageOffsetX.roundToInt(), pageOffsetY.roundToInt(), 0f)
        }
    }

    /**
     * Submit handler: hides the soft keyboard when a controller exists, then passes the current
     * text to the callback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun branch10(p1: Any?) {
        val keyboardController = capturedThird as KeyboardController?
        val onPhoneChange = capturedFirst as Function1<Any?, Any?>
        val textState = capturedSecond as MutableValueState
        if (keyboardController != null) {
            keyboardController.hide()
        }
        onPhoneChange.invoke(textState.value as String?)
    }

    /**
     * Explore state reducer: marks loading as successful, sets the card list and advances the page
     * number of the state it is given.
     */
    @Suppress("UNCHECKED_CAST")
    private fun branch11(p1: Any?): Any {
        val exploreViewModel = capturedFirst as ExploreViewModel
        val featuredCards = capturedSecond as List<Any?>
        val genreCards = capturedThird as ArrayList<Any?>
        val lastExploreState = p1 as ExploreState
        // Which list is used depends on the view model's current page number, not on the page
        // number of the state passed in. Page 0 gives the featured cards and any other page gives
        // the genre cards.
        val cards = (exploreViewModel.state.value as ExploreState).pageNumber
        val items = if (cards == 0) {
            (featuredCards as List<ExploreBase>).toPersistentList()
        } else {
            (genreCards as List<ExploreBase>).toPersistentList()
        }
        val nextExploreState = LoadingState.SUCCESS
        // Example: a previous page number of 0 gives a new state with page 1 and the featured
        // cards.
        val newPage = lastExploreState.pageNumber + 1
        val nextState = lastExploreState.copy(nextExploreState, items, newPage)
        return nextState
    }

    /**
     * Content-click handler: turns a clicked content id into a click event that also carries the
     * category and the section id.
     */
    @Suppress("UNCHECKED_CAST")
    private fun branch12(p1: Any?) {
        val onContentClicked = capturedFirst as Function1<Any?, Any?>
        val category = capturedSecond as String?
        val config = capturedThird as HomeSection.GenericV3
        val contentId = p1 as String
        // A missing category or section id becomes an empty string, so the event always has
        // non-null fields.
        val categoryName = category ?: ""
        val model = SectionContentClick(
            categoryName,
            contentId,
            config.config.sectionId ?: "",
        )
        onContentClicked.invoke(model)
    }

    /**
     * Lazy-list builder for tabs: one item per tab, keyed by its id, with a null content type for
     * all of them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun branch13(p1: Any?) {
        val tabs = capturedSecond as List<Any?>
        val onTabSelected = capturedFirst as Function1<*, *>
        val tabState = capturedThird
        val lazyListScope = p1 as LazyListBuilder

        // Keying by TabItem id keeps each tab's item state attached to the tab when the list
        // reorders; lazy lists require these ids to be unique.
        val keySelector = { tab: Any? -> (tab as TabItem).id }
        val tabCount = tabs.size
        val key = { index: Int -> keySelector(tabs[index]) }
        val contentType = { _: Int -> null }
        val content = TabItemContent(tabs, onTabSelected, tabState)

        lazyListScope.items(tabCount, key, contentType, ComposableBlock(2039820996, true, content))
    }

    /**
     * Home-tab action router: pull-to-refresh and paging actions get extra handling, and every
     * other action goes straight to the tab view model.
     */
    private fun branch14(p1: Any?) {
        val tabViewModel = capturedFirst as HomeTabViewModel
        val parentViewModel = capturedThird as HomeParentViewModel
        val withValueContent = capturedSecond as MutableValueState
        val event = p1 as HomeTabAction
        event.toString()
        // A refresh is forwarded, the parent's user state is refreshed, and then a "home_page_ptr"
        // analytics event is sent to three providers, in that order.
        if (event == RefreshAction) {
            tabViewModel.onAction(event)
            parentViewModel.triggerUserStateRefresh()

            tabViewModel.onAction(
                TrackAnalyticsEvent(
                    "home_page_ptr",
                    emptyMap(),
                    listOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET),
                )
            )
        } else if (event is PagedAction) {
            val value = (withValueContent.value as HomeTabState).isLoading
            val wasLoading = (withValueContent.value as HomeTabState).isLoading
            // A paging request that arrives while the tab state is still loading is dropped
            // instead of being forwarded.
            if (!wasLoading) {
                tabViewModel.onAction(event)
            }
        } else {
            tabViewModel.onAction(event)
        }
    }

    /**
     * Builds the merged header lookup from the outgoing content and the two header functions, then
     * applies it to the requested header name and returns its result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun branch15(p1: Any?) = mergedHeadersLookup(
        capturedSecond as OutgoingContent,
        capturedFirst as (String) -> String?,
        capturedThird as (String) -> List<String>,
    )(p1 as String)

    /**
     * Configures the Koin application with the Android context, a logger at the captured level and
     * the captured configuration; the value of the last call is returned.
     */
    private fun branch16(p1: Any?) = (p1 as KoinApplication).run {
        androidContext(capturedFirst as Context); androidLogger(capturedSecond as Level); includes(capturedThird as KoinConfiguration)
    }

    /**
     * Koin start block: applies the captured setup to the application before any module is
     * registered, then loads the two captured modules followed by a fixed list of modules.
     */
    private fun branch17(p1: Any?) {
        val setup = capturedFirst as (KoinApplication) -> Any?
        val firstModule = capturedSecond as Module
        val secondModule = capturedThird as Module
        val application = p1 as KoinApplication
        setup.invoke(application)
        // Modules are passed in one call, in this order; the third one is built inline from a
        // module declaration.
        application.modules(
            firstModule,
            secondModule,
            module(moduleDeclaration = ModuleDefinitions(13)),
            kratosSdkCoreModule,
            AppModules.featureModule4,
            paymentGatewayModule,
            ModuleHolder6.module,
            AppModules.featureModule7,
            ModuleHolder8.module,
            AppModules.featureModule9,
            ModuleHolder10.module,
            ModuleHolder11.module,
            AppModules.featureModule12,
            AppModules.featureModule13,
            ModuleHolder14.module,
            ModuleHolder15.module,
            AppModules.featureModule16,
            AppModules.featureModule17,
            AppModules.featureModule18,
            AppModules.featureModule19,
            AppModules.featureModule20,
            AppModules.featureModule21,
            AppModules.featureModule22,
            AppModules.featureModule23,
            AppModules.featureModule24,
            AppModules.featureModule25,
            AppModules.featureModule26,
        )
    }

    /**
     * Lifecycle start/stop effect: every ON_START creates a fresh effect state from the factory,
     * every ON_STOP runs that state's stop effect, and disposal removes the observer.
     */
    private fun branch18(p1: Any?): Any {
        val sourceOwner = capturedSecond as LifecycleHost
        val stateTracker = capturedThird as StateTracker
        val newStateOnEventsFactory = capturedFirst as Function1<*, *>

        val ref = Ref.ObjectRef<Any?>()
        // The Ref keeps the state from the latest start; it is cleared on stop, so the stop effect
        // runs once per start.
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                ref.element = (newStateOnEventsFactory as (StateTracker) -> Any?).invoke(stateTracker)
            } else if (event == Lifecycle.Event.ON_STOP) {
                (ref.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                ref.element = null
            }
        }

        // When the lifecycle is already started, adding the observer delivers ON_START at once, so
        // the factory runs right away.
        sourceOwner.lifecycle.addObserver(lifecycleEventObserver)
        val disposableEffectResult = object : DisposableEffectResult {
            override fun dispose() {
                sourceOwner.lifecycle.removeObserver(lifecycleEventObserver)
                (ref.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
            }
        }

        return disposableEffectResult
    }

    /**
     * Sheet release handler: settles the sheet with the release velocity in a new coroutine, and
     * once that job ends runs the completion callback if the sheet is hidden.
     */
    private fun branch19(p1: Any?) {
        val scope = capturedFirst as CoroutineScope
        val interactor = capturedSecond as EpisodeInteractor
        val onCompletion = capturedThird as Function0<*>
        val fraction = p1 as Float
        val interactorCompletionScope = scope.launch { interactor.settle(fraction) }
        // The handler ignores the cause, so it also fires after cancellation or failure, as long
        // as the sheet is not visible.
        val completionHandler = { _: Throwable? -> if (!interactor.isVisible) onCompletion.invoke() }
        interactorCompletionScope.invokeOnCompletion(completionHandler)
    }

    /**
     * Routes view effects of the My List section to view-model actions; Close runs the captured
     * callback instead.
     */
    private fun branch20(p1: Any?): Any? {
        val function0 = capturedFirst as Function0<*>
        val viewModel = capturedSecond as MyListViewModel
        val myList = capturedThird as MyListSection.MyList
        val viewEffects = p1 as ViewEffect

        if (viewEffects is ViewEffect.Close) {
            function0.invoke()
        } else if (viewEffects is ViewEffect.OpenFlagged) {
            // OpenFlagged refreshes the section with the flag set to true, while Open further
            // below refreshes it with the default.
            val item = MyListAction.RefreshSection(myList.id, true)
            viewModel.onAction(item)
        } else if (viewEffects is ViewEffect.ItemClicked) {
            // The section title falls back to " My List", with its leading space, when the config
            // has no text.
            val contentItem = MyListAction.NavigateToShow(viewEffects.position, viewEffects.content, myList.config.text ?: " My List")
            viewModel.onAction(contentItem)
        } else if (viewEffects is ViewEffect.Open) {
            val shelfItem = MyListAction.RefreshSection(myList.id)
            viewModel.onAction(shelfItem)
        } else if (viewEffects is ViewEffect.ItemOptions) {
            val accountItem = viewEffects
            viewModel.onAction(
                MyListAction.ShowRemoveDialog(
                    accountItem.contentId,
                    myList,
                )
            )
        } else {
            // An unhandled effect type fails as an exhaustive when does.
            throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Same routing for the continue-watching section. The title fallback here is "History", and
     * the remove dialog is raised for this section.
     */
    private fun branch21(p1: Any?): Any? {
        val viewModel = capturedFirst as MyListViewModel
        val watching = capturedSecond as MyListSection.ContinueWatching
        val function0 = capturedThird as Function0<*>
        val viewEffects = p1 as ViewEffect

        if (viewEffects is ViewEffect.ItemOptions) {
            viewModel.onAction(
                MyListAction.ShowRemoveDialog(
                    viewEffects.contentId,
                    watching,
                )
            )
        } else if (viewEffects is ViewEffect.ItemClicked) {
            val contentItem = MyListAction.NavigateToShow(viewEffects.position, viewEffects.content, watching.config.text ?: "History")
            viewModel.onAction(contentItem)
        } else if (viewEffects is ViewEffect.OpenFlagged) {
            val item = MyListAction.RefreshSection(watching.id, true)
            viewModel.onAction(item)
        } else if (viewEffects is ViewEffect.Close) {
            function0.invoke()
        } else if (viewEffects is ViewEffect.Open) {
            val shelfItem = MyListAction.RefreshSection(watching.id)
            viewModel.onAction(shelfItem)
        } else {
            throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Draws the content with a gap cut out around the top edge, where an indicator of the given
     * size sits. Nothing is cut while the indicator width is zero or negative.
     */
    private fun branch22(p1: Any?) {
        val size = capturedFirst as () -> Any?
        val targetInfo = capturedSecond as PaddingSpec
        val sourceInfo = capturedThird as HorizontalAlignment
        val drawScope = p1 as DrawContentScope
        val packedSize = (size.invoke() as PackedSize).packedValue
        val indicatorWidth = Float.fromBits((packedSize shr 32).toInt())
        if (indicatorWidth > 0.0f) {
            // Extra space on each side of the indicator, turned into pixels with the draw scope's
            // density.
            val shadowHorizontalPadding = with(drawScope) { IndicatorShadow.extent.toPx() }
            val canvasSize = drawScope.drawContext
            val drawFrom = with(drawScope) { targetInfo.calculateLeftPadding(drawScope.layoutDirection).toPx() }
            val drawTo = with(drawScope) { targetInfo.calculateRightPadding(drawScope.layoutDirection).toPx() }
            // Aligns the indicator inside the width left after the start and end padding, then
            // shifts it right by the start padding. Example: canvas 300, padding 16 on each side,
            // width 100, start alignment in left-to-right gives x 16.
            val proposedX = sourceInfo.align(
                indicatorWidth.roundToInt(),
                (Float.fromBits((canvasSize.size.packedValue shr 32).toInt()) - drawFrom - drawTo).roundToInt(),
                drawScope.layoutDirection
            ) + drawFrom
            val halfWidth = indicatorWidth / 2.0f
            val center = proposedX + halfWidth
            // Widens the gap by the extent on both sides and clamps it to the canvas. Example at
            // density 1: left 16 - 4 = 12, right 116 + 4 = 120.
            val left = center - halfWidth - shadowHorizontalPadding
            val actualLeft = if (left < 0.0f) 0.0f else left
            val right = center + halfWidth + shadowHorizontalPadding
            val canvasWidth = Float.fromBits((canvasSize.size.packedValue shr 32).toInt())
            val actualRight = if (right > canvasWidth) canvasWidth else right
            val indicatorHeight = Float.fromBits((packedSize and 0xffffffffL).toInt())
            // The gap is centred on the top edge, from minus half to plus half the indicator
            // height. Example: height 20 gives -10 to 10.
            val dataTop = -indicatorHeight / 2.0f
            val dataBottom = indicatorHeight / 2.0f
            val clipUseCase = canvasSize
            val previousSize = clipUseCase.size
            clipUseCase.canvas.save()
            try {
                // Difference clipping draws everything except this rectangle, which leaves the gap
                // open.
                clipUseCase.transform.clipRect(
                    actualLeft,
                    dataTop,
                    actualRight,
                    dataBottom,
                    ClipOp.Difference,
                )
                drawScope.drawContent()
            } finally {
                // Restoring in finally removes the clip even if drawing the content throws, and
                // resets the draw context's size.
                clipUseCase.canvas.restore()
                clipUseCase.size = previousSize
            }
        } else {
            drawScope.drawContent()
        }
    }

    /**
     * Selection drag handler: passes the pointer position and the selection adjustment to the
     * observer. Only when it reports the drag as handled is the change consumed and the shared
     * flag set to true; otherwise the flag keeps its value.
     */
    private fun branch29(p1: Any?) {
        val outerState = capturedFirst as BoundsChecker
        val result = capturedSecond as Boundary
        val deepEqualsMatch = capturedThird as Ref.BooleanRef
        val wrapper = p1 as ResultHolder
        val identical = outerState.onDrag(wrapper.position, result)

        if (!identical) {
            return
        }
        wrapper.consume()
        deepEqualsMatch.element = true
    }

    /**
     * Lazy-list builder for payment plans: one item per subscription plan, with no keys, whose
     * body is built from the screen state, the offers state and the retry callback.
     */
    private fun branch23(p1: Any?) {
        val contentProp = capturedThird as PaymentScreenState
        val onActiveOffersAvailable = capturedSecond as MutableValueState
        val onRetry = capturedFirst as Function1<*, *>
        val contentWrapper = p1 as LazyListBuilder

        val size = contentProp.subscriptionPlans.size
        val activeOffersShell = OfferItemContent(contentProp, onActiveOffersAvailable, onRetry, 1)
        contentWrapper.items(
            size,
            null,
            itemContent = ComposableBlock(2134324693, true, activeOffersShell),
        )
    }

    /**
     * UPI app selection handler: builds an autopay start action from the payment URI, the chosen
     * app's package name and the intent string, and passes it to the callback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun branch24(p1: Any?) {
        val launchUpiIntent = capturedFirst as Function1<Any?, Any?>
        val paymentIntentUri = capturedSecond as String
        val paymentIntent = capturedThird as String
        val upiApp = p1 as UpiApp

        val uri = PaymentAction.StartAutoPayIntentPayment(paymentIntentUri, upiApp.packageName, paymentIntent)
        launchUpiIntent.invoke(uri)
    }

    /**
     * Payment state reducer: builds new featured content from the title and offers with its flag
     * set to false, lets the view model reorder it, and replaces only that field.
     */
    @Suppress("UNCHECKED_CAST")
    private fun branch25(p1: Any?): PaymentScreenState {
        val viewModel = capturedFirst as PaymentViewModel
        val featuredContentTitle = capturedSecond as String
        val featuredContentOffers = capturedThird as List<Any?>
        val prevState = p1 as PaymentScreenState

        val newFeaturedContent = FeaturedContent(featuredContentTitle, featuredContentOffers as List<Show>, false)
        val reorderedFeaturedContent = viewModel.reorderFeaturedContent(newFeaturedContent)
        val newState = prevState.copy(featuredContent = reorderedFeaturedContent)

        return newState
    }

    /**
     * Language picker handler: reports the picked language together with the language selected at
     * first, then closes the dropdown.
     */
    @Suppress("UNCHECKED_CAST")
    private fun branch26(p1: Any?) {
        val onLanguageSelected = capturedFirst as Function2<Any?, Any?, Any?>
        val initialSelectedLanguage = capturedThird as LanguageItem?
        val isAppLanguageDropdownExpanded = capturedSecond as MutableValueState
        val languageItem = p1 as LanguageItem
        onLanguageSelected.invoke(languageItem, initialSelectedLanguage)
        isAppLanguageDropdownExpanded.value = false
    }

    /**
     * Registers a saveable holder under a key and returns a disposer built from the store, the key
     * and the holder.
     */
    private fun branch27(p1: Any?): Any? {
        val composable = capturedFirst as SavedStateStore
        val key = capturedSecond as Any
        val staticContentComposable = capturedThird as SaveableHolder

        val holders = composable.holders
        // A key may be registered only once. A duplicate fails with IllegalArgumentException, so no
        // disposer is created for it.
        if (!holders.containsKey(key)) {
            // The key's previously saved state is removed from the map as the holder is registered
            // under the same key.
            composable.savedStates.remove(key)
            holders.put(key, staticContentComposable)
            val result = MapEntryDisposable(composable, key, staticContentComposable)
            return result
        } else {
            throw IllegalArgumentException("Key " + key + " was used multiple times ")
        }
        return null
    }

    private fun branch28(p1: Any?): Any? {
        val searchQuery = capturedFirst as String
        val storyId = capturedSecond as String
        val category = capturedThird as SearchViewModel
        val viewHelper = p1 as SearchScreenState

        // The view model's section pager (pages of 20, prefetch 1) is cached in its own scope, so it
        // lives as long as that scope.
        val cachedCall = category.createPagingFlow(searchQuery)
        // Builds the new search state from the query, the story id and a paging flow created on
        // this call.
        val args = viewHelper.copy(searchQuery, storyId, cachedCall)

        return args
    }

    /**
     * Wraps a block as a composable lambda with the given group key and tracking flag. The
     * unchecked cast lets the caller receive it as whatever function type the API expects; a
     * mismatch fails only at the point of use.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ComposableBlock(key: Int, tracked: Boolean, block: Any): T = composableLambdaInstance(key, tracked, block) as T

    /** The context menu's IconBox (private in foundation): the drawable, tinted, at the menu's icon size. */
    @Composable
    private fun EntryIcon(resId: Int, tint: Color) = androidx.compose.foundation.layout.Box(
        androidx.compose.ui.Modifier.size(ContextMenuSpec.IconSize)
            .paint(painterResource(resId), colorFilter = ColorFilter.tint(tint), contentScale = ContentScale.Fit)
    )

    /** TextFieldDelegate's drawHighlight (private in foundation): the range's path, in the paint. */
    private object HighlightPainter {
        // Maps both ends of the range through the offset mapping, so a visual transformation that
        // inserts characters still highlights the right glyphs. A range that maps to an empty span
        // draws nothing.
        fun drawHighlight(canvas: Canvas, range: TextRange, offsetMapping: RangeMapper, layoutResult: TextLayoutResult, paint: Paint) {
            val start = offsetMapping.originalToTransformed(range.min)
            val end = offsetMapping.originalToTransformed(range.max)
            if (start != end) canvas.drawPath(layoutResult.getPathForRange(start, end), paint)
        }
    }

    /** outlineCutout's inner padding (OutlinedTextFieldInnerPadding, private in material3). */
    private object IndicatorShadow {
        /**
         * Used in branch 22 as the gap widening on each side of the indicator.
         */
        val extent = 4.dp
    }

    /**
     * Item bodies of the lists in branches 2, 13 and 23: the first commit holds no class for them
     * (and no caller builds those branches), so each emits nothing of its own.
     */
    private open class ItemBody(vararg val captured: Any?) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
        /**
         * Composes nothing, so the lists built from these bodies show empty items.
         */
        override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = Unit
    }

    private class ResultItemContent(vararg captured: Any?) : ItemBody(*captured)

    private class TabItemContent(vararg captured: Any?) : ItemBody(*captured)

    private class OfferItemContent(vararg captured: Any?) : ItemBody(*captured)

    /** ContentInViewNode's scroll direction and scrolling logic (both private in foundation). */
    internal class ScrollNode(val isForward: Boolean, val scrollLogic: ScrollingLogic)

    /** DragGestureNode's drag event channel (private in foundation). */
    internal class DraggableNode(val dragEventChannel: Channel<DragEvent>?)

    /**
     * TextContextMenuHelperApi28.textClassificationItem (not public in foundation): the
     * classification's own action, or its action at index, as a menu item (without its icon).
     */
    private object SystemActionInstaller {
        /**
         * A negative index adds the classification's own label, which sends its legacy intent.
         * Otherwise it adds the action at that index, which sends that action's pending intent.
         */
        fun addActions(menuBuilder: MenuBuilder, context: Context, segment: SystemActionEntry) {
            val classification = segment.textClassification
            if (segment.index < 0) {
                menuBuilder.item({ classification.label.toString() }, onClick = {
                    TextClassificationHelperApi28.sendLegacyIntent(context, classification)
                })
            } else {
                // An index past the end of the action list throws IndexOutOfBoundsException here,
                // before any item is added.
                val action = classification.actions[segment.index]
                menuBuilder.item({ action.title.toString() }, onClick = {
                    TextClassificationHelperApi28.sendPendingIntent(action.actionIntent)
                })
            }
        }
    }
}
