/*
 * Dispatches one two-argument call to one of 27 numbered bodies or a default, chosen by caseIndex.
 * Each body reads the three values captured when the object was built. Most bodies are composable
 * content: they take a Composer as p1 and often a changed mask as p2. They either forward to a
 * helper or emit layout nodes directly with the start, create-or-reuse, set-values, end sequence.
 * The remaining bodies handle drag, scroll, permission and coroutine callbacks, plus one lane
 * measurement for a horizontal staggered grid. No state is shared between instances; the drag and
 * scroll bodies update the Ref holders they were given so that later calls see the new values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Constraints
import androidx.compose.material3.SnackbarHostState as PaneState
import androidx.compose.runtime.internal.ComposableLambda as PaneContent
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells.Fixed as FixedLanes
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots as AxisWidthDimension4
import androidx.compose.foundation.gestures.DragGestureNode as DragNode
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.ScrollingLogic as ScrollHandler
import androidx.compose.foundation.gestures.NestedScrollScope as ScrollScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource as UpdateCause
import androidx.navigation.NavBackStackEntry as ScreenEntry
import androidx.compose.runtime.saveable.SaveableStateHolder as EntryStateHolder
import androidx.compose.animation.core.SeekableTransitionState as EntryTransition
import androidx.navigation.NavHostController as AppNavigator
import androidx.compose.ui.focus.FocusRequester as SearchFocus
import androidx.compose.foundation.layout.PaddingValues as ButtonStyle
import androidx.compose.runtime.internal.ComposableLambda as ButtonSlot
import androidx.compose.ui.Alignment as ContainerStyle
import kotlin.Any
import kotlin.Any as SubmitTarget
import kotlin.Any as SectionStyle
import kotlin.Any as OptionItem
import kotlin.Any as OptionSelection
import unnamed.AppCoordinator as AppHostState
import unnamed.DramaPlayerViewModel as PermissionsController
import unnamed.ViewModelEvent as PermissionsScreenState
import unnamed.NavState as HomeParentUiState
import unnamed.PaymentState as PaymentUiState
import unnamed.AnalyticsSdk as AnalyticsTarget
import unnamed.UiKitNodes
import unnamed.UiKitNodes as RecomposeScopeImplKt
import unnamed.SwitchedUi.currentCompositionLocalMap
import unnamed.SwitchedUi.empty
import unnamed.SwitchedUi.panel
import unnamed.SwitchedUi.label
import unnamed.SwitchedUi.hint
import unnamed.SwitchedUi.caption
import unnamed.SwitchedUi.body
import unnamed.SwitchedUi.subtitle
import unnamed.SwitchedUi.weight
import unnamed.SwitchedUi.isSame
import unnamed.SwitchedUi.minus
import unnamed.SwitchedUi.plus
import unnamed.SwitchedUi.dragOffset
import unnamed.SwitchedUi.channel
import unnamed.SwitchedUi.maxHeight
import unnamed.SwitchedUi.count
import unnamed.SwitchedUi.top
import unnamed.SwitchedUi.bottom
import unnamed.SwitchedUi.roundToPx
import unnamed.SwitchedUi.spacing
import unnamed.SwitchedUi.arrange
import unnamed.SwitchedUi.toOffset
import unnamed.SwitchedUi.toFloat
import unnamed.SwitchedUi.reverseIfNeeded
import unnamed.SwitchedUi.userInput
import unnamed.SwitchedUi.StateWriteLambda
import unnamed.SwitchedUi.TabSelectLambda
import unnamed.SwitchedUi.SearchInputLambda
import unnamed.SwitchedUi.SearchActionLambda
import unnamed.SwitchedUi.NameTransform
import unnamed.SwitchedUi.TrackedClickLambda
import unnamed.SwitchedUi.PlanClickLambda
import unnamed.SwitchedUi.ScanClickLambda
import unnamed.SwitchedUi.EntryTransitionTask
import unnamed.SwitchedUi.PermissionResultTask
import unnamed.SwitchedUi.NotificationSyncTask
import unnamed.SwitchedUi.SubmitTask
import unnamed.SwitchedUi as ScopeBuilder
import unnamed.SwitchedUi as Paddings
import unnamed.SwitchedUi as Backgrounds
import unnamed.SwitchedUi as Shapes
import unnamed.SwitchedUi as Clickables
import unnamed.SwitchedUi as ModifierNodes
import unnamed.SwitchedUi as BoxPolicies
import unnamed.SwitchedUi as Updater
import unnamed.SwitchedUi as MapUtils
import unnamed.SwitchedUi as Preconditions
import unnamed.SwitchedUi as IntOffsets
import unnamed.SwitchedUi as NodePositions
import unnamed.SwitchedUi as VelocityTracking
import unnamed.SwitchedUi as RowScopeImpl
import unnamed.SwitchedUi as TextWeights
import unnamed.SwitchedBridge as ComposeUtilsKt
import unnamed.SwitchedBridge as RowPolicies
import unnamed.SwitchedBridge as ColumnPolicies
import unnamed.SwitchedBridge as AppTheme
import unnamed.SwitchedBridge as Texts
import unnamed.SwitchedBridge as Images
import unnamed.SwitchedBridge as Painters
import unnamed.SwitchedBridge as Dividers
import unnamed.SwitchedBridge as ProgressIndicators
import unnamed.SwitchedBridge as IconButtons
import unnamed.SwitchedBridge as HorizontalSpacers
import unnamed.SwitchedBridge as VerticalSpacers
import unnamed.SwitchedBridge as FadingText
import unnamed.SwitchedBridge as ScanIcons
import unnamed.SwitchedBridge as PayButtons
import unnamed.SwitchedBridge as Palette
import unnamed.SwitchedBridge as ColorDefaults
import unnamed.SwitchedBridge as EdgeMode
import unnamed.SwitchedBridge as TextStyle
import unnamed.SwitchedBridge as UiHelpers
import unnamed.SwitchedBridge as SectionHeaders
import unnamed.SwitchedBridge as ListSections
import unnamed.SwitchedBridge as ActionButtons
import unnamed.SwitchedBridge as ItemStrips
import unnamed.SwitchedBridge as TopBars
import unnamed.SwitchedBridge as TitledTexts
import unnamed.SwitchedBridge as ActionRows
import unnamed.SwitchedBridge as OptionRows
import unnamed.SwitchedBridge as SearchEffects
import unnamed.SwitchedBridge as HomeSections
import unnamed.SwitchedBridge as SubscriptionSettingsRoute
import unnamed.SwitchedBridge as VideoPlayerSettingsRoute
import unnamed.SwitchedBridge as ButtonContent
import unnamed.SwitchedBridge as ContainerContent
import unnamed.SwitchedBridge as EntryContent
import unnamed.SwitchedBridge as SnackbarPanes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel
import story.tv.drama.reels.core.presentation.AppViewModel
import story.tv.drama.reels.feature.payment.domain.model.UpiApp
import story.tv.drama.reels.feature.search.presentation.SearchViewModel
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel
import story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel.VideoPlayerSettingsViewModel

/**
 * Shared two-argument body for composable content and callbacks; [caseIndex] selects which one runs
 * with the three captured values.
 */
