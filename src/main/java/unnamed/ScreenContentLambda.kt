/*
 * Implements a three-argument function object whose behaviour is chosen by an integer case id,
 * with up to three captured values acting as its closure. Each invoke call casts the captured
 * values and the three arguments to the types its case expects, so whoever builds an instance must
 * pair the id with matching captures, or a ClassCastException follows. Most cases emit Compose UI
 * through the composer passed as the second argument: section headers, a bottom navigation bar, a
 * scrolling list, explore overlays, payment and QR content, a failed-transaction dialog and a dot
 * with an optional halo. Case 3 forwards to a channel helper, and case 8 handles a search result
 * click by sending analytics and navigation events. Click handlers and similar objects are rebuilt
 * only when their inputs are reported as changed; otherwise the instance read back from the
 * composer is reused.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)
package unnamed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.Alignment

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel as BufferedChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.SelectInstance
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import unnamed.ScreenContentFn as ComposableFunction
import androidx.compose.foundation.lazy.LazyItemScope as wk5
import androidx.compose.foundation.layout.RowScope as n79
import androidx.compose.animation.AnimatedVisibilityScope as rp
import androidx.compose.foundation.layout.PaddingValues as yl7
import androidx.compose.foundation.layout.ColumnScope as ta1
import androidx.compose.foundation.layout.BoxScope as wo0
import androidx.compose.ui.layout.ContentScale as rs1
import androidx.compose.runtime.MutableState as tr6
import androidx.compose.runtime.State as uaa
import androidx.compose.ui.unit.Dp as tq2
import androidx.compose.foundation.interaction.MutableInteractionSource as d37
import androidx.compose.ui.graphics.painter.Painter as ol0
import unnamed.ScDotScope as r2a
import unnamed.ExploreState as ExploreUiState
import unnamed.AnalyticsSdk as AnalyticsPlatform
import unnamed.TrackAnalytics2 as AnalyticsEvent
import unnamed.ScClearSearchFocus as ClearSearchFocus
import unnamed.ScOpenDramaEvent as OpenDramaEvent
import unnamed.ScOpenDramaTask as OpenDramaTask
import unnamed.ScAppIcons as AppIcons
import unnamed.ScIconPosition as IconPosition
import androidx.compose.ui.graphics.vector.ImageVector as du2
import unnamed.ScreenContentBridge.fs4
import unnamed.ScreenContentBridge.mo8
import unnamed.ScreenContentBridge.pr7
import unnamed.ScreenContentBridge.zr0
import unnamed.ScreenContentBridge.ExploreOverlays
import unnamed.Sc_ut2 as ut2
import unnamed.Sc_i09 as i09
import unnamed.expd.Z
import unnamed.r8.a_4
import unnamed.expd.S
import unnamed.r8.T
import unnamed.expd.m
import unnamed.expd.m0
import unnamed.expd.l
import unnamed.expd.w0
import unnamed.expd.U
import unnamed.expd.t0
import unnamed.expd.g
import unnamed.expd.i
import unnamed.expd.s
import unnamed.expd.c0
import unnamed.expd.i0
import androidx.compose.runtime.Composer as oi1
import androidx.compose.runtime.Composer as si1
import androidx.compose.ui.Modifier as xk6
import unnamed.Sc_ni1 as ni1
import unnamed.Sc_lbc as lbc
import unnamed.Sc_fi1 as fi1
import unnamed.Sc_mjb as mjb
import unnamed.Sc_x41 as x41
import unnamed.Sc_u8 as u8
import unnamed.Sc_qa1 as qa1
import unnamed.Sc_t1a as t1a
import unnamed.Sc_pt8 as pt8
import unnamed.Sc_mr4 as mr4
import unnamed.Sc_eya as eya
import unnamed.ScreenArrangements as ty
import unnamed.ScreenPadding as uke
import unnamed.ScColors as ColorUtils
import unnamed.ScColors as BrandColors
import unnamed.ScSpacers as Spacers
import unnamed.ScreenContentBridge.SectionHeader
import unnamed.ScreenContentBridge.yo5
import unnamed.ScreenContentBridge.mx2
import unnamed.ScreenContentBridge.ce4
import unnamed.ScreenContentBridge.mw6
import unnamed.ScreenContentBridge.dr4
import unnamed.ScreenContentBridge.qo0
import unnamed.Sc_o66 as o66
import unnamed.Sc_b91 as b91
import unnamed.Sc_vw1 as vw1
import unnamed.Sc_l91 as l91
import unnamed.Sc_k69 as k69
import unnamed.Sc_uzc as uzc
import unnamed.Sc_fq as fq
import unnamed.Sc_aq as aq
import unnamed.Sc_ps1 as ps1
import unnamed.Sc_it2 as it2
import unnamed.Sc_pl0 as pl0
import unnamed.Sc_xra as xra
import unnamed.Sc_uo1 as uo1
import unnamed.Sc_bw6 as bw6
import unnamed.Sc_z86 as z86
import unnamed.Sc_ow6 as ow6
import unnamed.Sc_ba1 as ba1
import unnamed.Sc_tm0 as tm0
import unnamed.Sc_iw as iw
import unnamed.Sc_q61 as q61
import unnamed.Sc_qr0 as qr0

/**
 * Three-argument lambda bodies shared by several screens. [caseId] selects the body,
 * the captured values are the lambda's closure.
 */
class ScreenContentLambda : ComposableFunction {

    /**
     * Selects the branch of invoke. The values 0 to 10 each have their own branch. Every other
     * value, including negatives, falls through to the else branch that draws the dot.
     */
    @JvmField
    val caseId: Int

    /**
     * The three captured slots are untyped. What each one holds depends on caseId, and invoke
     * casts it on every call. The secondary constructors fill these slots in a different order
     * from the one their parameter lists suggest.
     */
    @JvmField
    val capturedFirst: Any?

    @JvmField
    val capturedSecond: Any?

    @JvmField
    val capturedThird: Any?

