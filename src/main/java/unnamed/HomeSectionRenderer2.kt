/*
 * Emits loading placeholders and the all-drama mixed section through a composer cast to si1. Each
 * function opens with k0 and a fixed key, folds its parameters into a dirty integer made of 3-bit
 * slots, and tests that integer with Z. Each then ends by storing, on the scope returned by w(),
 * an object built from the same arguments plus the original changed value. placeholderRows lays
 * out four placeholderItem calls in two rows. AllDramaMixedSection chooses between ce4.l and s8.b
 * by the item's ShowsState subtype and reuses its callback objects unless their input slots report
 * a change. SectionContainer passes a p9 content object to jf4.h.
 */
package unnamed

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import androidx.compose.ui.Modifier as xk6
import unnamed.home3s11.oi1
import unnamed.home3s11.si1
import unnamed.home3s11.cp5
import unnamed.home3s11.vx9
import unnamed.home3s11.ai6
import unnamed.home3s11.sz0
import unnamed.home3s11.g9
import unnamed.home3s11.u32
import unnamed.home3s11.od4
import unnamed.home3s11.a
import unnamed.home3s11.b
import unnamed.home3s11.k0
import unnamed.home3s11.w
import unnamed.expd.Z
import unnamed.home3s11.a_4
import unnamed.expd.S
import unnamed.expd.T
import unnamed.expd.i0
import unnamed.expd.m
import unnamed.expd.m0
import unnamed.home3s11.l
import unnamed.expd.l
import unnamed.expd.w0
import unnamed.expd.U
import unnamed.expd.t0
import unnamed.expd.g
import unnamed.expd.i
import unnamed.expd.e
import unnamed.expd.s
import unnamed.expd.c0
import unnamed.home3s11.d
import unnamed.home3s11.vi1
import unnamed.expd.ni1
import unnamed.home3s11.gs1
import unnamed.expd.pr7
import unnamed.expd.lbc
import unnamed.home3s11.fi1
import unnamed.home3s11.mjb
import unnamed.home3s11.ua1
import unnamed.expd.o79
import unnamed.home3s11.u8
import unnamed.home3s11.ty
import unnamed.home3s11.qa1
import unnamed.home3s11.l79
import unnamed.expd.t1a
import unnamed.home3s11.uke
import unnamed.home3s11.iw
import unnamed.home3s11.yg1
import unnamed.home3s11.vw1
import unnamed.home3s11.qo0
import unnamed.home3s11.md4
import unnamed.home3s11.uo1
import unnamed.home3s11.ce4
import unnamed.home3s11.s8
import unnamed.home3s11.jf4
import unnamed.home3s11.p9
import unnamed.home3s11.j9
import unnamed.home3s11.l9
import unnamed.home3s11.k9
import unnamed.HomeSectionTrackingAction as h9
import unnamed.SectionItemClickHandler as i9
import unnamed.SwitchLambda as c0

// Placeholder card: one tall block followed by three narrower line blocks.
fun placeholderItem(modifier: xk6, composer: oi1, changed: Int) {
    val composerImpl = composer as si1
    composerImpl.k0(1716991449)
    // The modifier fills slot bits 1-2. For example, g false with changed 0 gives 2, making (dirty
    // and 3) != 2 false, while g true gives 4, and 4 and 3 is 0, making it true.
    val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    if (composerImpl.Z(dirty and 1, (dirty and 3) != 2)) {
        vi1.a_4
        val verticalArrangement = vw1.c(8, composerImpl, 6, ty.a)
        val measurePolicy = qa1.a(verticalArrangement, u8.n, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = lbc.F(composerImpl, modifier)
        val nodeFactory = fi1.b_3
        // pr7.x is called only when composerImpl.a_4 is null.
        if (composerImpl.a_4 == null) {
            pr7.x()
        }
        composerImpl.m0()
        // S chooses between l with the node factory and w0, and the five mjb calls that follow run
        // the same way in both cases.
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.w0()
        }
        mjb.c(composerImpl, measurePolicy, fi1.f_2)
        mjb.c(composerImpl, localMap, fi1.e_3)
        mjb.a(composerImpl, compositeKeyHash, fi1.g)
        mjb.b(composerImpl, fi1.h)
        mjb.c(composerImpl, materialized, fi1.d_3)
        ua1.a
        val modifierCompanion = xk6.Companion
        // The four blocks receive these fractions through t1a.e and these numbers through ce4.J:
        // 1.0 with 200, then 0.9 with 14, 0.7 with 14, and 0.5 with 12.
        val imageModifier = t1a.f(t1a.e(modifierCompanion, 1.0f), ce4.J(200, 6, composerImpl))
        qo0.a(yg1.e(imageModifier, iw.b), composerImpl, 0)
        val firstLineModifier = t1a.f(t1a.e(modifierCompanion, 0.9f), ce4.J(14, 6, composerImpl))
        // The three line blocks share iw.c; only the first block uses iw.b.
        val lineDecoration = iw.c
        qo0.a(yg1.e(firstLineModifier, lineDecoration), composerImpl, 0)
        qo0.a(vw1.e(14, composerImpl, 6, t1a.e(modifierCompanion, 0.7f), lineDecoration), composerImpl, 0)
        qo0.a(vw1.e(12, composerImpl, 6, t1a.e(modifierCompanion, 0.5f), lineDecoration), composerImpl, 0)
        composerImpl.s(true)
    } else {
        composerImpl.c0()
    }
    val scope = composerImpl.w()
    if (scope != null) {
        // Stores the original changed value, not dirty, together with the modifier.
        scope.d = l9(modifier, changed, 0)
    }
}