@Suppress("UNCHECKED_CAST")
class SwitchedFunction2 : Function2<Any?, Any?, Any?> {
    /**
     * Set once by a constructor and never changed afterwards. Values 0 through 26 pick a named
     * branch in invoke. Every other value, negatives included, falls through to the video player
     * settings route.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The three captured slots have no fixed meaning. Each branch of invoke casts them to the
     * types it expects, so a constructor must put values in the slots the chosen case reads.
     * Otherwise the first call throws ClassCastException.
     */
    @JvmField
    val captured1: Any?

    @JvmField
    val captured0: Any?

    @JvmField
    val captured2: Any?

    constructor(paneState: PaneState, modifier: Modifier, paneContent: PaneContent, marker: Int) {
        // Case 23 is snackbarPane, which reads the pane state from captured1 and the modifier from
        // captured0, the same slots filled here.
        caseIndex = 23
        captured1 = paneState
        captured0 = modifier
        captured2 = paneContent
    }

    /**
     * General form: the three values go to captured0, captured1 and captured2 in the order given,
     * with the case index stored as passed.
     */
    constructor(captured0: Any?, captured1: Any?, captured2: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured0 = captured0
        this.captured1 = captured1
        this.captured2 = captured2
    }

    /**
     * Same slot order as the four-argument constructor, so any case whose slots are read in order
     * can be built through either one.
     */
    constructor(captured0: Any?, captured1: Any?, captured2: Any?, marker: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured0 = captured0
        this.captured1 = captured1
        this.captured2 = captured2
    }

    /**
     * Puts the modifier in captured0, the slot that cases 19 and 24 and the default branch cast to
     * Modifier, while the other two values keep slots 1 and 2.
     */
    constructor(captured1: Any?, captured2: Any?, modifier: Modifier, marker: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured0 = modifier
    }

    /**
     * Fills the slots the way homeTabsFromState reads them: tabs in captured0, the state in
     * captured1 and the view model in captured2. The slot order therefore differs from the
     * parameter order.
     */
    constructor(tabs: List<*>, model: HomeParentViewModel, uiState: State<*>) {
        caseIndex = 10
        captured0 = tabs
        captured2 = model
        captured1 = uiState
    }