    constructor(capturedFirst: Any?, capturedSecond: Any?, capturedThird: Any?, caseId: Int) {
        // The general constructor takes the case id as its last argument. Any id can be passed,
        // and an id above 10 ends up in the else branch of invoke.
        this.caseId = caseId
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
    }

    /**
     * Builds the search-click handler (case 8). The slot order does not follow the parameter
     * order: onEvent goes into capturedThird, the search state into capturedFirst and the scope
     * into capturedSecond. Case 8 reads the slots back in that same order.
     */
    constructor(onEvent: Function1<*, *>, searchState: SearchScreenState, scope: CoroutineScope) {
        // This id must stay in sync with the case 8 branch of invoke, which casts capturedFirst to
        // SearchScreenState and capturedSecond to CoroutineScope.
        caseId = 8
        capturedThird = onEvent
        capturedFirst = searchState
        capturedSecond = scope
    }

    /**
     * Builds the thumbnail body (case 9). The box scope is stored in capturedSecond and the image
     * URL in capturedFirst, which matches the casts in that branch.
     */
    constructor(boxScope: wo0, imageUrl: String, contentScale: rs1) {
        caseId = 9
        capturedSecond = boxScope
        capturedFirst = imageUrl
        capturedThird = contentScale
    }

    /**
     * The casts to function types with concrete parameter types cannot be checked at runtime
     * because of erasure. A wrong function type only fails later, when that function is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch returns from invoke, so nothing runs after the when. Only case 3 returns a
        // value other than Unit.
        when (caseId) {
            // Cases 0 and 1 run the same code. They differ only in the concrete HomeSection
            // subtype they cast to and in the tag (0 or 1) passed to SectionActionClick.
            0 -> {
                // Header of the mixed "all drama" section with its action.
                val title = capturedFirst as String
                // Throws ClassCastException if the creator captured a different HomeSection
                // subtype for case 0.
                val section = capturedSecond as HomeSection.AllDramaMixed
                val onAction = capturedThird as Function1<Any?, Any?>
                // The first argument is cast only as a type check and is not used afterwards.
                p1 as wk5
                val composer = p2 as oi1
                val changed = p3 as Int
                // Bits 0 and 4 of the changed mask decide this flag. For example, changed = 16
                // gives 16 and 0x11 = 16, so the flag is false. changed = 17 or changed = 0 makes
                // the flag true.
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as si1
                // Z receives bit 0 of changed together with the flag. When Z returns false, the
                // whole body is skipped and c0 is called instead.
                if (composerImpl.Z(changed and 1, shouldCompose)) {
                    // uke.M gets the same ce4.J(16, 6, ...) value in its second and fourth slots,
                    // zero in the others, and 10 as its final argument.
                    val modifier = uke.M(xk6.Companion, ce4.J(16, 6, composerImpl), 0.0f, ce4.J(16, 6, composerImpl), 0.0f, 10)
                    val arrangement = ty.d
                    val measurePolicy = qa1.a(arrangement, u8.n, composerImpl, 0)
                    // The composer's T value is folded to an Int with Long.hashCode, which XORs
                    // its upper and lower 32 bits. The result is stored through fi1.g below.
                    val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
                    val locals = composerImpl.m()
                    val materialized = lbc.F(composerImpl, modifier)
                    val nodeFactory = fi1.b_3
                    // A null a_4 leads to a call to pr7.x, and a NullPointerException is then
                    // thrown explicitly. When a_4 is set, the node setup below runs.
                    if (composerImpl.a_4 == null) {
                        pr7.x()
                        throw NullPointerException()
                    }
                    // The composer's S flag selects between l with the node factory and w0. After
                    // that, the measure policy, locals, hash, fi1.h and the materialized modifier
                    // are written through mjb in this fixed order.
                    composerImpl.m0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.w0()
                    }
                    mjb.c(composerImpl, measurePolicy, fi1.f_2)
                    mjb.c(composerImpl, locals, fi1.e_3)
                    mjb.a(composerImpl, compositeKeyHash, fi1.g)
                    mjb.b(composerImpl, fi1.h)
                    mjb.c(composerImpl, materialized, fi1.d_3)
                    // The action label comes from the section's own config, not from the captured
                    // title.
                    val actionText = section.config.actionText
                    // All three g results are combined with a non-short-circuiting or, so g is
                    // called on every input on each pass.
                    val invalid = composerImpl.g(onAction) or composerImpl.g(section) or composerImpl.g(title)
                    var onClick = composerImpl.U()
                    // A new SectionActionClick is built and handed to t0 only when an input
                    // changed or U returned the ni1.b object. Otherwise the handler read from U is
                    // passed on unchanged.
                    if (invalid || onClick === ni1.b) {
                        onClick = SectionActionClick(onAction, section, title, 0)
                        composerImpl.t0(onClick)
                    }
                    // The null argument and the flags 0 and 8 are passed through to
                    // SectionHeader.render as they are.
                    SectionHeader.render(title, actionText, onClick as Function0<Unit>, null, composerImpl, 0, 8)
                    // This s(true) is paired with the m0 call above. It closes the container that
                    // holds the header.
                    composerImpl.s(true)
                } else {
                    composerImpl.c0()
                }
                return Unit
            }
            // This branch matches case 0 apart from the HomeSection.AllDrama cast and tag 1. A
            // change to one branch usually needs the same change in the other.
            1 -> {
                // Header of the "all drama" section with its action.
                val title = capturedFirst as String
                val section = capturedSecond as HomeSection.AllDrama
                val onAction = capturedThird as Function1<Any?, Any?>
                // The first argument is cast only as a type check and is not used afterwards.
                p1 as wk5
                val composer = p2 as oi1
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as si1
                if (composerImpl.Z(changed and 1, shouldCompose)) {
                    val modifier = uke.M(xk6.Companion, ce4.J(16, 6, composerImpl), 0.0f, ce4.J(16, 6, composerImpl), 0.0f, 10)
                    val arrangement = ty.d
                    val measurePolicy = qa1.a(arrangement, u8.n, composerImpl, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
                    val locals = composerImpl.m()
                    val materialized = lbc.F(composerImpl, modifier)
                    val nodeFactory = fi1.b_3
                    if (composerImpl.a_4 == null) {
                        pr7.x()
                        throw NullPointerException()
                    }
                    composerImpl.m0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.w0()
                    }
                    mjb.c(composerImpl, measurePolicy, fi1.f_2)
                    mjb.c(composerImpl, locals, fi1.e_3)
                    mjb.a(composerImpl, compositeKeyHash, fi1.g)
                    mjb.b(composerImpl, fi1.h)
                    mjb.c(composerImpl, materialized, fi1.d_3)
                    val actionText = section.config.actionText
                    val invalid = composerImpl.g(onAction) or composerImpl.g(section) or composerImpl.g(title)
                    var onClick = composerImpl.U()
                    if (invalid || onClick === ni1.b) {
                        // Tag 1 tells SectionActionClick that it wraps an AllDrama section rather
                        // than the mixed one.
                        onClick = SectionActionClick(onAction, section, title, 1)
                        composerImpl.t0(onClick)
                    }
                    SectionHeader.render(title, actionText, onClick as Function0<Unit>, null, composerImpl, 0, 8)
                    // Closes the container opened by the m0 call above.
                    composerImpl.s(true)
                } else {
                    composerImpl.c0()
                }
                return Unit
            }
            2 -> {
                // Bottom navigation bar: one item per entry, selected when its route is the current graph.
                val items = capturedFirst as List<*>
                // A null current graph selects no item unless some item's route is also null,
                // because == compares two nulls as equal.
                val currentGraph = capturedSecond as Route.HomeGraph?
                val onNavigate = capturedThird as Function1<*, *>
                val rowScope = p1 as n79
                val composer = p2 as oi1
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both clear, one of them is set from
                // g(rowScope): 4 if g reports true, 2 otherwise. For example, changed = 0 with g
                // true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!(composer as si1).g(rowScope)) 2 else 4)
                }
                // Bits 0, 1 and 4 are masked here. For example, changed = 18 gives 18 and 0x13 =
                // 18, so the flag is false, while changed = 4 gives 0 and the flag is true.
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as si1
                if (composerImpl.Z(changed and 1, shouldCompose)) {
                    // The captured list is cast to an Iterable of BottomNavItem. An element of
                    // another type fails with ClassCastException when it is read inside the loop.
                    // An empty list emits no items.
                    for (item in items as Iterable<BottomNavItem>) {
                        // An item is selected when its route equals the current graph under ==.
                        // Several items can be selected at once if they share a route.
                        val selected = currentGraph == item.route
                        // Each item keeps its own click handler, rebuilt when onNavigate or the
                        // item is reported as changed. ItemClickLambda tag 3 binds the pair.
                        val invalid = composerImpl.g(onNavigate) or composerImpl.i(item)
                        var onClick = composerImpl.U()
                        if (invalid || onClick === ni1.b) {
                            onClick = ItemClickLambda(3, onNavigate, item)
                            composerImpl.t0(onClick)
                        }
                        val onItemClick = onClick as Function0<Unit>
                        // The icon and the label are built through uo1.B with two different
                        // integer keys. The two NavItemSlot calls pass selected and item in
                        // opposite orders.
                        val icon = uo1.B(-1454094275, NavItemSlot(selected, item), composerImpl)
                        val label = uo1.B(904957696, NavItemSlot(item, selected), composerImpl)
                        var selectedColor = ColorUtils.accent
                        var unselectedColor = BrandColors.inactive
                        var indicatorColor = l91.h
                        val disabledColor = l91.i
                        // The default colour set is built once and stored on the colour scheme's
                        // b0 field. Later items in this loop, and later passes, reuse it as long
                        // as b0 stays non-null.
                        val colorScheme = z86.a(composerImpl)
                        var defaultColors = colorScheme.b0
                        if (defaultColors == null) {
                            val selectedIconDefault = ba1.c(colorScheme, ow6.b)
                            val selectedTextDefault = ba1.c(colorScheme, ow6.e)
                            val indicatorDefault = ba1.c(colorScheme, ow6.c)
                            val unselectedIconToken = ow6.f
                            val unselectedIconDefault = ba1.c(colorScheme, unselectedIconToken)
                            val unselectedTextToken = ow6.g
                            val unselectedTextDefault = ba1.c(colorScheme, unselectedTextToken)
                            // The disabled defaults are the unselected icon and text colours
                            // passed through l91.c with 0.38f.
                            val disabledIconDefault = l91.c(ba1.c(colorScheme, unselectedIconToken), 0.38f)
                            val disabledTextDefault = l91.c(ba1.c(colorScheme, unselectedTextToken), 0.38f)
                            defaultColors = bw6(
                                selectedIconDefault,
                                selectedTextDefault,
                                indicatorDefault,
                                unselectedIconDefault,
                                unselectedTextDefault,
                                disabledIconDefault,
                                disabledTextDefault
                            )
                            colorScheme.b0 = defaultColors
                        }
                        // 16L is the unspecified color: fall back to the theme default.
                        val selectedIconColor = if (selectedColor != 16L) selectedColor else defaultColors.a
                        if (selectedColor == 16L) {
                            selectedColor = defaultColors.b
                        }
                        if (indicatorColor == 16L) {
                            indicatorColor = defaultColors.c
                        }
                        // The unselected colours follow the same pattern. The icon colour is read
                        // before unselectedColor is replaced, so the icon and the text can fall
                        // back to different defaults (d and e).
                        val unselectedIconColor = if (unselectedColor != 16L) unselectedColor else defaultColors.d
                        if (unselectedColor == 16L) {
                            unselectedColor = defaultColors.e
                        }
                        // A single disabled colour feeds both the disabled icon and the disabled
                        // text slot. Only when it is unspecified do the two slots split into
                        // defaults f and g.
                        val disabledIconColor = if (disabledColor != 16L) disabledColor else defaultColors.f
                        val disabledTextColor = if (disabledColor != 16L) disabledColor else defaultColors.g
                        // The bw6 argument order must match the default set built above: selected
                        // icon, selected text, indicator, unselected icon, unselected text,
                        // disabled icon, disabled text.
                        val colors = bw6(
                            selectedIconColor,
                            selectedColor,
                            indicatorColor,
                            unselectedIconColor,
                            unselectedColor,
                            disabledIconColor,
                            disabledTextColor
                        )
                        // The interaction source is created only when U returns the ni1.b object.
                        // It depends on no input, so an existing one is never replaced.
                        var interactionSource = composerImpl.U()
                        if (interactionSource === ni1.b) {
                            interactionSource = d37()
                            composerImpl.t0(interactionSource)
                        }
                        // The final flag keeps bits 1 to 3 of changed, which carry the row scope
                        // state, and ORs in a fixed constant for the other parameters.
                        mw6.b(
                            rowScope,
                            selected,
                            onItemClick,
                            icon,
                            null,
                            false,
                            label,
                            false,
                            colors,
                            interactionSource as d37,
                            composerImpl,
                            (changed and 0xe) or 0x30180c00
                        )
                    }
                } else {
                    // Reached when Z returns false. No item is emitted on this pass.
                    composerImpl.c0()
                }
                return Unit
            }
            // Case 3 forwards everything to BufferedChannel.a: the first capture, the channel, the
            // select instance, the throwable, the untouched second argument and the coroutine
            // context. Its result is returned as the result of invoke.
            3 -> {
                val channel = capturedSecond as BufferedChannel<*>
                val instance = capturedThird as SelectInstance<*>
                // The first and third arguments are cast to Throwable and CoroutineContext. The
                // second is passed through without a type check.
                val cause = p1 as Throwable
                val context = p3 as CoroutineContext
                return BufferedChannel.a(capturedFirst, channel, instance, cause, p2, context)
            }
            4 -> {
                // Horizontal list that scrolls to the selected item.
                val selectedItem = capturedFirst as SelectableItem?
                val items = capturedSecond as List<*>
                // Unlike the composable cases above, this body has no changed-mask check and no
                // call to Z or c0, so it runs fully on every invocation.
                val onItemClick = capturedThird as Function1<*, *>
                p1 as rp
                val composer = p2 as oi1
                p3 as Int
                // The list state comes from yo5.a with 0 and 3. The same object is captured by the
                // scroll task and passed to ce4.d, so both work on one state.
                val listState = yo5.a(0, 3, composer)
                // A null selection gives a null id. That id is the key handed to mx2.d together
                // with the scroll task.
                val selectedId = selectedItem?.id
                val composerImpl = composer as si1
                // The scroll task is rebuilt when the selection, the item list or the list state
                // is reported as changed. mx2.d receives the selected id and the task read back
                // from U.
                val invalidEffect = composerImpl.g(selectedItem) or composerImpl.i(items) or composerImpl.g(listState)
                var scrollEffect = composerImpl.U()
                if (invalidEffect || scrollEffect === ni1.b) {
                    scrollEffect = ScrollToSelectedTask(selectedItem, items, listState, null)
                    composerImpl.t0(scrollEffect)
                }
                mx2.d(composerImpl, selectedId, scrollEffect as Function2<Any?, Any?, Any?>)
                // The item spacing comes from vw1.c with 16 and ty.a. It is passed to ce4.d as the
                // arrangement.
                val arrangement = vw1.c(16, composerImpl, 6, ty.a)
                val contentPadding = uke.p(0.0f, 0.0f, ce4.J(16, 6, composerImpl), 11)
                val companion = xk6.Companion
                val topPadding = ce4.J(8, 6, composerImpl)
                // ce4.J(16, ...) and ce4.J(8, ...) fill the second and third slots of uke.M, and
                // the mask value 12 is passed last.
                val modifier = uke.M(companion, ce4.J(16, 6, composerImpl), topPadding, 0.0f, 0.0f, 12)
                val invalidContent = composerImpl.i(items) or composerImpl.g(onItemClick) or composerImpl.g(selectedItem)
                var content = composerImpl.U()
                if (invalidContent || content === ni1.b) {
                    // Tag 13 selects the horizontal-list form of ItemListContent, which takes the
                    // items, the click handler and the current selection.
                    content = ItemListContent(items, onItemClick, selectedItem, 13)
                    composerImpl.t0(content)
                }
                // The trailing 0 and 488 are flags passed through to ce4.d, which also receives
                // null or false for the other optional slots.
                ce4.d(modifier, listState, contentPadding, arrangement, null, null, false, null, content as Function1<Any?, Any?>, composerImpl, 0, 488)
                return Unit
            }
            5 -> {
                // Explore overlays bound to the view model's actions.
                val exploreViewModel = capturedFirst as ExploreViewModel
                // Both states are read through value on every call. uiState must hold an
                // ExploreUiState and flagState must hold a Boolean, or the casts below throw.
                val uiState = capturedSecond as tr6<*>
                val flagState = capturedThird as tr6<*>
                p1 as rp
                val composer = p2 as oi1
                p3 as Int
                val isPlaying = (uiState.value as ExploreUiState).isPlaying
                val flag = flagState.value as Boolean
                val composerImpl = composer as si1
                // Each of the three actions is keyed only on the view model. A new view model
                // rebuilds all three, while state changes rebuild none of them.
                val changedFirst = composerImpl.g(exploreViewModel)
                var firstAction = composerImpl.U()
                if (changedFirst || firstAction === ni1.b) {
                    // Tags 1, 2 and 3 select which view model action each ExploreViewModelAction
                    // calls. They reach ExploreOverlays.render in that order, after isPlaying and
                    // flag.
                    firstAction = ExploreViewModelAction(exploreViewModel, 1)
                    composerImpl.t0(firstAction)
                }
                val onFirst = firstAction as Function0<Unit>
                val changedSecond = composerImpl.g(exploreViewModel)
                var secondAction = composerImpl.U()
                if (changedSecond || secondAction === ni1.b) {
                    secondAction = ExploreViewModelAction(exploreViewModel, 2)
                    composerImpl.t0(secondAction)
                }
                val onSecond = secondAction as Function0<Unit>
                val changedThird = composerImpl.g(exploreViewModel)
                var thirdAction = composerImpl.U()
                if (changedThird || thirdAction === ni1.b) {
                    thirdAction = ExploreViewModelAction(exploreViewModel, 3)
                    composerImpl.t0(thirdAction)
                }
                // The first argument is null and the final flag is 0.
                ExploreOverlays.render(null, isPlaying, flag, onFirst, onSecond, thirdAction as Function0<Unit>, composerImpl, 0)
                return Unit
            }
            6 -> {
                // Payment details list.
                val paymentScreenState = capturedFirst as PaymentScreenState
                // The expired flag is captured as mutable state, so the list content can read it
                // while case 7 sets it when the QR time runs out.
                val expiredState = capturedSecond as tr6<*>
                val onCopyToClipboard = capturedThird as Function1<*, *>
                p1 as rp
                val composer = p2 as oi1
                p3 as Int
                // t1a.e is given 1.0f, and the spacing passed to ty.g is ce4.J(12, ...).
                val modifier = t1a.e(xk6.Companion, 1.0f)
                val spacing = ce4.J(12, 6, composer)
                val arrangement = ty.g(spacing)
                val composerImpl = composer as si1
                // The list content is rebuilt when the payment state, the expired state or the
                // clipboard callback is reported as changed. This is the three-argument
                // ItemListContent constructor, with no tag.
                val invalid = composerImpl.i(paymentScreenState) or composerImpl.g(expiredState) or composerImpl.g(onCopyToClipboard)
                var content = composerImpl.U()
                if (invalid || content === ni1.b) {
                    content = ItemListContent(paymentScreenState, expiredState, onCopyToClipboard)
                    composerImpl.t0(content)
                }
                // The 6 and 494 flags go to ce4.d, which receives no list state and no content
                // padding.
                ce4.d(modifier, null, null, arrangement, null, null, false, null, content as Function1<Any?, Any?>, composerImpl, 6, 494)
                return Unit
            }
            7 -> {
                // QR payment card: QR image, remaining validity and share button.
                val onShare = capturedFirst as Function0<Unit>
                val paymentScreenState = capturedSecond as PaymentScreenState
                // Declared as mutable state of Any? so the branch below can assign true to it when
                // the remaining time reaches zero.
                val expiredState = capturedThird as tr6<Any?>
                val paddingValues = p1 as yl7
                val composer = p2 as oi1
                var changed = p3 as Int
                // The same bit widening as in case 2, applied here to the padding values. Bits 1
                // and 2 are set from g(paddingValues) only when both are clear.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!(composer as si1).g(paddingValues)) 2 else 4)
                }
                // For example, changed = 18 makes the flag false and changed = 4 makes it true.
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as si1
                val shouldRun = composerImpl.Z(changed and 1, shouldCompose)
                // The applier is read once and checked before the outer column is opened. The
                // inner containers below reuse the node factory without checking again.
                val applier = composerImpl.a_4
                if (shouldRun) {
                    val companion = xk6.Companion
                    // The incoming padding values are applied first, through uke.H. The fixed
                    // padding from uke.M is then added on top: 36 on two sides and 32 as the top
                    // value.
                    val paddedModifier = uke.H(companion, paddingValues)
                    val topPadding = ce4.J(32, 6, composerImpl)
                    val columnModifier = uke.M(paddedModifier, ce4.J(36, 6, composerImpl), topPadding, ce4.J(36, 6, composerImpl), 0.0f, 8)
                    val itemSpacing = ce4.J(24, 6, composerImpl)
                    val verticalAlignment = u8.k
                    // ty.i builds the column arrangement from a 24 spacing and u8.k. The same u8.k
                    // value is reused for the inner QR column.
                    val columnArrangement = ty.i(itemSpacing, verticalAlignment)
                    val horizontalAlignment = u8.o
                    val columnPolicy = qa1.a(columnArrangement, horizontalAlignment, composerImpl, 48)
                    val columnHash = java.lang.Long.hashCode(composerImpl.T)
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = lbc.F(composerImpl, columnModifier)
                    val nodeFactory = fi1.b_3
                    if (applier == null) {
                        pr7.x()
                        throw NullPointerException()
                    }
                    composerImpl.m0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.w0()
                    }
                    val setMeasurePolicy = fi1.f_2
                    mjb.c(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = fi1.e_3
                    mjb.c(composerImpl, columnLocals, setLocals)
                    val setHash = fi1.g
                    mjb.a(composerImpl, columnHash, setHash)
                    val applyInit = fi1.h
                    mjb.b(composerImpl, applyInit)
                    val setModifier = fi1.d_3
                    mjb.c(composerImpl, columnMaterialized, setModifier)
                    val borderWidth = ce4.H(1.5, composerImpl)
                    val borderColor = ColorUtils.border
                    val shape = iw.d
                    // The card modifier first applies tm0.a with a 1.5 border in
                    // ColorUtils.border, then uo1.p with the surface colour. The same shape iw.d
                    // is used for both.
                    val cardModifier = uo1.p(tm0.a(companion, borderWidth, borderColor, shape), ColorUtils.surface, shape)
                    val cardPolicy = qa1.a(ty.d, horizontalAlignment, composerImpl, 54)
                    val cardHash = java.lang.Long.hashCode(composerImpl.T)
                    val cardLocals = composerImpl.m()
                    val cardMaterialized = lbc.F(composerImpl, cardModifier)
                    composerImpl.m0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.w0()
                    }
                    mjb.c(composerImpl, cardPolicy, setMeasurePolicy)
                    mjb.c(composerImpl, cardLocals, setLocals)
                    // x41.x takes the place of the separate mjb.a and mjb.b calls used for the
                    // outer column, receiving the hash, setHash and applyInit.
                    x41.x(cardHash, composerImpl, setHash, composerImpl, applyInit)
                    mjb.c(composerImpl, cardMaterialized, setModifier)
                    val qrArrangement = ty.i(ce4.J(24, 6, composerImpl), verticalAlignment)
                    val verticalPadding = ce4.J(24, 6, composerImpl)
                    val qrModifier = uke.J(companion, ce4.J(24, 6, composerImpl), verticalPadding)
                    val qrPolicy = qa1.a(qrArrangement, horizontalAlignment, composerImpl, 48)
                    val qrHash = java.lang.Long.hashCode(composerImpl.T)
                    val qrLocals = composerImpl.m()
                    val qrMaterialized = lbc.F(composerImpl, qrModifier)
                    composerImpl.m0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.w0()
                    }
                    mjb.c(composerImpl, qrPolicy, setMeasurePolicy)
                    mjb.c(composerImpl, qrLocals, setLocals)
                    x41.x(qrHash, composerImpl, setHash, composerImpl, applyInit)
                    mjb.c(composerImpl, qrMaterialized, setModifier)
                    // A missing bitmap skips the image and the validity text. The i0 and s(false)
                    // pair still runs, so both outcomes open and close a group.
                    val qrBitmap = paymentScreenState.qrBitmap
                    // Stays null while the QR image or its remaining time is missing.
                    var shown: Unit?
                    if (qrBitmap == null) {
                        composerImpl.i0(-1346286632)
                        composerImpl.s(false)
                        shown = null
                    } else {
                        composerImpl.i0(-1346286631)
                        // uzc.m is given 1.0f on top of t1a.e, and the result is then passed to
                        // uo1.p with l91.e and pt8.a.
                        val squareModifier = uzc.m(t1a.e(companion, 1.0f), 1.0f)
                        val imageModifier = uo1.p(squareModifier, l91.e, pt8.a)
                        val contentScale = ps1.c
                        val alignment = u8.f
                        val filterQuality = it2.c
                        val bitmapChanged = composerImpl.g(qrBitmap)
                        // The painter is rebuilt from the bitmap only when g reports that the
                        // bitmap changed. Otherwise the painter read from U is drawn again.
                        var painter = composerImpl.U()
                        if (bitmapChanged || painter === ni1.b) {
                            painter = pl0.a(qrBitmap, filterQuality)
                            composerImpl.t0(painter)
                        }
                        mr4.a(painter as ol0, null, imageModifier, alignment, contentScale, 1.0f, null, composerImpl, 25016, 0)
                        // A null remaining time leaves shown as null even though the image was
                        // drawn. In that case mo8.b is also emitted below the image.
                        val timeLeft = paymentScreenState.timeLeftForOrderInMillis
                        if (timeLeft == null) {
                            composerImpl.i0(-1426743265)
                            composerImpl.s(false)
                            shown = null
                        } else {
                            composerImpl.i0(-1426743264)
                            val timeLeftMillis = timeLeft.toLong()
                            // Whole minutes come from integer division and seconds from the
                            // remainder. For example, 125000 ms gives 2 minutes and 5 seconds,
                            // shown as 02:05, and 3600000 ms shows as 60:00 because minutes are
                            // not capped.
                            val minutes = (timeLeftMillis / 60000L).toInt()
                            val seconds = (timeLeftMillis % 60000L / 1000L).toInt()
                            // At zero or below, the shared expired state is set to true on every
                            // pass that reaches here. For 0 ms the text reads 00:00.
                            if (timeLeftMillis <= 0L) {
                                expiredState.value = true
                            }
                            val validity = "QR code is valid for " +
                                (minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')) +
                                " mins"
                            val textStyle = z86.b(composerImpl).h
                            // The validity text uses the h style from z86.b and the muted text
                            // colour. 432 and 131064 are passed through as flags.
                            eya.b(validity, companion, ColorUtils.textMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 432, 0, 131064)
                            composerImpl.s(false)
                            shown = Unit
                        }
                        // Closes the group opened for the non-null bitmap. The inner time group
                        // was already closed inside each of its own branches.
                        composerImpl.s(false)
                    }
                    // mo8.b runs when either the bitmap or the remaining time is missing. It gets
                    // a t1a.e(…, 1.0f) modifier and 0.0f.
                    if (shown == null) {
                        composerImpl.i0(-1344320766)
                        mo8.b(t1a.e(companion, 1.0f), 0.0f, composerImpl, 6)
                        composerImpl.s(false)
                    } else {
                        composerImpl.i0(-2121639090)
                        composerImpl.s(false)
                    }
                    // These two s(true) calls close the QR column and then the card, in reverse
                    // order of opening. Without them the share button would be emitted inside the
                    // card.
                    composerImpl.s(true)
                    composerImpl.s(true)
                    val buttonModifier = t1a.e(companion, 1.0f)
                    // The share button sits in the outer column below the card, with the
                    // qrShareIcon at the start position and an 8 spacing. onShare is passed
                    // straight through with no wrapping lambda.
                    pr7.b(
                        "Share QR",
                        onShare,
                        buttonModifier,
                        false,
                        null,
                        AppIcons.qrShareIcon.value as du2,
                        0.0f,
                        null,
                        IconPosition.Start,
                        ce4.J(8, 6, composerImpl),
                        null,
                        composerImpl,
                        100666758,
                        0,
                        1232
                    )
                    // Closes the outer column opened at the start of this branch.
                    composerImpl.s(true)
                } else {
                    composerImpl.c0()
                }
                return Unit
            }
            // Unlike the composable branches, the three arguments here are data: an item name, an
            // item id and a list position, in that order.
            8 -> {
                // Search result click: track it, then open the item.
                val onEvent = capturedThird as Function1<Any?, Any?>
                val searchState = capturedFirst as SearchScreenState
                val scope = capturedSecond as CoroutineScope
                val itemName = p1 as String
                val itemId = p2 as String
                val position = p3 as Int
                // The position is sent as a string. For example, position 3 produces pos_id "3"
                // next to the fixed option_id "drama".
                val pairs = arrayOf(Pair("option_id", "drama"), Pair("pos_id", position.toString()))
                val params = o66.e(*pairs)
                // The same event goes to three analytics targets through one AnalyticsEvent. It is
                // always sent before any navigation event.
                val platforms = b91.j(AnalyticsPlatform.MIXPANEL, AnalyticsPlatform.FIREBASE, AnalyticsPlatform.NEURONET)
                onEvent.invoke(AnalyticsEvent("search_page_interaction", params, platforms))
                // With the search field focused, ClearSearchFocus is sent first and the drama is
                // opened from a coroutine in the captured scope. Otherwise OpenDramaEvent is sent
                // at once.
                if (searchState.isSearchFocused) {
                    onEvent.invoke(ClearSearchFocus)
                    // The launched task receives the same onEvent, the id, the name and the
                    // "search" source, so both paths report the same source.
                    scope.launch(block = OpenDramaTask(onEvent, itemId, itemName, "search", null))
                } else {
                    // The unfocused path opens the drama synchronously with the same id, name and
                    // source that the launched task is given.
                    onEvent.invoke(OpenDramaEvent(itemId, itemName, "search"))
                }
                return Unit
            }
            9 -> {
                // Thumbnail filling its box.
                val boxScope = capturedSecond as wo0
                val imageUrl = capturedFirst as String
                val contentScale = capturedThird as rs1
                // Cases 9 and 10 differ: case 9 ignores the changed mask and always emits the
                // image, while case 10 checks the mask first.
                p1 as rp
                val composer = p2 as oi1
                p3 as Int
                // boxScope.b is applied to the base modifier before it is passed to dr4.a. The
                // caption "Video Thumbnail" and the flags 24576 and 104 are passed with it.
                dr4.a(boxScope.b(xk6.Companion), imageUrl, contentScale, "Video Thumbnail", null, null, composer, 24576, 104)
                return Unit
            }
            10 -> {
                // Failed transaction dialog body.
                val onConfirm = capturedFirst as Function0<*>
                val icon = capturedSecond as du2
                val onClose = capturedThird as Function0<*>
                p1 as ta1
                val composer = p2 as oi1
                val changed = p3 as Int
                // For example, changed = 16 makes the flag false and skips to c0 if Z also returns
                // false. changed = 0 or 17 makes the flag true.
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as si1
                val shouldRun = composerImpl.Z(changed and 1, shouldCompose)
                val applier = composerImpl.a_4
                if (shouldRun) {
                    val companion = xk6.Companion
                    // The column is given the surface colour through uo1.p and then uke.K with 16,
                    // 0.0f and 2.
                    val columnModifier = uke.K(uo1.p(companion, ColorUtils.surface, pt8.a), ce4.J(16, 6, composerImpl), 0.0f, 2)
                    val horizontalAlignment = u8.o
                    val columnPolicy = qa1.a(ty.f, horizontalAlignment, composerImpl, 54)
                    val columnHash = java.lang.Long.hashCode(composerImpl.T)
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = lbc.F(composerImpl, columnModifier)
                    val nodeFactory = fi1.b_3
                    if (applier == null) {
                        pr7.x()
                        throw NullPointerException()
                    }
                    composerImpl.m0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.w0()
                    }
                    val setMeasurePolicy = fi1.f_2
                    mjb.c(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = fi1.e_3
                    mjb.c(composerImpl, columnLocals, setLocals)
                    val setHash = fi1.g
                    mjb.a(composerImpl, columnHash, setHash)
                    val applyInit = fi1.h
                    mjb.b(composerImpl, applyInit)
                    val setModifier = fi1.d_3
                    mjb.c(composerImpl, columnMaterialized, setModifier)
                    val headerModifier = t1a.e(companion, 1.0f)
                    // The header box uses u8.b. Inside it, the icon box uses u8.f and the close
                    // box uses u8.d, so the icon and the close button are aligned separately
                    // within one header.
                    val headerPolicy = qo0.d(u8.b, false)
                    val headerHash = java.lang.Long.hashCode(composerImpl.T)
                    val headerLocals = composerImpl.m()
                    val headerMaterialized = lbc.F(composerImpl, headerModifier)
                    composerImpl.m0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.w0()
                    }
                    mjb.c(composerImpl, headerPolicy, setMeasurePolicy)
                    mjb.c(composerImpl, headerLocals, setLocals)
                    x41.x(headerHash, composerImpl, setHash, composerImpl, applyInit)
                    mjb.c(composerImpl, headerMaterialized, setModifier)
                    // The icon box spans the width through t1a.e and gets a 24 value in the third
                    // slot of uke.M.
                    val iconBoxModifier = uke.M(t1a.e(companion, 1.0f), 0.0f, ce4.J(24, 6, composerImpl), 0.0f, 0.0f, 13)
                    val iconBoxPolicy = qo0.d(u8.f, false)
                    val iconBoxHash = java.lang.Long.hashCode(composerImpl.T)
                    val iconBoxLocals = composerImpl.m()
                    val iconBoxMaterialized = lbc.F(composerImpl, iconBoxModifier)
                    composerImpl.m0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.w0()
                    }
                    mjb.c(composerImpl, iconBoxPolicy, setMeasurePolicy)
                    mjb.c(composerImpl, iconBoxLocals, setLocals)
                    x41.x(iconBoxHash, composerImpl, setHash, composerImpl, applyInit)
                    mjb.c(composerImpl, iconBoxMaterialized, setModifier)
                    // The dialog icon is drawn at 48 through t1a.j. The flags 56 and 120 go to
                    // mr4.a.
                    mr4.a(fs4.a(icon, composerImpl, 0), "Dialog Icon", t1a.j(companion, ce4.J(48, 6, composerImpl)), null, null, 0.0f, null, composerImpl, 56, 120)
                    // Closes the icon box before the close box is opened, so the two boxes are
                    // siblings inside the header.
                    composerImpl.s(true)
                    val closeBoxModifier = t1a.e(companion, 1.0f)
                    val closeBoxPolicy = qo0.d(u8.d, false)
                    val closeBoxHash = java.lang.Long.hashCode(composerImpl.T)
                    val closeBoxLocals = composerImpl.m()
                    val closeBoxMaterialized = lbc.F(composerImpl, closeBoxModifier)
                    composerImpl.m0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.w0()
                    }
                    mjb.c(composerImpl, closeBoxPolicy, setMeasurePolicy)
                    mjb.c(composerImpl, closeBoxLocals, setLocals)
                    x41.x(closeBoxHash, composerImpl, setHash, composerImpl, applyInit)
                    mjb.c(composerImpl, closeBoxMaterialized, setModifier)
                    // The close icon comes from ut2.d(i09.b.a). Its modifier wraps a 12-sized,
                    // 16-offset area in q61.c, which receives onClose and the flag 15.
                    mr4.a(
                        fs4.a(ut2.d(i09.b.a), composerImpl, 0),
                        "Close",
                        q61.c(
                            t1a.j(uke.M(companion, 0.0f, ce4.J(16, 6, composerImpl), 0.0f, 0.0f, 13), ce4.J(12, 6, composerImpl)),
                            false,
                            null,
                            onClose,
                            15
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        56,
                        120
                    )
                    // The two s(true) calls close the close box and then the header box.
                    // Everything after them is emitted directly in the outer column.
                    composerImpl.s(true)
                    composerImpl.s(true)
                    val spacers = Spacers
                    spacers.large(composerImpl, 6)
                    val titleStyle = z86.b(composerImpl).c
                    // The title uses the c style from z86.b and the primary text colour.
                    eya.b("Transaction Failed", null, ColorUtils.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 384, 0, 131066)
                    spacers.small(composerImpl, 6)
                    val messageModifier = uke.K(companion, ce4.J(16, 6, composerImpl), 0.0f, 2)
                    val messageStyle = z86.b(composerImpl).h
                    val centerAlign = xra.d
                    // The message is given a modifier from uke.K with 16, the accent colour, the h
                    // style and xra.a applied to xra.d.
                    eya.b(
                        "100% Refund will be processed if money is deducted",
                        messageModifier,
                        ColorUtils.accent,
                        0L,
                        null,
                        0L,
                        null,
                        xra.a(centerAlign),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        messageStyle,
                        composerImpl,
                        384,
                        0,
                        130040
                    )
                    spacers.large(composerImpl, 6)
                    val buttonModifier = t1a.e(companion, 1.0f)
                    // The button shape comes from k69.a with 50, and its colours come from qr0.a
                    // with the container colour from ColorUtils.buttonContainer.
                    val buttonShape = k69.a(50)
                    val containerColor = ColorUtils.buttonContainer(composerImpl)
                    val buttonColors = qr0.a(containerColor, 0L, 0L, 0L, composerImpl, 14)
                    val confirmChanged = composerImpl.g(onConfirm)
                    var onClick = composerImpl.U()
                    // The confirm handler is rebuilt only when onConfirm is reported as changed.
                    // DialogActionLambda tag 18 wraps it, while the button content uses
                    // DialogButtonContent tag 17 under key -2061879742.
                    if (confirmChanged || onClick === ni1.b) {
                        onClick = DialogActionLambda(18, onConfirm)
                        composerImpl.t0(onClick)
                    }
                    zr0.a(
                        onClick as Function0<Unit>,
                        buttonModifier,
                        false,
                        buttonShape,
                        buttonColors,
                        null,
                        null,
                        null,
                        uo1.B(-2061879742, DialogButtonContent(17), composerImpl),
                        composerImpl,
                        805306416,
                        484
                    )
                    spacers.large(composerImpl, 6)
                    // Closes the outer column. This is the last of the five containers opened in
                    // this branch.
                    composerImpl.s(true)
                } else {
                    composerImpl.c0()
                }
                return Unit
            }
            else -> {
                // Dot with a halo shown while either state is set.
                val sizeState = capturedFirst as uaa<*>
                // Both flags are read through value. The halo shows when either one is true and is
                // skipped only when both are false.
                val firstFlagState = capturedSecond as uaa<*>
                val secondFlagState = capturedThird as tr6<*>
                p1 as r2a
                val composer = p2 as oi1
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as si1
                if (composerImpl.Z(changed and 1, shouldCompose)) {
                    val center = u8.f
                    val companion = xk6.Companion
                    // The box is twice the dot size, which leaves room for the halo. For example,
                    // a dot size of 8 gives a box of 16, a halo of 17.6 and a dot of 8.
                    val boxModifier = t1a.j(companion, (sizeState.value as tq2).a * 2.0f)
                    val boxPolicy = qo0.d(center, false)
                    val boxHash = java.lang.Long.hashCode(composerImpl.T)
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = lbc.F(composerImpl, boxModifier)
                    val nodeFactory = fi1.b_3
                    if (composerImpl.a_4 == null) {
                        pr7.x()
                        throw NullPointerException()
                    }
                    composerImpl.m0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.w0()
                    }
                    mjb.c(composerImpl, boxPolicy, fi1.f_2)
                    mjb.c(composerImpl, boxLocals, fi1.e_3)
                    mjb.a(composerImpl, boxHash, fi1.g)
                    mjb.b(composerImpl, fi1.h)
                    mjb.c(composerImpl, boxMaterialized, fi1.d_3)
                    // Both branches open and close a group with their own i0 key, so the halo's
                    // presence changes the group key rather than the number of groups.
                    if (!(firstFlagState.value as Boolean) && !(secondFlagState.value as Boolean)) {
                        composerImpl.i0(527124202)
                        composerImpl.s(false)
                    } else {
                        composerImpl.i0(526437087)
                        val haloModifier = t1a.j(companion, (sizeState.value as tq2).a * 2.2f)
                        // The halo is the accent colour passed to l91.c with 0.12f, drawn in the
                        // k69.a shape and wrapped by aq.a with fq.b(0.5f, 200.0f, null, 4).
                        qo0.a(aq.a(uo1.p(haloModifier, l91.c(ColorUtils.accent, 0.12f), k69.a), fq.b(0.5f, 200.0f, null, 4)), composerImpl, 0)
                        composerImpl.s(false)
                    }
                    // The dot is emitted after the halo, inside the same box.
                    val dotModifier = t1a.j(companion, (sizeState.value as tq2).a)
                    qo0.a(uo1.p(dotModifier, ColorUtils.accent, k69.a), composerImpl, 0)
                    // Closes the box opened with m0 above.
                    composerImpl.s(true)
                } else {
                    composerImpl.c0()
                }
                return Unit
            }
        }
    }
}