// Two rows of two placeholder cards each.
fun placeholderRows(composer: oi1, changed: Int) {
    val composerImpl = composer as si1
    composerImpl.k0(-1787880589)
    val applier = composerImpl.a_4
    // No parameter feeds this test, so the second argument is simply changed != 0.
    if (composerImpl.Z(changed and 1, changed != 0)) {
        vi1.a_4
        // Uses the same uke.K expression, with 16 converted through ce4.J, that SectionContainer
        // passes to jf4.h.
        val columnModifier = uke.K(t1a.e(xk6.Companion, 1.0f), ce4.J(16, 6, composerImpl), 0.0f, 2)
        val verticalArrangement = vw1.c(16, composerImpl, 6, ty.a)
        val columnPolicy = qa1.a(verticalArrangement, u8.n, composerImpl, 0)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.m()
        val materializedColumn = lbc.F(composerImpl, columnModifier)
        val columnFactory = fi1.b_3
        if (applier == null) {
            pr7.x()
        }
        composerImpl.m0()
        if (composerImpl.S) {
            composerImpl.l(columnFactory)
        } else {
            composerImpl.w0()
        }
        mjb.c(composerImpl, columnPolicy, fi1.f_2)
        mjb.c(composerImpl, columnLocals, fi1.e_3)
        mjb.a(composerImpl, columnKeyHash, fi1.g)
        mjb.b(composerImpl, fi1.h)
        mjb.c(composerImpl, materializedColumn, fi1.d_3)
        ua1.a
        composerImpl.i0(1759657482)
        // Two outer passes times two inner passes give four placeholderItem calls, each sized by
        // rowScope.a with 1.0f and true.
        repeat(2) {
            val rowModifier = t1a.e(xk6.Companion, 1.0f)
            val spacing = ce4.J(16, 6, composerImpl)
            val alignment = u8.o
            val rowPolicy = l79.a(ty.h(spacing, alignment), u8.k, composerImpl, 0)
            vi1.a_4
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.m()
            val materializedRow = lbc.F(composerImpl, rowModifier)
            val rowFactory = fi1.b_3
            composerImpl.m0()
            if (composerImpl.S) {
                composerImpl.l(rowFactory)
            } else {
                composerImpl.w0()
            }
            mjb.c(composerImpl, rowPolicy, fi1.f_2)
            mjb.c(composerImpl, rowLocals, fi1.e_3)
            mjb.a(composerImpl, rowKeyHash, fi1.g)
            mjb.b(composerImpl, fi1.h)
            mjb.c(composerImpl, materializedRow, fi1.d_3)
            val rowScope = o79.a
            composerImpl.i0(-608142460)
            repeat(2) {
                placeholderItem(rowScope.a(xk6.Companion, 1.0f, true), composerImpl, 0)
            }
            // These close the row's openings in reverse order: s(false) follows the inner i0, and
            // s(true) follows the row's m0. The two calls after the loop match the outer i0 and m0
            // in the same way.
            composerImpl.s(false)
            composerImpl.s(true)
        }
        composerImpl.s(false)
        composerImpl.s(true)
        vi1.a_4
    } else {
        composerImpl.c0()
    }
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = l(changed, 2)
    }
}