    /**
     * The meaning of p1 and p2 depends on the case. Composable cases get the Composer and, when
     * they read it, the changed mask. Gesture, permission and submit cases get event data, and
     * case 12 gets Density and Constraints. Every case returns Unit except case 12, which returns
     * the computed lane slots.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.caseIndex) {
            // Emits a box node whose layout callback writes into the captured MutableState, then
            // runs the captured content inside it.
            0 -> {
                boxWithContent(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Composer,
                    p2 as Int,
                )
            }

            // Ignores p2 and forwards a fixed changed value, so bottomTabs is always called with
            // the captured graph and callback.
            1 -> {
                homeTabs(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Composer,
                )
            }

            // Forwards the navigator, app host state and app view model to the top-level app
            // content, with the same fixed flag pattern as case 1.
            2 -> {
                appContent(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Composer,
                )
            }

            3 -> {
                subscriptionSettings(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Composer,
                )
            }

            // Unlike the plain delegates, this case checks the caller's mask itself before
            // forwarding.
            4 -> {
                buttonContent(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Composer,
                    p2 as Int,
                )
            }

            5 ->
                container(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Composer,
                )

            // Drag callback: p1 is the pointer change and p2 the drag delta for this event.
            6 ->
                onDrag(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as PointerInputChange,
                    p2 as Offset,
                )

            // Permission result callback: p1 is the permission string and p2 whether it was
            // granted.
            7 ->
                onPermissionResult(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as String,
                    p2 as Boolean,
                )

            // Submit callback: the first string may be null and is passed through unchanged to the
            // launched task.
            8 ->
                launchSubmit(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as String?,
                    p2 as String,
                )

            // Each forwarding case ends with Unit, so invoke returns Unit whatever the helper
            // returns.
            9 -> {
                SectionHeaders.SectionHeader(
                    this.captured0 as String?,
                    this.captured1 as String?,
                    this.captured2 as (() -> Unit)?,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                Unit
            }

            // Reads the selected tab from state on every composition, so a change in that state
            // recomposes this content.
            10 ->
                homeTabsFromState(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Composer,
                    p2 as Int,
                )

            11 -> {
                ListSections.section(
                    this.captured0 as List<*>,
                    this.captured1 as SectionStyle,
                    this.captured2 as (Any?) -> Unit,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                Unit
            }

            // Not composable: runs at measure time and returns lane positions and sizes instead of
            // Unit.
            12 ->
                measureLanes(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Density,
                    p2 as Constraints,
                )

            13 ->
                entryContent(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Composer,
                )

            // p1 is passed as a Float into a coroutine that drives the entry transition.
            14 -> {
                launchTransition(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Float,
                )
            }

            15 -> {
                ActionButtons.buttons(
                    this.captured0 as (() -> Unit)?,
                    this.captured1 as (() -> Unit)?,
                    this.captured2 as (() -> Unit)?,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                Unit
            }

            16 ->
                paymentFooter(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Composer,
                    p2 as Int,
                )

            17 ->
                scanToPayRow(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Composer,
                    p2 as Int,
                )

            // The captured values may be null here, since the casts target nullable types.
            18 -> {
                ComposeUtilsKt.alignedBox(
                    this.captured0 as Modifier?,
                    this.captured1 as Alignment?,
                    this.captured2 as ComposableLambda?,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(439),
                )
                Unit
            }

            // Reads captured1 and captured2 first and the modifier last, matching the constructor
            // that stores the modifier in captured0.
            19 -> {
                ItemStrips.itemStrip(
                    this.captured1 as List<*>,
                    this.captured2 as String,
                    this.captured0 as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                Unit
            }

            20 -> {
                TopBars.topBar(
                    this.captured0 as Modifier?,
                    this.captured1 as (() -> Unit)?,
                    this.captured2 as Function2<Any?, Any?, Unit>?,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                Unit
            }

            // p1 is the total distance the caller has asked for so far, not a per-call delta; see
            // scrollBy.
            21 ->
                scrollBy(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Float,
                )

            // Inline search bar body: builds four remembered callbacks from the search state and
            // view model, then calls the search bar helper with the focus requester.
            22 -> {
                val searchState = this.captured0 as SearchScreenState
                val model = this.captured1 as SearchViewModel
                val focus = this.captured2 as SearchFocus
                val changed = p2 as Int
                val composerImpl = p1 as ComposerImpl
                // Runs the body unless the mask marks the arguments as unchanged and the composer
                // allows skipping. In the skip case, skipToGroupEnd moves past this group so the
                // slot table stays aligned.
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val query = searchState.searchQuery
                    // Full width with a scaled height, used as the base for the focus-observing
                    // modifier.
                    val fieldModifier =
                        ScopeBuilder.height(
                            ScopeBuilder.fillWidth(Modifier.Companion, 1.0f),
                            ComposeUtilsKt.scaledDp(40, 6, composerImpl),
                        )
                    // Each rememberedValue call reads the next slot in order, so all four remember
                    // blocks must run on every composition and keep this order. A callback is
                    // rebuilt only when a keyed instance changes.
                    val focusChanged = composerImpl.changedInstance(model)
                    var onFocusEvent = composerImpl.rememberedValue()
                    if (focusChanged || onFocusEvent === ComposerCompanion.empty) {
                        // The focus and query callbacks are the same class and differ only in the
                        // integer given with the model.
                        onFocusEvent = SearchInputLambda(model, 0)
                        composerImpl.updateRememberedValue(onFocusEvent)
                    }
                    val observedModifier = UiHelpers.withCallback(fieldModifier, onFocusEvent as (Any?) -> Unit)
                    val queryChanged = composerImpl.changedInstance(model)
                    var onQueryChange = composerImpl.rememberedValue()
                    if (queryChanged || onQueryChange === ComposerCompanion.empty) {
                        onQueryChange = SearchInputLambda(model, 1)
                        composerImpl.updateRememberedValue(onQueryChange)
                    }
                    val onQueryChangeAction = onQueryChange as (Any?) -> Unit
                    // Uses `or` rather than `||` so both changedInstance checks always run. A
                    // short-circuit would skip a slot read and shift every later remembered slot.
                    val submitChanged = composerImpl.changedInstance(model) or composerImpl.changedInstance(searchState)
                    var onSubmit = composerImpl.rememberedValue()
                    if (submitChanged || onSubmit === ComposerCompanion.empty) {
                        onSubmit = SearchActionLambda(model, searchState)
                        composerImpl.updateRememberedValue(onSubmit)
                    }
                    val onSubmitAction = onSubmit as () -> Unit
                    val clearChanged = composerImpl.changedInstance(searchState) or composerImpl.changedInstance(model)
                    var onClear = composerImpl.rememberedValue()
                    if (clearChanged || onClear === ComposerCompanion.empty) {
                        // Built from the same two values as the submit callback, in the opposite
                        // order.
                        onClear = SearchActionLambda(searchState, model)
                        composerImpl.updateRememberedValue(onClear)
                    }
                    SearchEffects.searchBar(
                        query,
                        onQueryChangeAction,
                        onSubmitAction,
                        onClear as () -> Unit,
                        observedModifier,
                        focus,
                        composerImpl,
                        196608,
                    )
                } else {
                    // Skipped composition: the previously emitted search bar stays as it was.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // Matches the dedicated constructor, which puts the pane state in captured1.
            23 -> {
                snackbarPane(
                    this.captured0,
                    this.captured1,
                    this.captured2,
                    p1 as Composer,
                )
            }

            // Text pair with the modifier taken from captured0, like case 19.
            24 -> {
                TitledTexts.titledText(
                    this.captured1 as String,
                    this.captured2 as String,
                    this.captured0 as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                Unit
            }

            // This helper takes the flags and composer first, then the modifier, label and click
            // callback.
            25 -> {
                ActionRows.actionRow(
                    RecomposeScopeImplKt.updateChangedFlags(1),
                    p1 as Composer,
                    this.captured0 as Modifier?,
                    this.captured1 as String?,
                    this.captured2 as (() -> Unit)?,
                )
                Unit
            }

            // Passes the item, the current selection and the selection callback without inspecting
            // them.
            26 -> {
                OptionRows.optionRow(
                    captured0 as OptionItem,
                    captured1 as OptionSelection,
                    captured2 as (Any?) -> Unit,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                Unit
            }

            else -> {
                // Reached for any caseIndex outside 0 to 26, not only the index this route was
                // built with.
                VideoPlayerSettingsRoute.content(
                    this.captured1 as AppNavigator,
                    this.captured2 as VideoPlayerSettingsViewModel,
                    this.captured0 as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                Unit
            }
        }
    }

    /**
     * Emits a single layout node: top-start box measuring, the given modifier plus a layout
     * callback that writes into the captured state, and the captured content as children. The node
     * values must be set before the content runs, and endNode must follow it, so the children
     * attach under this node.
     */
    private fun boxWithContent(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        composer: Composer,
        i: Int,
    ): Any {
        val modifier = captured0 as Modifier
        val state = captured1 as MutableState<Any?>
        val content = captured2 as ComposableLambda
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(i and 1, (i and 3) != 2)) {
            // Remembered with no key: the callback is created only when its slot is still empty,
            // so later compositions reuse that first instance.
            var onLayout = composerImpl.rememberedValue()
            if (onLayout === ComposerCompanion.empty) {
                onLayout = StateWriteLambda(state, 0)
                composerImpl.updateRememberedValue(onLayout)
            }
            val observedModifier = ModifierNodes.withLayoutCallback(modifier, onLayout as (Any?) -> Unit)
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, true)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierNodes.materialize(composerImpl, observedModifier)
            val factory = UiKitNodes.constructor()
            // Node emission requires an applier; without one the helper is called and a
            // NullPointerException is thrown before any node is started.
            if (composerImpl.applier == null) {
                UiHelpers.invalidApplier()
                throw NullPointerException()
            }
            // When inserting, a new node is created from the factory; on recomposition the node
            // already at this position is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // Each setter runs only when the value differs from what the node already holds, so
            // unchanged compositions cost no node updates.
            Updater.setIfChanged(composerImpl, measurePolicy, UiKitNodes.setMeasurePolicy())
            Updater.setIfChanged(composerImpl, localMap, UiKitNodes.setLocals())
            Updater.setKeyHash(composerImpl, keyHash, UiKitNodes.setCompositeKeyHash())
            Updater.setIfChanged(composerImpl, materialized, UiKitNodes.setModifier())
            // Content runs with a zero mask inside the open node, so anything it emits becomes a
            // child of this box.
            content.invoke(composerImpl, 0)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards the captured tab list, current graph and selection callback with fixed flags.
     */
    private fun homeTabs(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        composer: Composer,
    ): Any {
        HomeSections.bottomTabs(
            captured0 as List<*>,
            captured1 as Route.HomeGraph,
            captured2 as (Any?) -> Unit,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(1),
        )
        return Unit
    }

