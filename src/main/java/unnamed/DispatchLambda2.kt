package unnamed
import androidx.compose.runtime.MutableState

import android.content.Context
import android.os.Build

import billing.kratos.di.kratosSdkCoreModule

import com.galdafen.di.paymentGatewayModule

import io.ktor.client.plugins.cache.HttpCacheKt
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
     * The primary constructor takes the slots in a different order from this one: the second and
     * third arguments change places, so each value lands in the slot its branch reads.
     */
    constructor(capturedFirst: Any?, capturedThird: Any?, capturedSecond: MutableState<Any?>, branchId: Int) :
        this(capturedFirst, capturedSecond, capturedThird, branchId)

    /**
     * The first two arguments change places before delegating, so a callback passed second still
     * ends up in capturedFirst.
     */
    constructor(capturedSecond: Any?, capturedFirst: Function1<*, *>, capturedThird: Any?, branchId: Int) :
        this(capturedFirst, capturedSecond, capturedThird, branchId)

    /**
     * This fixes branchId at 10. onChange goes to capturedFirst, textState to capturedSecond and
     * keyboardController to capturedThird, which is the layout branch10 casts.
     */
    constructor(keyboardController: KeyboardController?, onChange: Function1<*, *>, textState: MutableState<Any?>) :
        this(onChange, textState, keyboardController, 10)

    /**
     * This fixes branchId at 18, with the factory in capturedFirst, the owner in capturedSecond
     * and the tracker in capturedThird.
     */
    constructor(owner: LifecycleHost, tracker: StateTracker, stateFactory: Function1<*, *>) :
        this(stateFactory, owner, tracker, 18)

    /**
     * This fixes branchId at 23, with onRetry first, offersState second and state third.
     */
    constructor(state: PaymentScreenState, offersState: MutableState<Any?>, onRetry: Function1<*, *>) :
        this(onRetry, offersState, state, 23)

    /**
     * motion is accepted but never stored; only node, animator and consumer reach branch 4.
     */
    constructor(node: ScrollNode, motion: ScrollMotion, animator: Job, consumer: ScrollConsumer) :
        this(node, animator, consumer, 4)

    /**
     * Any branchId outside 0..28 falls through to branch29, including negative ids. Branches that
     * return nothing make invoke return Unit.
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

    @Suppress("UNCHECKED_CAST")
    private fun branch0(p1: Any?) {
        val onValueChange = capturedFirst as Function1<Any?, Any?>
        val editorValue = capturedSecond as MutableState<Any?>
        val lastCommittedValue = capturedThird as MutableState<Any?>
        val newEditorValue = p1 as TextFieldValue
        // The full editor value is stored on every call, so selection-only changes are kept even
        // when no text change is reported.
        editorValue.value = newEditorValue
        // This must be computed before lastCommittedValue is overwritten. Otherwise the comparison
        // always sees equal text and onValueChange never fires.
        val textChanged = (lastCommittedValue.value as String?) != newEditorValue.text.text
        val newEditorText = newEditorValue.text
        lastCommittedValue.value = newEditorText.text
        if (textChanged) {
            onValueChange.invoke(newEditorText.text)
        }
    }

    private fun branch1(p1: Any?) {
        val actionLabel = capturedFirst as String
        val scope = capturedSecond as CoroutineScope
        val target = capturedThird as ActionTarget
        val receiver = p1 as SemanticsReceiver
        val action = ScopedActionLambda(14, scope, target)
        receiver.set(SemanticsActionKeys.labeledAction, LabeledAction(actionLabel, action))
    }

    @Suppress("UNCHECKED_CAST")
    private fun branch2(p1: Any?) {
        val results = capturedFirst as List<Any?>
        val explorePlayerItem = capturedSecond as MutableState<Any?>
        val hasClickedDuringGesture = capturedThird as MutableState<Any?>
        val lazyListScope = p1 as LazyListBuilder
        val gridItemContent = ResultKeySelector
        // One list item is emitted per result, with no key.
        val resultsCount = results.size
        val item = IndexedContentType(gridItemContent, results)
        val clickableFactory = ResultItemContent(results, explorePlayerItem, hasClickedDuringGesture)
        lazyListScope.items(resultsCount, null, item, ComposableBlock(802480018, true, clickableFactory))
    }

    @Suppress("UNCHECKED_CAST")
    private fun branch3(p1: Any?) {
        val festiveGradientColors = capturedFirst as List<Any?>
        val progress = capturedThird as ValueState
        val containerSize = capturedSecond as MutableState<Any?>
        val drawScope = p1 as DrawContentScope
        // Content is drawn first so the gradient rectangle is painted over it.
        drawScope.drawContent()
        // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
        val gradientStart = ((progress.value as Number).toFloat().toRawBits().toLong() shl 32) or
            (0.0f.toRawBits().toLong() and 0xffffffffL)
        // The end point is the start x plus the container width, taken from the high 32 bits. For
        // example, progress 100 and width 300 give a gradient from (100, 0) to (400, height).
        val endX = (progress.value as Number).toFloat() +
            ((containerSize.value as PackedIntSize).packedValue shr 32).toInt()
        // The low 32 bits of the packed size hold the container height, so the gradient ends on
        // the bottom edge.
        val endY = ((containerSize.value as PackedIntSize).packedValue and 0xffffffffL).toInt().toFloat()
        val gradientEnd = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
        drawScope.drawRect(
            GradientBrush.linearGradient(festiveGradientColors, gradientStart, gradientEnd)
        )
    }

    private fun branch4(p1: Any?) {
        val state = capturedFirst as ScrollNode
        val animator = capturedSecond as Job
        val consumer = capturedThird as ScrollConsumer
        val scrollUnits = p1 as Float
        val sign = if (state.isForward) 1.0f else -1.0f
        val sign2 = sign * scrollUnits
        val logic = state.scrollLogic
        val pixelAmount2 = logic.reverseIfNeeded(logic.toOffset(sign2))
        val source = ScrollSource.animated
        val delegateLogic = (consumer as ScrollLogic.ConsumerScope).logic
        val consumed = delegateLogic.performScroll(delegateLogic.scrollScope, pixelAmount2, source)
        // The consumed pixels are mapped back to scroll units and multiplied by the same sign, so
        // they can be compared with the requested amount.
        val delta = logic.toFloat(logic.reverseIfNeeded(consumed)) * sign
        // A partial consume means the scroll hit a limit. For example, asking for 10 when only 4
        // are used cancels the animation instead of letting it push further.
        if (Math.abs(delta) < Math.abs(scrollUnits)) {
            animator.cancel("Scroll animation cancelled because scroll was not consumed ($delta < $scrollUnits)")
        }
    }

    private fun branch5(p1: Any?) {
        val selectionHelper = capturedFirst as TextFieldDrawNode
        val oldValueSnapshot = capturedSecond as TextFieldValue
        val rangeMapper = capturedThird as RangeMapper
        val receiver = p1 as DrawingScope
        val layoutHolder = selectionHelper.currentLayout()

        if (layoutHolder != null) {
            val selectionDrawCoordinator = receiver.drawContext().canvas()

            val highlightRange = (selectionHelper.highlightRange.value as androidx.compose.ui.text.o).a
            val fadedRange = (selectionHelper.fadedHighlightRange.value as androidx.compose.ui.text.o).a

            val layoutResult = layoutHolder.layoutResult
            val highlightPaint = selectionHelper.highlightPaint
            val selectionColor = selectionHelper.selectionColor

            // Only one highlight is drawn, in priority order: the active highlight, then the faded
            // highlight, then the snapshot's selection.
            if (!androidx.compose.ui.text.o.d(highlightRange)) {
                highlightPaint.setColor(selectionColor)
                HighlightPainter.drawHighlight(
                    selectionDrawCoordinator,
                    highlightRange,
                    rangeMapper,
                    layoutResult,
                    highlightPaint
                )
            } else if (!androidx.compose.ui.text.o.d(fadedRange)) {
                val textColor = PackedColor.box(layoutResult.layoutInput.b.c())
                var markerColor: PackedColor? = null
                // 16L is the packed value of an unspecified color.
                if (textColor.value != 16L) {
                    markerColor = textColor
                }
                val baseColor = if (markerColor != null) markerColor.value else PackedColor.defaultColor
                // The marker keeps the text colour but at 20% of its alpha. For example, an opaque
                // colour becomes alpha 0.2.
                val dullBackgroundColor = PackedColor.withAlpha(baseColor, PackedColor.alpha(baseColor) * 0.2f)

                highlightPaint.setColor(dullBackgroundColor)
                HighlightPainter.drawHighlight(
                    selectionDrawCoordinator,
                    fadedRange,
                    rangeMapper,
                    layoutResult,
                    highlightPaint
                )
            } else if (!androidx.compose.ui.text.o.d(oldValueSnapshot.selection)) {
                highlightPaint.setColor(selectionColor)
                HighlightPainter.drawHighlight(
                    selectionDrawCoordinator,
                    oldValueSnapshot.selection,
                    rangeMapper,
                    layoutResult,
                    highlightPaint
                )
            }

            val hasOverflow = layoutResult.hasVisualOverflow()
            val layoutInput = layoutResult.layoutInput
            // Clipping happens only when the text overflows its layout and the overflow mode is
            // not visible.
            val clipToBounds = hasOverflow && layoutInput.f != OverflowMode.visible

            if (clipToBounds) {
                val layoutSize = layoutResult.size
                val boundsSize =
                    ((layoutSize shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                        ((layoutSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
                val clipBounds = RectFactory.fromOffsetAndSize(0L, boundsSize)
                // This save is undone by the restore in the finally block, which runs under the
                // same clipToBounds condition even if drawing throws.
                selectionDrawCoordinator.save()
                selectionDrawCoordinator.clipRect(clipBounds)
            }

            val spanStyle = layoutInput.b.a
            val foreground = spanStyle.foreground
            val decoration = spanStyle.textDecoration ?: TextDecorationStyle.none
            val shadow = spanStyle.shadow ?: TextShadow.none
            val drawStyle = spanStyle.drawStyle ?: FillStyle

            try {
                val brush = foreground.brush()
                if (brush != null) {
                    // An unspecified foreground draws the brush at full alpha.
                    val alpha = if (foreground !== UnspecifiedForeground) foreground.alpha() else 1.0f
                    androidx.compose.ui.text.f.j(
                        layoutResult.multiParagraph,
                        selectionDrawCoordinator,
                        brush,
                        alpha,
                        shadow,
                        decoration,
                        drawStyle
                    )
                } else {
                    val color = if (foreground !== UnspecifiedForeground) foreground.color() else PackedColor.defaultColor
                    androidx.compose.ui.text.f.i(
                        layoutResult.multiParagraph,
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

    private fun branch6(p1: Any?) {
        val menuSpec = capturedFirst as MenuSpec
        val context = capturedSecond as Context
        val menuController = capturedThird as MenuController
        val menuBuilder = p1 as MenuBuilder

        for (segment in menuSpec.items) {
            if (segment is MenuItemEntry) {
                val menuItem = segment
                val label = EntryLabel(menuItem, 7)
                // A zero iconRes means the item has no icon slot.
                val icon = if (menuItem.iconRes != 0) {
                    ComposableBlock(-1930700965, true, EntryIcon(segment))
                } else {
                    null
                }
                MenuBuilder.addItem(
                    menuBuilder,
                    label,
                    icon,
                    EntryClick(1, menuItem, menuController),
                    6
                )
            } else if (segment is SystemActionEntry) {
                // System actions are added only on API 28 and above; on older versions they are
                // silently left out. Segment types not matched here are ignored.
                if (Build.VERSION.SDK_INT >= 28) {
                    SystemActionInstaller.addActions(menuBuilder, context, segment)
                }
            } else if (segment is SeparatorEntry) {
                menuBuilder.entries.add(MenuDividers.divider)
            }
        }
    }

    private fun branch7(p1: Any?): Any {
        val userEvent = capturedFirst as ObservableItemList
        val composableState = capturedSecond as CacheHolder2
        val itemRegistry = capturedThird as ItemRegistry
        // The state is added to the list before the disposer is built from the same three
        // references.
        userEvent.add(composableState)

        val modelWrapper = RegistrationDisposer(itemRegistry, composableState, userEvent)
        return modelWrapper
    }

    private fun branch8(p1: Any?) {
        val dragTracker = capturedFirst as DragVelocityTracker
        val pointerModifier = capturedSecond as PointerInputModifier
        val draggableNode = capturedThird as DraggableNode
        val change = p1 as ResultHolder
        VelocityTracking.addChange(dragTracker, change, 0L)
        val node = pointerModifier as PointerInputNode
        val maxVelocity = NodeLookup.requireLayoutNode(node).viewConfiguration.maximumFlingVelocity()
        // The device's maximum fling velocity is passed for both axes.
        val velocity = dragTracker.calculateVelocity(Velocities.of(maxVelocity, maxVelocity))
        val trackerStates = dragTracker.axisTrackers
        val xTracker = trackerStates.xAxis
        // The trackers are cleared only after the velocity is computed, so the next drag starts
        // with no old samples. Moving this reset earlier would give a zero velocity.
        ArrayHelpers.fillWith(xTracker.samples, null)
        xTracker.index = 0
        val yTracker = trackerStates.yAxis
        ArrayHelpers.fillWith(yTracker.samples, null)
        yTracker.index = 0
        trackerStates.lastEventTime = 0L
        val channel = draggableNode.dragEventChannel
        // With no channel the stop event is dropped. trySend does not suspend, and its result is
        // ignored.
        if (channel != null) {
            channel.trySend(DragEvent.Stopped(VelocityConversions.toVelocity(velocity), false, null))
        }
    }

    private fun branch9(p1: Any?) {
        val measureScope: LookaheadInfo = capturedFirst as MeasureScopeNode
        val pagerState = capturedSecond as AnchoredOffsetNode
        val placeable = capturedThird as PlaceableItem
        val pageData = p1 as PlaceableItem.PlacementScope
        val lookingAhead = measureScope.isLookingAhead()

        val dragState = pagerState.dragState
        // During lookahead the page is placed at its target anchor. Otherwise it is placed at the
        // current drag offset.
        val page = if (lookingAhead) {
            val anchors = dragState.anchors()
            val target = pagerState.dragState.targetValueState.value
            (anchors as MapAnchors).positionOf(target)
        } else {
            dragState.requireOffset()
        }
        val orientation = pagerState.orientation
        // Only the axis matching the orientation receives the offset; the other coordinate stays
        // 0.
        val pageOffsetX = if (orientation == DragAxis.Horizontal) page else 0f
        val pageOffsetY = if (orientation != DragAxis.Vertical) 0f else page
        // The isPlacing flag is set only for the duration of this place call.
        pageData.isPlacing = true
        pageData.place(placeable, FloatRounding.roundToInt(pageOffsetX), FloatRounding.roundToInt(pageOffsetY), 0f)
        pageData.isPlacing = false
    }

    @Suppress("UNCHECKED_CAST")
    private fun branch10(p1: Any?) {
        val keyboardController = capturedThird as KeyboardController?
        val onPhoneChange = capturedFirst as Function1<Any?, Any?>
        val textState = capturedSecond as MutableState<Any?>
        // The keyboard is hidden before the callback, so the handler runs with it already
        // dismissed.
        if (keyboardController != null) {
            (keyboardController as DelegatingKeyboardController).hide()
        }
        onPhoneChange.invoke(textState.value as String?)
    }

    @Suppress("UNCHECKED_CAST")
    private fun branch11(p1: Any?): Any {
        val exploreViewModel = capturedFirst as ExploreViewModel
        val featuredCards = capturedSecond as List<Any?>
        val genreCards = capturedThird as ArrayList<Any?>
        val lastExploreState = p1 as ExploreState
        val cards = (exploreViewModel.state.value as ExploreState).page
        // The choice of list depends on the view model's current page, not on lastExploreState.
        // Page 0 selects the featured cards; any other page selects the genre cards.
        val items = if (cards == 0) {
            ImmutableCollections.toImmutableList(featuredCards)
        } else {
            ImmutableCollections.toImmutableList(genreCards)
        }
        val nextExploreState = LoadingState.SUCCESS
        // Each call advances the page by one from the previous state.
        val newPage = lastExploreState.page + 1
        val nextState = lastExploreState.copy(nextExploreState, items, newPage)
        return nextState
    }

    @Suppress("UNCHECKED_CAST")
    private fun branch12(p1: Any?) {
        val onContentClicked = capturedFirst as Function1<Any?, Any?>
        val category = capturedSecond as String?
        val config = capturedThird as HomeSection.GenericV3
        val contentId = p1 as String
        // A null category and a null section id are both sent as empty strings.
        val categoryName = category ?: ""
        val model = SectionContentClick(
            categoryName,
            contentId,
            config.config.sectionId ?: "",
        )
        onContentClicked.invoke(model)
    }

    @Suppress("UNCHECKED_CAST")
    private fun branch13(p1: Any?) {
        val tabs = capturedSecond as List<Any?>
        val onTabSelected = capturedFirst as Function1<*, *>
        val tabState = capturedThird as TabStateHolder
        val lazyListScope = p1 as LazyListBuilder

        val keySelector = IndexedLambda(26)
        // One tab item is emitted per entry in tabs.
        val tabCount = tabs.size
        val key = ItemKeyFactory(keySelector, tabs)
        val contentType = ItemContentType(tabs)
        val content = TabItemContent(tabs, onTabSelected, tabState)

        lazyListScope.items(tabCount, key, contentType, ComposableBlock(2039820996, true, content))
    }

    private fun branch14(p1: Any?) {
        val tabViewModel = capturedFirst as HomeTabViewModel
        val parentViewModel = capturedThird as HomeParentViewModel
        val withValueContent = capturedSecond as MutableState<Any?>
        val event = p1 as HomeTabAction
        event.toString()
        // A refresh sends the action, asks the parent to refresh user state and then records the
        // pull-to-refresh event, in that order.
        if (event == RefreshAction) {
            tabViewModel.onAction(event)
            parentViewModel.triggerUserStateRefresh()

            tabViewModel.onAction(
                TrackEvent(
                    "home_page_ptr",
                    AnalyticsDestination,
                    listOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET),
                )
            )
        } else if (event is PagedAction) {
            val value = (withValueContent.value as HomeTabState).isLoading
            val wasLoading = (withValueContent.value as HomeTabState).isLoading
            // Paged actions are dropped while a load is in progress, so repeated requests do not
            // stack up.
            if (!wasLoading) {
                tabViewModel.onAction(event)
            }
        } else {
            tabViewModel.onAction(event)
        }
    }

    private fun branch15(p1: Any?) = HttpCacheKt.a(
        capturedSecond as OutgoingContent,
        capturedFirst as Function1<*, *>,
        capturedThird as Function1<*, *>,
        p1 as String,
    )

    private fun branch16(p1: Any?) = (p1 as KoinApplication).run {
        androidContext(capturedFirst as Context); androidLogger(capturedSecond as Level); includes(capturedThird as KoinConfiguration)
    }

    private fun branch17(p1: Any?) {
        val setup = capturedFirst as (KoinApplication) -> Any?
        val firstModule = capturedSecond as Module
        val secondModule = capturedThird as Module
        val application = p1 as KoinApplication
        // The setup block runs on the application before any of the modules below are registered.
        setup.invoke(application)
        // The modules are passed in this fixed order, starting with the two captured modules.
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

    private fun branch18(p1: Any?): Any {
        val sourceOwner = capturedSecond as LifecycleHost
        val stateTracker = capturedThird as StateTracker
        val newStateOnEventsFactory = capturedFirst as Function1<*, *>

        // The same ref is shared by the observer and the disposer, so both see whatever the
        // observer stores in it.
        val ref = Ref.ObjectRef<Any?>()
        val lifecycleEventObserver = LifecycleStateObserver(stateTracker, ref, newStateOnEventsFactory, 0)

        // The observer is registered at once. The returned object holds the owner, the observer
        // and the ref.
        sourceOwner.lifecycle.addObserver(lifecycleEventObserver)
        val disposableEffectResult = ObserverDisposer(sourceOwner, lifecycleEventObserver, ref)

        return disposableEffectResult
    }

    private fun branch19(p1: Any?) {
        val scope = capturedFirst as CoroutineScope
        val interactor = capturedSecond as EpisodeInteractor
        val onCompletion = capturedThird as Function0<*>
        val fraction = p1 as Float
        val interactorCompletionScope = scope.launch(block = InteractorSeekBlock(interactor, fraction, null))
        val completionHandler = InteractorCompletionHandler(interactor, onCompletion, 1)
        // invokeOnCompletion fires when the launched job ends for any reason, including
        // cancellation.
        interactorCompletionScope.invokeOnCompletion(completionHandler)
    }

    private fun branch20(p1: Any?): Any? {
        val function0 = capturedFirst as Function0<*>
        val viewModel = capturedSecond as MyListViewModel
        val myList = capturedThird as MyListSection.MyList
        val viewEffects = p1 as ViewEffect

        if (viewEffects is ViewEffect.Close) {
            function0.invoke()
        } else if (viewEffects is ViewEffect.OpenFlagged) {
            // OpenFlagged opens the same section as Open, but with the flag set to true.
            val item = MyListAction.OpenSection(myList.id, true)
            viewModel.onAction(item)
        } else if (viewEffects is ViewEffect.ItemClicked) {
            val contentItem = MyListAction.OpenItem(viewEffects.item.content, myList)
            viewModel.onAction(contentItem)
        } else if (viewEffects is ViewEffect.Open) {
            val shelfItem = MyListAction.OpenSection(myList.id)
            viewModel.onAction(shelfItem)
        } else if (viewEffects is ViewEffect.ItemOptions) {
            val accountItem = viewEffects
            val text = myList.config.text
            viewModel.onAction(
                MyListAction.ShowOptions(
                    accountItem.accountUID,
                    accountItem.contentId,
                    text ?: " My List",
                )
            )
        } else {
            // An unhandled effect type returns null instead of Unit.
            BranchGuard.unreachable()
            return null
        }
        return Unit
    }

    private fun branch21(p1: Any?): Any? {
        val viewModel = capturedFirst as MyListViewModel
        val watching = capturedSecond as MyListSection.ContinueWatching
        val function0 = capturedThird as Function0<*>
        val viewEffects = p1 as ViewEffect

        if (viewEffects is ViewEffect.ItemOptions) {
            val text = watching.config.text
            viewModel.onAction(
                MyListAction.ShowOptions(
                    viewEffects.accountUID,
                    viewEffects.contentId,
                    text ?: "History",
                )
            )
        } else if (viewEffects is ViewEffect.ItemClicked) {
            val contentItem = MyListAction.OpenItem(viewEffects.item.content, watching)
            viewModel.onAction(contentItem)
        } else if (viewEffects is ViewEffect.OpenFlagged) {
            val item = MyListAction.OpenSection(watching.id, true)
            viewModel.onAction(item)
        } else if (viewEffects is ViewEffect.Close) {
            function0.invoke()
        } else if (viewEffects is ViewEffect.Open) {
            val shelfItem = MyListAction.OpenSection(watching.id)
            viewModel.onAction(shelfItem)
        } else {
            BranchGuard.unreachable()
            return null
        }
        return Unit
    }

    private fun branch22(p1: Any?) {
        val size = capturedFirst as SizeProvider
        val targetInfo = capturedSecond as PaddingSpec
        val sourceInfo = capturedThird as HorizontalAlignment
        val drawScope = p1 as DrawContentScope
        val packedSize = (size.invoke() as PackedSize).packedValue
        // The high 32 bits hold the indicator width as float bits.
        val indicatorWidth = Float.fromBits((packedSize shr 32).toInt())
        // With zero width, content is drawn without any clip.
        if (indicatorWidth > 0.0f) {
            val shadowHorizontalPadding = drawScope.toPx(IndicatorShadow.extent)
            val canvasSize = drawScope.canvasScope
            val drawFrom = drawScope.toPx(targetInfo.startPadding(drawScope.layoutDirection))
            val drawTo = drawScope.toPx(targetInfo.endPadding(drawScope.layoutDirection))
            // The indicator is aligned within the canvas width minus both paddings, then shifted
            // by the start padding. For example, canvas 400, paddings 16 and 16, width 100,
            // centred: 134 + 16 gives 150.
            val proposedX = sourceInfo.align(
                FloatRounding.roundToInt(indicatorWidth),
                FloatRounding.roundToInt(Float.fromBits((canvasSize.size() shr 32).toInt()) - drawFrom - drawTo),
                drawScope.layoutDirection
            ) + drawFrom
            val halfWidth = indicatorWidth / 2.0f
            val center = proposedX + halfWidth
            // The clip is widened by the shadow extent on each side, then clamped to the canvas
            // edges.
            val left = center - halfWidth - shadowHorizontalPadding
            val actualLeft = if (left < 0.0f) 0.0f else left
            val right = center + halfWidth + shadowHorizontalPadding
            val canvasWidth = Float.fromBits((canvasSize.size() shr 32).toInt())
            val actualRight = if (right > canvasWidth) canvasWidth else right
            val indicatorHeight = Float.fromBits((packedSize and 0xffffffffL).toInt())
            // The vertical clip spans half the indicator height above and below y = 0.
            val dataTop = -indicatorHeight / 2.0f
            val dataBottom = indicatorHeight / 2.0f
            val clipUseCase = canvasSize.drawState
            val previousSize = clipUseCase.currentSize()
            clipUseCase.canvas().save()
            try {
                clipUseCase.transform.clipRect(
                    actualLeft,
                    dataTop,
                    actualRight,
                    dataBottom,
                    0,
                )
                drawScope.drawContent()
            } finally {
                // The transform and size are restored in finally, so a throwing draw still leaves
                // the canvas state balanced.
                TransformRestorer.restoreAndResize(clipUseCase, previousSize)
            }
        } else {
            drawScope.drawContent()
        }
    }

    private fun branch29(p1: Any?) {
        val outerState = capturedFirst as BoundsChecker
        val result = capturedSecond as Boundary
        val deepEqualsMatch = capturedThird as Ref.BooleanRef
        val wrapper = p1 as ResultHolder
        val identical = outerState.contains(wrapper.position, result)

        // A position outside the boundary is left unconsumed and the flag is left unchanged.
        if (!identical) {
            return
        }
        wrapper.consume()
        deepEqualsMatch.element = true
    }

    private fun branch23(p1: Any?) {
        val contentProp = capturedThird as PaymentScreenState
        val onActiveOffersAvailable = capturedSecond as MutableState<Any?>
        val onRetry = capturedFirst as Function1<*, *>
        val contentWrapper = p1 as LazyListBuilder

        // One list item is emitted per offer item, with no key.
        val size = contentProp.offerItems.size
        val activeOffersShell = OfferItemContent(contentProp, onActiveOffersAvailable, onRetry, 1)
        LazyListBuilder.addItems(
            contentWrapper,
            size,
            null,
            ComposableBlock(2134324693, true, activeOffersShell),
            6,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun branch24(p1: Any?) {
        val launchUpiIntent = capturedFirst as Function1<Any?, Any?>
        val paymentIntentUri = capturedSecond as String
        val paymentIntent = capturedThird as String
        val upiApp = p1 as UpiApp

        val uri = PaymentAction.PayWithUpiApp(paymentIntentUri, upiApp.packageName, paymentIntent)
        launchUpiIntent.invoke(uri)
    }

    @Suppress("UNCHECKED_CAST")
    private fun branch25(p1: Any?): PaymentScreenState {
        val viewModel = capturedFirst as PaymentViewModel
        val featuredContentTitle = capturedSecond as String
        val featuredContentOffers = capturedThird as List<Any?>
        val prevState = p1 as PaymentScreenState

        val newFeaturedContent = FeaturedContent(featuredContentTitle, featuredContentOffers, false)
        // The view model reorders the new featured content before it is stored. Only
        // featuredContent changes in the copied state.
        val reorderedFeaturedContent = viewModel.reorderFeaturedContent(newFeaturedContent)
        val newState = prevState.copy(featuredContent = reorderedFeaturedContent)

        return newState
    }

    @Suppress("UNCHECKED_CAST")
    private fun branch26(p1: Any?) {
        val onLanguageSelected = capturedFirst as Function2<Any?, Any?, Any?>
        val initialSelectedLanguage = capturedThird as LanguageItem?
        val isAppLanguageDropdownExpanded = capturedSecond as MutableState<Any?>
        val languageItem = p1 as LanguageItem
        // The callback receives both the new choice and the initial selection. The dropdown closes
        // after the callback returns.
        onLanguageSelected.invoke(languageItem, initialSelectedLanguage)
        isAppLanguageDropdownExpanded.value = false
    }

    private fun branch27(p1: Any?): Any? {
        val composable = capturedFirst as SavedStateStore
        val key = capturedSecond
        val staticContentComposable = capturedThird as SaveableHolder

        val holders = composable.holders
        // A key may be registered only once. A duplicate is reported and null is returned, so no
        // disposer is created for it.
        if (!holders.containsKey(key)) {
            // A provider left for this key is removed before the holder takes its place.
            composable.providers.remove(key)
            holders.put(key, staticContentComposable)
            val result = SavedStateEntryDisposer(composable, key, staticContentComposable)
            return result
        } else {
            Failures.report(key, " was used multiple times ", "Key ")
        }
        return null
    }

    private fun branch28(p1: Any?): Any? {
        val searchQuery = capturedFirst as String
        val storyId = capturedSecond as String
        val category = capturedThird as ContentViewModel2
        val viewHelper = p1 as ViewHelper

        val loadParams = PagingSettings(20, 1, false, 20)
        val likeInfo = ListPager(
            loadParams,
            sourceFactory = SourceFactoryLambda(29, category, searchQuery),
        )
        val flow = likeInfo.flow
        val categoryScope = ViewModelScopes.scopeOf(category)
        // The paged flow is cached in the scope of the captured view model, so it lives as long as
        // that scope.
        val cachedCall = FlowCaching.cachedIn(flow, categoryScope)
        // The query and story id are copied into the result together with the cached flow.
        val args = viewHelper.copy(searchQuery, storyId, cachedCall)

        return args
    }
}