fun AllDramaMixedSection(
    item: ai6,
    onSectionEvent: Function1<Any?, Unit>,
    section: HomeSection.AllDramaMixed,
    index: Int,
    itemTracker: sz0,
    gridState: g9,
    viewedDramaKeys: Set<String>,
    cardOptions: u32,
    cardStyle: od4,
    composer: oi1,
    changed: Int,
) {
    val composerImpl = composer as si1
    composerImpl.k0(2074814170)
    // Nine parameters each fill a 3-bit slot starting at bit 1: item takes 2 or 4, onSectionEvent
    // takes 16 or 32, and so on up to cardStyle at 33554432 or 67108864. The higher value is used
    // when g, i or e returns true.
    val dirty = changed or (if (composerImpl.g(item)) 4 else 2) or (if (composerImpl.i(onSectionEvent)) 32 else 16) or
        (if (composerImpl.g(section)) 256 else 128) or (if (composerImpl.e(index)) 2048 else 1024) or
        (if (composerImpl.i(itemTracker)) 16384 else 8192) or (if (composerImpl.i(gridState)) 131072 else 65536) or
        (if (composerImpl.i(viewedDramaKeys)) 1048576 else 524288) or
        (if (composerImpl.i(cardOptions)) 8388608 else 4194304) or
        (if (composerImpl.g(cardStyle)) 67108864 else 33554432)
    // The mask keeps bit 0 and the lower bit of each slot. The result equals 0x2492492 only when
    // bit 0 is clear and every slot has its lower bit set, for example all nine checks false with
    // changed 0, and that case makes the second Z argument false.
    if (composerImpl.Z(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        vi1.a_4
        if (item is ShowsState.SingleShow) {
            composerImpl.i0(1915116641)
            val selectedDramaKey = md4.p(gridState.b, composerImpl)
            val show = item.a
            val text = section.config.text
            // A null held key compares unequal to any non-null a.a, so in that case no card is
            // marked selected.
            val isSelected = (selectedDramaKey.value as String?) == item.a.a
            val sectionBits = dirty and 0x380
            // Cached callbacks are rebuilt only when one of their inputs changed
            val eventInvalid = ((dirty and 0x70) == 32) or (sectionBits == 256)
            var eventCallback: Any? = composerImpl.U()
            // Besides the two slot checks, the ni1.b marker returned by U also forces a new i9.
            // For example, a call where only index changed keeps this object, while the track and
            // click objects below are rebuilt.
            if (eventInvalid || eventCallback === ni1.b) {
                eventCallback = i9(onSectionEvent, section, 1)
                composerImpl.t0(eventCallback)
            }
            val indexBits = dirty and 0x1c00
            // Rebuilt when the index slot reads 2048, the section slot reads 256 or the
            // itemTracker slot reads 16384; these are the three values j9 captures.
            val trackInvalid = (indexBits == 2048) or (sectionBits == 256) or ((dirty and 0xe000) == 16384)
            var trackCallback: Any? = composerImpl.U()
            if (trackInvalid || trackCallback === ni1.b) {
                trackCallback = j9(section, index, itemTracker, 1)
                composerImpl.t0(trackCallback)
            }
            // viewedDramaKeys is tested with a fresh composerImpl.i call instead of its dirty
            // slot, while item, section and index come from dirty.
            val clickInvalid = composerImpl.i(viewedDramaKeys) or ((dirty and 0xe) == 4) or (sectionBits == 256) or
                (indexBits == 2048)
            var clickCallback: Any? = composerImpl.U()
            if (clickInvalid || clickCallback === ni1.b) {
                clickCallback = h9(viewedDramaKeys, item, section, index, 0)
                composerImpl.t0(clickCallback)
            }
            // The first flags argument moves gridState's slot (bits 16-18) up 6 to bits 22-24 and
            // index's slot (bits 10-12) up 15 to bits 25-27, then adds 0x30000. The second
            // argument shifts the cardOptions and cardStyle slots down 21 into bits 1-6.
            @Suppress("UNCHECKED_CAST")
            ce4.l(
                show,
                eventCallback as Function1<Any?, Unit>,
                null,
                text,
                trackCallback as Function2<Any?, Any?, Unit>,
                0.61417323f,
                isSelected,
                gridState,
                index,
                clickCallback as Function0<Unit>,
                cardOptions,
                cardStyle,
                composerImpl,
                (0x1c00000 and (dirty shl 6)) or 0x30000 or ((dirty shl 15) and 0xe000000),
                (dirty shr 21) and 0x7e,
            )
            composerImpl.s(false)
        } else {
            // An item that is neither subtype closes its i0 group with s(false), calls gs1.a and
            // returns before the w() scope below is read.
            if (item !is ShowsState.AggregatedShows) {
                composerImpl.i0(1031610612)
                composerImpl.s(false)
                gs1.a()
                return
            }
            composerImpl.i0(1917563099)
            val banner = item.a
            val eventBits = dirty and 0x70
            val itemBits = dirty and 0xe
            // The banner callback captures onSectionEvent and item, so it is rebuilt when either
            // slot holds its higher value.
            val bannerEventInvalid = (eventBits == 32) or (itemBits == 4)
            var bannerEventCallback: Any? = composerImpl.U()
            if (bannerEventInvalid || bannerEventCallback === ni1.b) {
                bannerEventCallback = c0(1, onSectionEvent, item)
                composerImpl.t0(bannerEventCallback)
            }
            val sectionBits = dirty and 0x380
            val eventInvalid = (eventBits == 32) or (sectionBits == 256)
            var eventCallback: Any? = composerImpl.U()
            if (eventInvalid || eventCallback === ni1.b) {
                // Uses the same i9 and j9 as the single-show branch but created with 0 instead of
                // 1, while h9 below receives 1 instead of 0.
                eventCallback = i9(onSectionEvent, section, 0)
                composerImpl.t0(eventCallback)
            }
            val indexBits = dirty and 0x1c00
            val trackInvalid = (indexBits == 2048) or (sectionBits == 256) or ((dirty and 0xe000) == 16384)
            var trackCallback: Any? = composerImpl.U()
            if (trackInvalid || trackCallback === ni1.b) {
                trackCallback = j9(section, index, itemTracker, 0)
                composerImpl.t0(trackCallback)
            }
            val clickInvalid = (itemBits == 4) or composerImpl.i(viewedDramaKeys) or (sectionBits == 256) or
                (indexBits == 2048)
            var clickCallback: Any? = composerImpl.U()
            if (clickInvalid || clickCallback === ni1.b) {
                val created = h9(viewedDramaKeys, item, section, index, 1)
                composerImpl.t0(created)
                clickCallback = created
            }
            // The last argument is 0 here, unlike the ce4.l call, so no dirty slots are forwarded
            // to s8.b.
            @Suppress("UNCHECKED_CAST")
            s8.b(
                banner,
                bannerEventCallback as Function1<Any?, Unit>,
                eventCallback as Function1<Any?, Unit>,
                null,
                0.0f,
                0.0f,
                trackCallback as Function2<Any?, Any?, Unit>,
                clickCallback as Function0<Unit>,
                composerImpl,
                0,
            )
            composerImpl.s(false)
        }
    } else {
        composerImpl.c0()
    }
    val scope = composerImpl.w()
    if (scope != null) {
        // Stores all nine arguments with the original changed value, not dirty.
        scope.d = k9(item, onSectionEvent, section, index, itemTracker, gridState, viewedDramaKeys, cardOptions, cardStyle, changed)
    }
}

fun SectionContainer(
    lazyPagingItems: cp5<vx9>,
    fromIndex: Int,
    toIndex: Int,
    onSectionEvent: Function1<Any?, Unit>,
    section: HomeSection.AllDramaMixed,
    itemTracker: sz0,
    gridState: g9,
    viewedDramaKeys: Set<String>,
    cardOptions: u32,
    cardStyle: od4,
    composer: oi1,
    changed: Int,
) {
    val composerImpl = composer as si1
    composerImpl.k0(-1091477431)
    // Ten slots this time, from lazyPagingItems at bits 1-3 through cardStyle at bits 28-30
    // (268435456 or 536870912).
    val dirty = changed or (if (composerImpl.i(lazyPagingItems)) 4 else 2) or (if (composerImpl.e(fromIndex)) 32 else 16) or
        (if (composerImpl.e(toIndex)) 256 else 128) or (if (composerImpl.i(onSectionEvent)) 2048 else 1024) or
        (if (composerImpl.g(section)) 16384 else 8192) or (if (composerImpl.i(itemTracker)) 131072 else 65536) or
        (if (composerImpl.i(gridState)) 1048576 else 524288) or
        (if (composerImpl.i(viewedDramaKeys)) 8388608 else 4194304) or
        (if (composerImpl.i(cardOptions)) 67108864 else 33554432) or
        (if (composerImpl.g(cardStyle)) 536870912 else 268435456)
    // 0x12492493 keeps bit 0 and the lower bit of all ten slots, and equality with 0x12492492
    // makes the second Z argument false.
    if (composerImpl.Z(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        vi1.a_4
        // The content p9 captures all ten parameters, in a different order from the one used for
        // the scope object below.
        jf4.h(
            ce4.J(16, 6, composerImpl),
            uke.K(t1a.e(xk6.Companion, 1.0f), ce4.J(16, 6, composerImpl), 0.0f, 2),
            uo1.B(
                -1133068181,
                p9(fromIndex, toIndex, gridState, itemTracker, cardOptions, cardStyle, lazyPagingItems, viewedDramaKeys, onSectionEvent, section),
                composerImpl,
            ),
            composerImpl,
            3078,
        )
    } else {
        composerImpl.c0()
    }
    val scope = composerImpl.w()
    if (scope != null) {
        // This p9 takes eleven values, the ten parameters in declaration order plus changed,
        // unlike the ten-value p9 above.
        scope.d = p9(lazyPagingItems, fromIndex, toIndex, onSectionEvent, section, itemTracker, gridState, viewedDramaKeys, cardOptions, cardStyle, changed)
    }
}