    private fun appContent(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        composer: Composer,
    ): Any {
        UiHelpers.appContent(
            captured0 as AppNavigator,
            captured1 as AppHostState,
            captured2 as AppViewModel,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(1),
        )
        return Unit
    }

    /**
     * The third captured value must be a String, which is passed as the route's last argument.
     */
    private fun subscriptionSettings(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        composer: Composer,
    ): Any {
        SubscriptionSettingsRoute.content(
            captured0 as AppNavigator,
            captured1 as SubscriptionSettingsViewModel,
            captured2 as String,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(1),
        )
        return Unit
    }

    /**
     * Checks the caller's mask itself, then forwards the modifier, padding values and slot with
     * zero masks.
     */
    private fun buttonContent(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        composer: Composer,
        i: Int,
    ): Any {
        val modifier = captured0 as Modifier
        val style = captured1 as ButtonStyle
        val slot = captured2 as ButtonSlot
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(i and 1, (i and 3) != 2)) {
            ButtonContent.content(
                modifier,
                style,
                slot,
                composerImpl,
                0,
                0,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards modifier, alignment and content to the shared container with a fixed changed value.
     */
    private fun container(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        composer: Composer,
    ): Any {
        ContainerContent.container(
            captured0 as Modifier,
            captured1 as ContainerStyle,
            captured2 as ComposableLambda,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(385),
        )
        return Unit
    }

    /**
     * Splits the bounded height among a fixed number of lanes. Padding and spacing are converted
     * to pixels with the given density. Base sizes are computed, one extra pixel goes to each of
     * the first remainder lanes, and the vertical arrangement then sets each lane's start
     * position.
     */
    private fun measureLanes(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        p1: Density,
        p2: Constraints,
    ): Any {
        val padding = captured0 as ContentPadding
        val lanes = captured1 as FixedLanes
        val arrangement = captured2 as VerticalArrangement
        // A staggered grid in this orientation needs a finite max height; an unbounded height is
        // reported through Preconditions.fail before any sizes are computed.
        if (Constraints.maxHeight(p2.value) == Int.MAX_VALUE) {
            Preconditions.fail("LazyHorizontalStaggeredGrid's height should be bound by parent.")
        }
        val topPadding = padding.top()
        val verticalPadding = padding.bottom() + topPadding
        // Height left for lanes after top and bottom padding, both rounded to pixels with the
        // given density.
        val available = Constraints.maxHeight(p2.value) - p1.roundToPx(verticalPadding)
        val spacing = p1.roundToPx(arrangement.spacing())
        val laneCount = lanes.count
        // The lane count is the divisor below, so it must be at least one. Example: 1000 px
        // available, 3 lanes and 10 px spacing give 980 px, so laneSize is 326 and remainder 2,
        // producing sizes 327, 327 and 326.
        val laneSpace = available - (laneCount - 1) * spacing
        val laneSize = laneSpace / laneCount
        val remainder = laneSpace % laneCount
        // The first `remainder` lanes take one extra pixel each.
        val sizes = IntArray(laneCount)
        for (lane in 0 until laneCount) {
            // When spacing and padding exceed the available height, laneSize is negative and every
            // lane gets size 0 instead of a negative size.
            sizes[lane] = if (laneSize < 0) 0 else (if (lane < remainder) 1 else 0) + laneSize
        }
        val positions = IntArray(laneCount)
        // The arrangement writes each lane's start offset into positions using the same available
        // height and the sizes just computed.
        arrangement.arrange(p1, available, sizes, positions)
        return AxisWidthDimension4(positions, sizes)
    }

    /**
     * Per-event drag handler. It keeps the node's accumulated drag offset consistent when the node
     * itself moves on screen, records the pointer change for velocity, and forwards the delta to
     * the node's channel.
     */
    private fun onDrag(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        p1: PointerInputChange,
        p2: Offset,
    ): Any {
        val dragNode = captured0 as DragNode
        val lastPosition = captured1 as Ref.LongRef
        val velocityTracker = captured2 as VelocityTracker
        // Current position of the node in root coordinates, compared with the position stored
        // after the previous event.
        val position = IntOffsets.toOffset(NodePositions.positionInRoot(dragNode))
        // Compensate for the node itself moving while the pointer is dragged.
        if (!Offset.isSame(position, lastPosition.element)) {
            // Example: if the node moved from y=100 to y=90 between events, the shift is (0, -10)
            // and the drag offset is moved by the same amount.
            val shift = Offset.minus(position, lastPosition.element)
            dragNode.dragOffset = Offset.plus(dragNode.dragOffset, shift)
        }
        // Stored for every event, so the next comparison measures only movement since this one.
        lastPosition.element = position
        // The velocity sample uses the corrected drag offset, so the node's own movement does not
        // distort the computed velocity.
        VelocityTracking.addPointerInputChange(velocityTracker, p1, dragNode.dragOffset)
        // trySend never suspends and its result is ignored. With no channel, nothing is sent.
        dragNode.channel?.trySend(DragEvent.DragDelta(p2))
        return Unit
    }

    /**
     * Handles a permission answer by launching two tasks through the drama player view model: one
     * for the result itself and one that syncs the notification permission state.
     */
    private fun onPermissionResult(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        p1: String,
        p2: Boolean,
    ): Any {
        val controller = captured0 as PermissionsController
        val model = captured1 as PermissionsViewModel
        val uiState = captured2 as State<*>
        // The result task gets the controller, the permission string and the granted flag.
        controller.suspendCall(PermissionResultTask(controller, p1, p2, null))
        // The popup count is read from the state value at the moment of the callback. The cast
        // requires that value to be the permissions screen state.
        val attempts = (uiState.value as PermissionsScreenState).pnPopupCount
        val notificationPermissionState = model.notificationPermissionState
        // The sync task runs through the IO variant and carries the model's notification
        // permission state, the popup count and the controller.
        controller.suspendCallIO(NotificationSyncTask(notificationPermissionState, attempts, controller, null))
        return Unit
    }

    private fun launchSubmit(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        p1: String?,
        p2: String,
    ): Any {
        // Launches the submit task in the captured scope and returns at once, without waiting for
        // the task to finish.
        val scope = captured0 as CoroutineScope
        val callback = captured1 as (Any?) -> Unit
        val target = captured2 as SubmitTarget
        scope.launch(block = SubmitTask(callback, p1, p2, target, null))
        return Unit
    }

    /**
     * Bottom tabs driven by the home parent state: reads the selected graph from state and passes
     * a tab-selection callback remembered against the view model instance.
     */
    private fun homeTabsFromState(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        composer: Composer,
        i: Int,
    ): Any {
        val tabs = captured0 as List<*>
        val model = captured2 as HomeParentViewModel
        val uiState = captured1 as State<*>
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(i and 1, (i and 3) != 2)) {
            val currentGraph = (uiState.value as HomeParentUiState).selectedTab
            val modelChanged = composerImpl.changedInstance(model)
            var onTabSelected = composerImpl.rememberedValue()
            if (modelChanged || onTabSelected === ComposerCompanion.empty) {
                // Rebuilt only when a different view model instance arrives; otherwise the stored
                // callback is passed again, so bottomTabs sees the same lambda instance.
                onTabSelected = TabSelectLambda(model, 9)
                composerImpl.updateRememberedValue(onTabSelected)
            }
            HomeSections.bottomTabs(
                tabs,
                currentGraph,
                onTabSelected as (Any?) -> Unit,
                composerImpl,
                0,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    private fun entryContent(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        composer: Composer,
    ): Any {
        // Wraps the back stack entry's content with the saveable state holder via the shared entry
        // helper.
        EntryContent.entryContent(
            captured0 as ScreenEntry,
            captured1 as EntryStateHolder,
            captured2 as ComposableLambda,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(385),
        )
        return Unit
    }

    /**
     * Launches the entry transition task in the captured scope with p1, the seekable transition
     * and the target entry, then returns without waiting for the task.
     */
    private fun launchTransition(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        p1: Float,
    ): Any {
        val scope = captured0 as CoroutineScope
        val transition = captured1 as EntryTransition<ScreenEntry>
        val entry = captured2 as ScreenEntry
        scope.launch(block = EntryTransitionTask(p1, transition, entry, null))
        return Unit
    }

    /**
     * Payment footer: a divider, then a full-width row on the panel background. While UPI apps are
     * loading, the row holds only a centered progress indicator. Otherwise it shows the first
     * detected app, if there is one, beside the pay button. Both items take weight 1 and split the
     * width.
     */
    private fun paymentFooter(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        composer: Composer,
        i: Int,
    ): Any {
        val uiState = captured0 as PaymentUiState
        val onAction = captured1 as (Any?) -> Unit
        val screenName = captured2 as String
        val composerImpl = composer as ComposerImpl
        // Same skip check as the other composable bodies; the applier is read up front and checked
        // only if the body runs.
        val shouldRun = composerImpl.shouldExecute(i and 1, (i and 3) != 2)
        val applier = composerImpl.applier
        if (shouldRun) {
            Dividers.divider(null, 0.0f, 0L, composerImpl, 0, 7)
            val companion = Modifier.Companion
            // Full-width padded modifier; the background and symmetric padding are layered on top
            // of it next.
            val paddedModifier =
                Paddings.padding(
                    ScopeBuilder.fillWidth(companion, 1.0f),
                    0.0f,
                    ComposeUtilsKt.scaledDp(1, 6, composerImpl),
                    0.0f,
                    0.0f,
                    13,
                )
            val rowModifier =
                Paddings.paddingSymmetric(
                    Backgrounds.background(paddedModifier, AppColors.panel, Shapes.rectangle),
                    ComposeUtilsKt.scaledDp(16, 6, composerImpl),
                    ComposeUtilsKt.scaledDp(24, 6, composerImpl),
                )
            val spaceBetween = Arrangement.SpaceBetween
            val centerVertically = Alignments.centerVertically
            // The outer row spreads its children with SpaceBetween and centers them vertically.
            val rowPolicy = RowPolicies.measurePolicy(spaceBetween, centerVertically, composerImpl, 54)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierNodes.materialize(composerImpl, rowModifier)
            val factory = UiKitNodes.constructor()
            if (applier == null) {
                UiHelpers.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiKitNodes.setMeasurePolicy()
            Updater.setIfChanged(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = UiKitNodes.setLocals()
            Updater.setIfChanged(composerImpl, localMap, setLocals)
            val setKeyHash = UiKitNodes.setCompositeKeyHash()
            Updater.setKeyHash(composerImpl, keyHash, setKeyHash)
            val setModifier = UiKitNodes.setModifier()
            Updater.setIfChanged(composerImpl, materialized, setModifier)
            val rowScope = RowScopeImpl.instance
            // A keyed replace group wraps the loading and non-loading branches, each in its own
            // inner group. Switching between them replaces content instead of reusing the other
            // branch's slots.
            composerImpl.startReplaceGroup(564720120)
            val isLoading = uiState.isLoadingUpiApps
            val upiApps = uiState.availableUpiApps
            // While loading, only the spinner row is emitted. The pay button and app details
            // appear once loading ends.
            if (isLoading) {
                composerImpl.startReplaceGroup(564664568)
                val loaderModifier = ScopeBuilder.fillWidth(companion, 1.0f)
                val loaderPolicy = RowPolicies.measurePolicy(Arrangement.Center, centerVertically, composerImpl, 54)
                val loaderKeyHash = composerImpl.compoundKeyHash.hashCode()
                val loaderLocals = composerImpl.currentCompositionLocalMap()
                val loaderMaterialized = ModifierNodes.materialize(composerImpl, loaderModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.setIfChanged(composerImpl, loaderPolicy, setMeasurePolicy)
                Updater.setIfChanged(composerImpl, loaderLocals, setLocals)
                setNodeValue(composerImpl, loaderKeyHash, setKeyHash)
                Updater.setIfChanged(composerImpl, loaderMaterialized, setModifier)
                ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63)
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(565166303)
                // The app branch runs only when at least one UPI app is available.
                if (!upiApps.isEmpty()) {
                    composerImpl.startReplaceGroup(565251553)
                    val detectedApps = uiState.availableUpiApps
                    var nameOf = composerImpl.rememberedValue()
                    val empty = ComposerCompanion.empty
                    if (nameOf === empty) {
                        nameOf = NameTransform(28)
                        composerImpl.updateRememberedValue(nameOf)
                    }
                    // The names of all detected apps are joined with commas: apps named A and B
                    // give "A,B" as the upi_app_name property.
                    val properties =
                        MapUtils.of(
                            "upi_app_name",
                            detectedApps.joinToString(",", transform = nameOf as (Any?) -> CharSequence),
                        )
                    val targets = listOf(AnalyticsTarget.ALL)
                    // This call runs during composition, so the detection event is sent again each
                    // time this branch recomposes.
                    onAction(PaymentAction.TrackAnalytics(screenName, "upi_app_detected", properties, targets))
                    // Only the first detected app is shown, even when more were found.
                    val app = upiApps.first() as UpiApp
                    val appModifier = rowScope.weight(companion, 1.0f, true)
                    // Uses `or` so both changed checks run and keep the slot reads aligned.
                    val appClickChanged = composerImpl.changed(onAction) or composerImpl.changed(screenName)
                    var onAppClick = composerImpl.rememberedValue()
                    if (appClickChanged || onAppClick === empty) {
                        onAppClick = TrackedClickLambda(1, screenName, onAction)
                        composerImpl.updateRememberedValue(onAppClick)
                    }
                    // The whole app row is clickable and runs the remembered tracked-click
                    // callback.
                    val clickableModifier = Clickables.clickable(3, appModifier, onAppClick as () -> Unit, false)
                    val appRowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composerImpl, 54)
                    val appRowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val appRowLocals = composerImpl.currentCompositionLocalMap()
                    val appRowMaterialized = ModifierNodes.materialize(composerImpl, clickableModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.setIfChanged(composerImpl, appRowPolicy, setMeasurePolicy)
                    Updater.setIfChanged(composerImpl, appRowLocals, setLocals)
                    setNodeValue(composerImpl, appRowKeyHash, setKeyHash)
                    Updater.setIfChanged(composerImpl, appRowMaterialized, setModifier)
                    // The app icon is drawn at a scaled size of 40 with no content description.
                    val iconModifier = ScopeBuilder.size(companion, ComposeUtilsKt.scaledDp(40, 6, composerImpl))
                    Images.image(
                        Painters.painterFor(app.icon, composerImpl, 0),
                        null,
                        iconModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        56,
                        120,
                    )
                    HorizontalSpacers.instance.small(composerImpl, 6)
                    // A column to the right of the icon stacks the caption "Pay via" above the app
                    // name.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val columnMaterialized = ModifierNodes.materialize(composerImpl, companion)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.setIfChanged(composerImpl, columnPolicy, setMeasurePolicy)
                    Updater.setIfChanged(composerImpl, columnLocals, setLocals)
                    setNodeValue(composerImpl, columnKeyHash, setKeyHash)
                    Updater.setIfChanged(composerImpl, columnMaterialized, setModifier)
                    val labelColor = AppColors.label
                    Texts.text(
                        "Pay via",
                        companion,
                        labelColor,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        AppTheme.typography(composerImpl).caption,
                        composerImpl,
                        438,
                        0,
                        131064,
                    )
                    VerticalSpacers.instance.tiny(composerImpl, 6)
                    val appName = app.appName
                    val bodyStyle = AppTheme.typography(composerImpl).body
                    val textWeight = TextWeights.bold
                    // The app name uses the body style in the primary text color with bold weight.
                    val nameStyle =
                        TextStyle.copy(
                            bodyStyle,
                            Palette.primaryText,
                            0L,
                            null,
                            null,
                            0L,
                            textWeight,
                            0L,
                            null,
                            null,
                            16744446,
                        )
                    val edge = EdgeMode.End
                    // The app name is drawn with a fade at the end edge instead of plain text.
                    FadingText.text(
                        appName,
                        companion,
                        nameStyle,
                        ColorDefaults.fade,
                        edge,
                        0.0f,
                        null,
                        false,
                        0,
                        composerImpl,
                        27696,
                        480,
                    )
                    // Two endNode calls close the inner column first and then the app row, in
                    // reverse order of opening.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    // Empty group for the no-apps case, so both outcomes emit a group under this
                    // parent.
                    composerImpl.startReplaceGroup(568561237)
                    composerImpl.endReplaceGroup()
                }
                val plan = uiState.selectedPlan
                // The pay button is disabled while an order is being created and enabled
                // otherwise.
                val isPayEnabled = !uiState.isCreatingOrder
                val payLabel = uiState.actionButtonText
                // Weight 1 on a scaled height of 40, so the button fills whatever width the app
                // row leaves.
                val buttonModifier =
                    rowScope.weight(
                        ScopeBuilder.height(companion, ComposeUtilsKt.scaledDp(40, 6, composerImpl)),
                        1.0f,
                        true,
                    )
                val payClickChanged = composerImpl.changed(onAction) or composerImpl.changed(screenName)
                var onPayClick = composerImpl.rememberedValue()
                if (payClickChanged || onPayClick === ComposerCompanion.empty) {
                    onPayClick = PlanClickLambda(screenName, onAction)
                    composerImpl.updateRememberedValue(onPayClick)
                }
                // The pay button gets the selected plan, enabled flag, label, modifier and the
                // remembered plan-click callback.
                PayButtons.payButton(
                    plan,
                    isPayEnabled,
                    payLabel,
                    buttonModifier,
                    onPayClick as (Any?) -> Unit,
                    composerImpl,
                    0,
                )
                composerImpl.endReplaceGroup()
            }
            // Closes the outer replace group and then the row node, in reverse order of opening.
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Row with a scan icon button followed by a hint text. The button's click callback is
     * remembered against the action callback, screen name and scan callback.
     */
    private fun scanToPayRow(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        composer: Composer,
        i: Int,
    ): Any {
        val onAction = captured0 as (Any?) -> Unit
        val screenName = captured1 as String
        val onScan = captured2 as () -> Unit
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(i and 1, (i and 3) != 2)) {
            // Full-width row with one padding side set to a scaled 16.
            val rowModifier =
                Paddings.padding(
                    ScopeBuilder.fillWidth(Modifier.Companion, 1.0f),
                    0.0f,
                    0.0f,
                    ComposeUtilsKt.scaledDp(16, 6, composerImpl),
                    0.0f,
                    11,
                )
            val start = Arrangements.start
            val rowPolicy = RowPolicies.measurePolicy(start, Alignments.centerVertically, composerImpl, 54)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierNodes.materialize(composerImpl, rowModifier)
            val factory = UiKitNodes.constructor()
            if (composerImpl.applier == null) {
                UiHelpers.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater.setIfChanged(composerImpl, rowPolicy, UiKitNodes.setMeasurePolicy())
            Updater.setIfChanged(composerImpl, localMap, UiKitNodes.setLocals())
            Updater.setKeyHash(composerImpl, keyHash, UiKitNodes.setCompositeKeyHash())
            Updater.setIfChanged(composerImpl, materialized, UiKitNodes.setModifier())
            // All three changed checks always run (non-short-circuit `or`); if any value changed,
            // the click callback is rebuilt.
            val changed =
                composerImpl.changed(onAction) or
                    composerImpl.changed(screenName) or
                    composerImpl.changed(onScan)
            var onClick = composerImpl.rememberedValue()
            if (changed || onClick === ComposerCompanion.empty) {
                onClick = ScanClickLambda(onAction, screenName, onScan, 4)
                composerImpl.updateRememberedValue(onClick)
            }
            val onClickAction = onClick as () -> Unit
            // The icon comes from the shared scan icon content, and the button takes the
            // remembered click callback.
            IconButtons.iconButton(
                onClickAction,
                null,
                false,
                null,
                null,
                null,
                ScanIcons.content,
                composerImpl,
                1572864,
                62,
            )
            HorizontalSpacers.instance.small(composerImpl, 6)
            val subtitleStyle = AppTheme.typography(composerImpl).subtitle
            // Hint-colored subtitle text next to the icon, after a small spacer.
            Texts.text(
                "Scan to pay by any UPI app",
                null,
                AppColors.hint,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                subtitleStyle,
                composerImpl,
                390,
                0,
                131066,
            )
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Scroll step used inside a nested scroll scope. It works out how much of the requested total
     * remains, scrolls by that amount as user input, and adds what was actually used to the
     * running total.
     */
    private fun scrollBy(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        p1: Float,
    ): Any {
        val consumed = captured0 as Ref.FloatRef
        val scrollHandler = captured1 as ScrollHandler
        val scope = captured2 as ScrollScope
        // Example: p1 is 30 and 10 has already been used, so 20 is requested. reverseIfNeeded is
        // applied both ways so the stored total stays in the caller's direction.
        val delta = scrollHandler.toOffset(scrollHandler.reverseIfNeeded(p1 - consumed.element))
        val source = UpdateCause.userInput
        val owner = scope
        val used =
            scrollHandler.reverseIfNeeded(
                scrollHandler.toFloat(owner.scrollBy(delta, source)),
            )
        // Example: if the scope used 15 of that 20, the total becomes 25 and the next call asks
        // only for the rest.
        consumed.element += used
        return Unit
    }

    private fun snackbarPane(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        composer: Composer,
    ): Any {
        // Forwards pane state, modifier and content to the snackbar pane helper with a fixed
        // changed value.
        SnackbarPanes.pane(
            captured1 as PaneState,
            captured0 as Modifier,
            captured2 as PaneContent,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(391),
        )
        return Unit
    }
}

// The layout constants SwitchedFunction2's bodies name (foundation's Alignment / Arrangement).
private object Alignments {
    /**
     * TopStart is the box alignment in boxWithContent; CenterVertically is shared by the footer,
     * app and scan rows.
     */
    val topStart = androidx.compose.ui.Alignment.TopStart
    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
}

/**
 * Start lays out the footer's app row and the scan row from the leading edge.
 */
private object Arrangements { val start = androidx.compose.foundation.layout.Arrangement.Start }
