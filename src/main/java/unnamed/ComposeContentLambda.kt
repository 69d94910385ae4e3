/*
 * Implements one three-argument function over sixteen branches chosen by kind, each casting
 * captured and p1 to p3 to the types it needs. Several branches emit composer content or build a
 * modifier from values kept in composer slots. Others forward to channel, mutex and semaphore
 * select helpers, map a text selection change, or add a navigation argument to a route. Branch 14
 * creates a second instance with kind 15, which lands in the else branch and measures with the cxa
 * object that branch 14 keeps updated, so those two instances share that one object. The secondary
 * constructor always sets kind 6.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.Unit
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import androidx.compose.runtime.Composer as si1
import androidx.compose.runtime.Composer as oi1
import androidx.compose.runtime.internal.ComposableLambda as je1
import androidx.compose.ui.Modifier as xk6
import androidx.compose.ui.graphics.Brush as gq0
import androidx.compose.ui.unit.IntSize as b25
import androidx.compose.ui.geometry.Offset as h87
import androidx.compose.ui.text.font.FontWeight as by3
import androidx.compose.ui.text.font.FontSynthesis as xx3
import androidx.compose.ui.unit.Constraints as fq1
import androidx.compose.foundation.text.HandleState as tb4
import unnamed.ccl.*
import unnamed.expd.Z
import unnamed.ccl.T
import unnamed.expd.S
import unnamed.expd.i0
import unnamed.expd.m
import unnamed.expd.m0
import unnamed.expd.l
import unnamed.expd.w0
import unnamed.expd.U
import unnamed.expd.t0
import unnamed.expd.g
import unnamed.expd.i
import unnamed.expd.e
import unnamed.expd.s
import unnamed.expd.c0
import unnamed.expd.j
import unnamed.expd.ni1
import unnamed.expd.pr7
import unnamed.expd.qa1
import unnamed.expd.l79
import unnamed.expd.t1a
import unnamed.expd.mr4
import unnamed.expd.z86
import unnamed.expd.ps1
import unnamed.expd.fs4
import unnamed.expd.i09
import unnamed.ccl.a
import unnamed.ccl.a_4
import unnamed.ccl.b
import unnamed.ccl.b_3
import unnamed.ccl.c
import unnamed.ccl.d
import unnamed.ccl.e
import unnamed.ccl.f
import unnamed.ccl.g
import unnamed.ccl.h
import unnamed.ccl.i
import unnamed.ccl.j
import unnamed.ccl.k
import unnamed.ccl.n
import unnamed.ccl.r
import unnamed.ccl.s
import unnamed.ccl.u
import unnamed.ccl.v
import unnamed.ccl.w
import unnamed.ccl.x
import unnamed.ccl.z
import unnamed.ccl.D
import unnamed.ccl.gs1

/**
 * Three-argument function whose behaviour is selected by [kind]; [captured] is the
 * value the selected function works on.
 */
class ComposeContentLambda(@JvmField val captured: Any?, @JvmField val kind: Int) :
    z24<Any?, Any?, Any?, Any?> {

    /**
     * The s25 argument only selects this constructor; captured holds the dw4 value and kind is
     * fixed at 6, which never reads captured.
     */
    constructor(captured: dw4, marker: s25) : this(captured, 6)

    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch casts captured and the arguments to its own types, so a kind that does not
        // match the captured value fails with ClassCastException at its first cast.
        return when (kind) {
            0 -> {
                val content = captured as je1
                val changed = p3 as Int
                // Worked values: changed 16 gives 16, and 16 != 16 is false; changed 17 gives 17
                // and changed 0 gives 0, both true. The low bit is passed on separately as flag.
                val shouldRender = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = p2 as si1
                // Only when impl.Z returns true is the column built; otherwise the else branch
                // calls c0 and none of the node steps run.
                if (impl.Z(flag, shouldRender)) {
                    val modifier = t1a.e(xk6.Companion, 1.0f)
                    val column = qa1.a(ty.d, u8.n, impl, 0)
                    val hash = java.lang.Long.hashCode(impl.T)
                    val locals = impl.m()
                    val materialized = lbc.F(impl, modifier)
                    val factory = fi1.b_3
                    // A null a_4 ends the branch: pr7.x() runs and a NullPointerException is
                    // thrown before any node work starts.
                    if (impl.a_4 == null) {
                        pr7.x()
                        throw NullPointerException()
                    }
                    impl.m0()
                    // Depending on S, the node is created from factory through l, or w0 is called;
                    // the mjb calls after this run in both cases.
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.w0()
                    }
                    mjb.c(impl, column, fi1.f_2)
                    mjb.c(impl, locals, fi1.e_3)
                    mjb.a(impl, hash, fi1.g)
                    mjb.b(impl, fi1.h)
                    mjb.c(impl, materialized, fi1.d_3)
                    // content runs only after column, locals, hash, fi1.h and the materialized
                    // modifier have been passed to the mjb calls, and before s(true).
                    content.invoke(ua1.a, impl, 6)
                    impl.s(true)
                } else {
                    impl.c0()
                }
                Unit
            }
            1 -> {
                // Follows branch 0's skip test and node sequence, but builds a row through l79.a
                // and places the captured icon, sized by ce4.J(24, 6, impl), then a2c.a.d, then
                // fixed button text inside it.
                val icon = captured as cq7
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = p2 as si1
                if (impl.Z(flag, shouldRender)) {
                    val alignment = u8.l
                    val arrangement = ty.f
                    val companion = xk6.Companion
                    val row = l79.a(arrangement, alignment, impl, 54)
                    val hash = java.lang.Long.hashCode(impl.T)
                    val locals = impl.m()
                    val materialized = lbc.F(impl, companion)
                    val factory = fi1.b_3
                    if (impl.a_4 == null) {
                        pr7.x()
                        throw NullPointerException()
                    }
                    impl.m0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.w0()
                    }
                    mjb.c(impl, row, fi1.f_2)
                    mjb.c(impl, locals, fi1.e_3)
                    mjb.a(impl, hash, fi1.g)
                    mjb.b(impl, fi1.h)
                    mjb.c(impl, materialized, fi1.d_3)
                    mr4.a(icon, "Button Icon", t1a.j(companion, ce4.J(24, 6, impl)), null, null, 0.0f, null, impl, 56, 120)
                    a2c.a.d(impl, 6)
                    eya.b("Continue with Google", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        z86.b(impl).g, impl, 0, 0, 131070)
                    impl.s(true)
                } else {
                    impl.c0()
                }
                Unit
            }
            // Forwards straight to BufferedChannelOps.b; p1 must be a SelectInstance, while p2 and
            // p3 are passed through without casts.
            2 -> BufferedChannelOps.b(captured as BufferedChannel<*>, p1 as SelectInstance<*>, p2, p3)
            3 -> {
                // Shimmer effect: a gradient brush that slides across the measured width
                val shape = captured as uu9
                val modifier = p1 as xk6
                val impl = p2 as si1
                impl.i0(1920622464)
                var sizeSlot = impl.U()
                val empty = ni1.b
                // The size holder is created from b25.a(0L) and stored with t0 only while the slot
                // still holds ni1.b, so later passes reuse the same holder.
                if (sizeSlot === empty) {
                    sizeSlot = md4.N(b25.a(0L))
                    impl.t0(sizeSlot)
                }
                val size = sizeSlot as tr6
                // The animation runs from minus to plus the width taken from the upper 32 bits of
                // the size; a width of 300 gives -300f to 300f. Before any size is stored the
                // packed value is 0, so both ends are 0f.
                val transition = ex4.a(ex4.b("shimmer", impl, 0),
                    -(((size.value as b25).a shr 32).toInt()).toFloat(),
                    ((size.value as b25).a shr 32).toInt().toFloat(),
                    fq.a(fq.c(3000, 2, qw2.a), null, 6), "offset", impl, 28680, 0)
                val companion = gq0.Companion
                val colors = bh1.N
                // The gradient start packs the current offset's float bits into the upper half and
                // 0f into the lower half, giving x = offset and y = 0.
                val start = ((transition.d.value as Number).toFloat().toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xffffffffL)
                // The end point is offset plus width in x and the lower 32 bits of the size in y;
                // with offset -300, width 300 and height 40 the brush spans from (-300, 0) to (0,
                // 40).
                val endX = (transition.d.value as Number).toFloat() + ((size.value as b25).a shr 32).toInt()
                val endY = ((size.value as b25).a and 0xffffffffL).toInt().toFloat()
                val shimmer = uo1.o(modifier,
                    gq0.a.c(companion, colors, start,
                        (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)),
                    shape, 4)
                // The yk callback gets the same size holder read above and is stored once with t0,
                // then passed to lbc.H with the shimmer modifier.
                var onSized = impl.U()
                if (onSized === empty) {
                    onSized = yk(size, 5)
                    impl.t0(onSized)
                }
                val result = lbc.H(shimmer, onSized as Function1<Any?, Unit>)
                impl.s(false)
                result
            }
            4 -> {
                val state = captured as iw1
                var start = p1 as Int
                var end = p2 as Int
                val isOriginal = p3 as Boolean
                var handled = true
                // When isOriginal is false both offsets are mapped through state.w.a before any
                // comparison; when true they are used as given.
                if (!isOriginal) {
                    start = state.w.a(start)
                }
                if (!isOriginal) {
                    end = state.w.a(end)
                }
                // Returns false when state.u is false, when the range equals the current
                // selection, or when it falls outside the text; only the remaining case returns
                // true.
                if (state.u) {
                    val selection = state.r.b
                    // The current selection packs start in the upper 32 bits and end in the lower
                    // 32; a selection of (2, 5) compared with start 2 and end 5 is unchanged and
                    // returns false.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both ends must lie within 0 to the length of state.r.a.b_3; for text of
                        // length 4, (1, 4) passes while (3, 5) resets the manager and returns
                        // false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= state.r.a.b_3.length) {
                            // A mapped, non-empty range calls n(true) on the manager; an original
                            // or collapsed range instead calls D(false) and sets HandleState.None.
                            if (!isOriginal && start != end) {
                                state.x.n(true)
                            } else {
                                val manager = state.x
                                manager.D(false)
                                manager.z(tb4.None)
                            }
                            // The new value keeps the old text from state.r.a, takes its range
                            // from ce4.j(start, end), and is passed to s.v.
                            state.s.v.invoke(exa(state.r.a, ce4.j(start, end), null, 4, null))
                        } else {
                            val manager = state.x
                            manager.D(false)
                            manager.z(tb4.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            5 -> {
                // Wraps current.c in an Offset and passes it to the captured l06; the branch
                // returns Unit.
                val onOffset = captured as l06
                val current = p2 as t78
                onOffset.invoke(h87.a(current.c))
                Unit
            }
            // p1, p3 and captured are not read. The stored gw4 is returned only when
            // impl.g(instance) is false and the slot is not ni1.b; otherwise a new gw4 of u27.a is
            // built and stored. Both exits call s(false) after the inner one.
            6 -> {
                val impl = p2 as si1
                impl.i0(-353972293)
                impl.i0(1257603829)
                val instance = u27.a
                impl.s(false)
                val changed = impl.g(instance)
                var cached = impl.U()
                if (!changed) {
                    if (cached !== ni1.b) {
                        val indication = cached as gw4
                        impl.s(false)
                        return indication
                    }
                }
                cached = gw4(instance)
                impl.t0(cached)
                val indication = cached as gw4
                impl.s(false)
                indication
            }
            7 -> MutexImplOps.c(captured as MutexImpl, p1 as SelectInstance<*>, p2, p3)
            8 -> {
                // p3 is not read here, so unlike branch 0 there is no skip test; the episode
                // thumbnail goes to dr4.a with the label "thumbnail".
                val explore = captured as Explore
                val composer = p2 as oi1
                val thumbnail = explore.episode.thumbnail
                val modifier = t1a.d(xk6.Companion, 1.0f)
                dr4.a(modifier, thumbnail, ps1.b, "thumbnail", null, null, composer, 1794438, 8)
                Unit
            }
            9 -> {
                // Like branch 8 it never reads p3; the modifier is built from box.a with u8.f,
                // sized by ce4.J(64, 6, composer) and passed with 0.5f to jzc.j.
                val box = captured as wo0
                val composer = p2 as oi1
                val companion = xk6.Companion
                val modifier = jzc.j(t1a.j(box.a(companion, u8.f), ce4.J(64, 6, composer)), 0.5f)
                eg8.a(modifier, lhb.m, 0.0f, 0L, 0, 0.0f, composer, 48, 60)
                Unit
            }
            10 -> {
                val subscription = captured as Subscription
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = p2 as si1
                // Uses the same skip test as branch 0; when it passes, callToAction text in l91.e
                // is followed by a2c.a.c and an icon whose modifier passes 180.0f to v94.c.
                if (impl.Z(flag, shouldRender)) {
                    val callToAction = subscription.callToAction
                    val textColor = l91.e
                    eya.b(callToAction, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, z86.b(impl).j, impl,
                        384, 0, 131066)
                    a2c.a.c(impl, 6)
                    val modifier = v94.c(t1a.j(xk6.Companion, ce4.J(12, 6, impl)), 0.0f, 0.0f, 0.0f, 180.0f, null, 524031)
                    mr4.a(fs4.a(ut2.b(i09.b.a), impl, 0), null, modifier, null, null, 0.0f, null, impl, 56, 120)
                } else {
                    impl.c0()
                }
                Unit
            }
            11 -> {
                // Adds an argument to the route, as a path segment or as a query parameter
                val builder = captured as r69
                val index = p1 as Int
                val name = p2 as String
                val type = p3 as androidx.navigation.h
                // A w81 type, or an element the serializer descriptor marks optional at index,
                // goes to the query; anything else becomes a path segment. For example, a required
                // non-w81 argument "id" is appended to builder.c after a "/".
                val placement = if (type !is w81 && !builder.a.descriptor.isElementOptional(index))
                    r69.a.PATH else r69.a.QUERY
                when (placement) {
                    r69.a.PATH -> {
                        val segment = fga.j('}', "{", name)
                        builder.c = builder.c + "/" + segment
                    }
                    // Query arguments are added with name and the placeholder "{name}", so "page"
                    // gets the value "{page}".
                    r69.a.QUERY -> builder.a(name, "{" + name + "}")
                    else -> {
                        gs1.a()
                        return null
                    }
                }
                Unit
            }
            // Forwards to SemaphoreOps.a; p1 must be a Throwable, p2 Unit and p3 a
            // CoroutineContext, or the casts throw.
            12 -> SemaphoreOps.a(captured as SemaphoreAndMutexImpl, p1 as Throwable, p2 as Unit,
                p3 as CoroutineContext)
            13 -> {
                val manager = captured as lwa
                val modifier = p1 as xk6
                val impl = p2 as si1
                impl.i0(1980580247)
                val density = impl.k(tk1.h) as zj2
                var sizeSlot = impl.U()
                val empty = ni1.b
                if (sizeSlot === empty) {
                    sizeSlot = md4.N(b25.a(0L))
                    impl.t0(sizeSlot)
                }
                val size = sizeSlot as tr6
                val managerChanged = impl.i(manager)
                var startSlot = impl.U()
                // onStart is rebuilt when impl.i(manager) reports a change or the slot still holds
                // ni1.b, so a new manager gets a new callback that uses the same size holder.
                if (managerChanged || startSlot === empty) {
                    startSlot = is9(7, manager, size)
                    impl.t0(startSlot)
                }
                val onStart = startSlot as Function0<Unit>
                val densityChanged = impl.g(density)
                var dragSlot = impl.U()
                // onDrag is rebuilt in the same way but keyed on density, and it shares the size
                // holder with onStart.
                if (densityChanged || dragSlot === empty) {
                    dragSlot = q93(density, size, 1)
                    impl.t0(dragSlot)
                }
                val onDrag = dragSlot as Function1<Any?, Unit>
                // The two callbacks are combined by uv(12, ...) and passed with modifier and yz4.a
                // to lbc.v, whose result is returned after s(false).
                val handler = uv(12, onStart, onDrag)
                val result = lbc.v(modifier, yz4.a, handler)
                impl.s(false)
                result
            }
            14 -> {
                // Keeps a minimum size derived from the resolved text style and font
                val style = captured as jza
                val impl = p2 as si1
                impl.i0(1582736677)
                val density = impl.k(tk1.h) as zj2
                val fontResolver = impl.k(tk1.k) as vw3
                val direction = impl.k(tk1.n) as oh5
                // The resolved style is recomputed when style or the direction's ordinal changes,
                // or when the slot still holds ni1.b; otherwise the stored one is reused.
                val styleChanged = impl.g(style) or impl.e(direction.ordinal)
                var resolvedSlot = impl.U()
                if (!styleChanged) {
                    if (resolvedSlot === ni1.b) {
                        resolvedSlot = lza.a(style, direction)
                        impl.t0(resolvedSlot)
                    }
                } else {
                    resolvedSlot = lza.a(style, direction)
                    impl.t0(resolvedSlot)
                }
                val resolvedStyle = resolvedSlot as jza
                val fontChanged = impl.g(fontResolver) or impl.g(resolvedStyle)
                var typefaceSlot = impl.U()
                // Before ww3.b is called, a missing weight falls back to by3.e, a missing style to
                // 0 and missing synthesis to xx3.d.
                if (fontChanged || typefaceSlot === ni1.b) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    var fontWeight = spanStyle.c
                    if (fontWeight == null) {
                        fontWeight = by3.e
                    }
                    val fontStyle = spanStyle.d
                    val fontStyleValue: Int
                    if (fontStyle != null) {
                        fontStyleValue = fontStyle.a
                    } else {
                        fontStyleValue = 0
                    }
                    val synthesis = spanStyle.e
                    val synthesisValue: Int
                    if (synthesis != null) {
                        synthesisValue = synthesis.a
                    } else {
                        synthesisValue = xx3.d
                    }
                    typefaceSlot = (fontResolver as ww3).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                    impl.t0(typefaceSlot)
                }
                val typeface = typefaceSlot as uaa
                var sizerSlot = impl.U()
                val empty = ni1.b
                // The cxa object is created only once per slot and then updated in place, so the
                // kind 15 lambda keeps reading the same instance.
                if (sizerSlot === empty) {
                    sizerSlot = cxa(direction, density, fontResolver, style, typeface.value)
                    impl.t0(sizerSlot)
                }
                val sizer = sizerSlot as cxa
                val value = typeface.value
                // Fields are overwritten and f is recomputed with kua.b only when one of the five
                // inputs differs; direction is compared by identity and the others with equals.
                if (direction !== sizer.a || density != sizer.b || fontResolver != sizer.c
                    || resolvedStyle != sizer.d || value != sizer.e) {
                    sizer.a = direction
                    sizer.b = density
                    sizer.c = fontResolver
                    sizer.d = resolvedStyle
                    sizer.e = value
                    sizer.f = kua.b(resolvedStyle, density, fontResolver)
                }
                val companion = xk6.Companion
                val sizerChanged = impl.i(sizer)
                var measureSlot = impl.U()
                if (sizerChanged || measureSlot === empty) {
                    // The measuring lambda is a kind 15 instance holding sizer; because sizer is
                    // changed in place, it sees a new f without being recreated.
                    measureSlot = ComposeContentLambda(sizer, 15)
                    impl.t0(measureSlot)
                }
                val result = jzc.y(companion, measureSlot as z24<Any?, Any?, Any?, Any?>)
                impl.s(false)
                result
            }
            else -> {
                // Measures with the minimum size clamped into the incoming constraints
                val sizer = captured as cxa
                val scope = p1 as ga6
                val measurable = p2 as w96
                val constraints = p3 as fq1
                // The upper half of sizer.f is clamped with rangesF.c against k and i of the
                // constraints, and the lower half against j and h. fq1.b combines them into the
                // constraints passed to measurable.x.
                val minSize = sizer.f
                val packed = constraints.a
                val maxWidth = fq1.k(packed)
                val bounds = constraints.a
                val placeable = measurable.x(fq1.b(rangesF.c((minSize shr 32).toInt(), maxWidth, fq1.i(bounds)),
                    packed, 0, rangesF.c((minSize and 0xffffffffL).toInt(), fq1.j(bounds), fq1.h(bounds)), 0, 10))
                // The placeable's a_4 and b and an x0 wrapper around it go to ga6Ops.Z, whose
                // result is this branch's return value.
                ga6Ops.Z(scope, placeable.a_4, placeable.b, x0(placeable, 11))
            }
        }
    }
}
