/*
 * Runs one of seventeen three-argument bodies, chosen by switchId, with arg0 and arg1 as captured
 * values and p0 to p2 as call arguments; any switchId outside 0 to 15 falls to the final
 * paging-list body. Most bodies cast p1 to si1 and drive it directly. The ones that also read flag
 * bits from p2 either build content or call c0(). Others hand off to BufferedChannel or MutexImpl,
 * pick a pager snap bound, extend a route, or set a typeface span. The si1 bodies share one
 * pattern: a value read from U() is rebuilt and stored with t0 only when it equals ni1.b or a key
 * check reports a change, and every i0 group is closed by s(false) and every m0 node by s(true).
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.sync.MutexImpl
import story.tv.drama.reels.core.presentation.AppViewModel
import story.tv.drama.reels.feature.search.presentation.SearchViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Several three-argument lambdas share this class; switchId picks the body that runs.
class SwitchLambda4(
    val switchId: Int,
    val arg0: Any?,
    val arg1: Any?,
) : z24 {

    /**
     * Most bodies return Unit. Bodies 3, 12 and 14 return the modifier they build, body 9 returns
     * a Float bound, and bodies 2 and 7 return whatever their delegate returns. Every input is
     * cast with `as`, so a wrong type for the chosen switchId fails at its first cast with
     * ClassCastException, or NullPointerException when null is cast to a non-null type.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (switchId) {
            0 -> {
                val model = arg0 as AppViewModel
                val messageViewModel = arg1 as MessageViewModel
                val changed = p2 as Int
                val composerImpl = p1 as si1
                // The second argument to Z is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, changed = 16 gives 16 and 0x11 = 16, so false; changed = 17
                // gives 17, so true; changed = 0 gives true. When shouldRun is false the body only
                // calls c0() at the end.
                val shouldRun = composerImpl.Z(changed and 1, (changed and 0x11) != 16)
                // a_4 is read once and checked before each node is opened below; if it is null,
                // pr7.x() runs and a NullPointerException is thrown before m0 is reached.
                val applier = composerImpl.a_4
                if (shouldRun) {
                    val context = composerImpl.k(LocalContext) as Context
                    // Copying an empty array yields another empty array, so ce4.V gets no inputs.
                    val inputs = emptyArray<cx6>().copyOf()
                    val saver = nb9(sl6(1), od5(context, 1))
                    val contextChanged = composerImpl.i(context)
                    var controllerFactory = composerImpl.U()
                    // controllerFactory is rebuilt from the current context when i(context)
                    // reports a change or U() returns ni1.b; otherwise the stored factory is
                    // reused.
                    if (contextChanged || controllerFactory === ni1.b) {
                        controllerFactory = gp3(context, 5)
                        composerImpl.t0(controllerFactory)
                    }
                    val navController =
                        ce4.V(inputs, saver, null, controllerFactory as Function0<*>, composerImpl, 0, 4) as dv6
                    // The state read here feeds both startDestination and the later isLoading
                    // check.
                    val state = md4.p(model.state, composerImpl)
                    // pr7.w runs before startDestination is checked, so it runs in both branches
                    // on every pass where shouldRun holds.
                    pr7.w(navController, messageViewModel, model, composerImpl, 0)
                    val startDestination = (state.value as AppUiState).startDestination
                    // With no startDestination, nothing in the first branch runs: no "app_opened"
                    // event, no pr7.v and no rv6.b. Only the centered eg8.a indicator is emitted.
                    // The event is sent once when the first branch is first composed.
                    if (startDestination != null) {
                        // This group is closed by the s(false) at the end of the branch; the null
                        // branch opens key 2068182296 instead.
                        composerImpl.i0(2066151393)
                        if (composerImpl.U() === ni1.b) {
                            model.trackEvent("app_opened", targets = kotlin.collections.a.c(TrackingTarget.ALL))
                            composerImpl.t0(true)
                        }
                        // Unlike the trackEvent call above, pr7.v runs on every pass through this
                        // branch.
                        pr7.v(navController, model, composerImpl, 0)
                        startDestination.toString()
                        val modifierCompanion = xk6.Companion
                        val boxPolicy = qo0.d(u8.b, false)
                        val keyHash = composerImpl.T.hashCode()
                        val localMap = composerImpl.m()
                        val materialized = lbc.F(composerImpl, modifierCompanion)
                        val nodeFactory = fi1.b_3
                        // Same null check on a_4 as described above, placed just before the box
                        // node is opened.
                        if (applier == null) {
                            pr7.x()
                            throw NullPointerException()
                        }
                        // m0 opens the box node; S chooses between l(nodeFactory) and w0(), and
                        // the setters below run in either case.
                        composerImpl.m0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.w0()
                        }
                        val setMeasurePolicy = fi1.f_2
                        // The five setters run in a fixed order: measure policy, local map, key
                        // hash, attach, then modifier. The overlay below repeats this order, with
                        // x41.x taking the key-hash and attach pair.
                        mjb.c(composerImpl, boxPolicy, setMeasurePolicy)
                        val setLocalMap = fi1.e_3
                        mjb.c(composerImpl, localMap, setLocalMap)
                        val setKeyHash = fi1.g
                        mjb.a(composerImpl, keyHash, setKeyHash)
                        val attachNode = fi1.h
                        mjb.b(composerImpl, attachNode)
                        val setModifier = fi1.d_3
                        mjb.c(composerImpl, materialized, setModifier)
                        val empty = ni1.b
                        // The four transitions k(18) to k(21) are built only when their slot holds
                        // ni1.b and have no key check, so nothing in this body replaces them once
                        // stored.
                        var enterTransition = composerImpl.U()
                        if (enterTransition === empty) {
                            enterTransition = k(18)
                            composerImpl.t0(enterTransition)
                        }
                        var exitTransition = composerImpl.U()
                        if (exitTransition === empty) {
                            exitTransition = k(19)
                            composerImpl.t0(exitTransition)
                        }
                        var popEnterTransition = composerImpl.U()
                        if (popEnterTransition === empty) {
                            popEnterTransition = k(20)
                            composerImpl.t0(popEnterTransition)
                        }
                        var popExitTransition = composerImpl.U()
                        if (popExitTransition === empty) {
                            popExitTransition = k(21)
                            composerImpl.t0(popExitTransition)
                        }
                        // `or` evaluates both i(navController) and g(model) on every pass;
                        // graphBuilder c0(3, navController, model) is rebuilt when either reports
                        // a change.
                        val graphChanged = composerImpl.i(navController) or composerImpl.g(model)
                        var graphBuilder = composerImpl.U()
                        if (graphChanged || graphBuilder === empty) {
                            graphBuilder = c0(3, navController, model)
                            composerImpl.t0(graphBuilder)
                        }
                        // startDestination is passed straight through. The three nulls and the
                        // flag 920125440 go to rv6.b unchanged.
                        rv6.b(
                            navController, startDestination, null, null, null,
                            enterTransition as Function1<*, *>,
                            exitTransition as Function1<*, *>,
                            popEnterTransition as Function1<*, *>,
                            popExitTransition as Function1<*, *>,
                            graphBuilder as Function1<*, *>,
                            composerImpl, 920125440
                        )
                        // The overlay is emitted after rv6.b inside the same box node, and only
                        // while isLoading is true.
                        if ((state.value as AppUiState).isLoading) {
                            composerImpl.i0(-507468189)
                            val fullSize = t1a.d(modifierCompanion, 1.0f)
                            val overlay = uo1.p(fullSize, lhb.o, pt8.a)
                            val centerPolicy = qo0.d(u8.f, false)
                            val overlayKeyHash = composerImpl.T.hashCode()
                            val overlayLocalMap = composerImpl.m()
                            val overlayModifier = lbc.F(composerImpl, overlay)
                            composerImpl.m0()
                            if (composerImpl.S) {
                                composerImpl.l(nodeFactory)
                            } else {
                                composerImpl.w0()
                            }
                            mjb.c(composerImpl, centerPolicy, setMeasurePolicy)
                            mjb.c(composerImpl, overlayLocalMap, setLocalMap)
                            x41.x(overlayKeyHash, composerImpl, setKeyHash, composerImpl, attachNode)
                            mjb.c(composerImpl, overlayModifier, setModifier)
                            eg8.a(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63)
                            // s(true) closes the overlay node and s(false) closes group
                            // -507468189.
                            composerImpl.s(true)
                            composerImpl.s(false)
                        } else {
                            // When not loading, a group with its own key is opened and closed at
                            // once, so both outcomes open and close one group.
                            composerImpl.i0(-507149137)
                            composerImpl.s(false)
                        }
                        // s(true) closes the box node from m0 above and s(false) closes group
                        // 2066151393.
                        composerImpl.s(true)
                        composerImpl.s(false)
                    } else {
                        // No start destination yet: show a centered progress indicator
                        composerImpl.i0(2068182296)
                        // Nested inside group 2068182296. Closing order below: s(true) for the
                        // node, s(false) for this group, s(false) for the outer one.
                        composerImpl.i0(2068344395)
                        val fullSize = t1a.d(xk6.Companion, 1.0f)
                        val centerPolicy = qo0.d(u8.f, false)
                        val keyHash = composerImpl.T.hashCode()
                        val localMap = composerImpl.m()
                        val materialized = lbc.F(composerImpl, fullSize)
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
                        mjb.c(composerImpl, centerPolicy, fi1.f_2)
                        mjb.c(composerImpl, localMap, fi1.e_3)
                        mjb.a(composerImpl, keyHash, fi1.g)
                        mjb.b(composerImpl, fi1.h)
                        mjb.c(composerImpl, materialized, fi1.d_3)
                        // The 63 mask passes every optional argument of eg8.a as default.
                        eg8.a(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63)
                        composerImpl.s(true)
                        composerImpl.s(false)
                        composerImpl.s(false)
                    }
                } else {
                    // With shouldRun false nothing is emitted and trackEvent is not reached.
                    composerImpl.c0()
                }
                return Unit
            }
            1 -> {
                // A null height leaves only the full-width t1a.e modifier; a value such as 120f
                // chains t1a.c(modifierCompanion, 120f) after it.
                val height = arg0 as Float?
                val content = arg1 as je1
                val changed = p2 as Int
                val composerImpl = p1 as si1
                // Same flag test as body 0: false only when bit 4 of changed is set and bit 0 is
                // clear.
                if (composerImpl.Z(changed and 1, (changed and 0x11) != 16)) {
                    val modifierCompanion = xk6.Companion
                    val modifier = t1a.e(modifierCompanion, 1.0f)
                        .e(if (height != null) t1a.c(modifierCompanion, height) else modifierCompanion)
                    // This policy from qa1.a(ty.d, u8.n) is the one given to setMeasurePolicy
                    // below.
                    val columnPolicy = qa1.a(ty.d, u8.n, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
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
                    mjb.c(composerImpl, columnPolicy, fi1.f_2)
                    mjb.c(composerImpl, localMap, fi1.e_3)
                    mjb.a(composerImpl, keyHash, fi1.g)
                    mjb.b(composerImpl, fi1.h)
                    mjb.c(composerImpl, materialized, fi1.d_3)
                    // content runs after all five setters and before s(true), so whatever it emits
                    // lands inside this node; it receives ua1.a and flag 6.
                    content.invoke(ua1.a, composerImpl, 6)
                    composerImpl.s(true)
                } else {
                    composerImpl.c0()
                }
                return Unit
            }
            // p0 must be a Throwable and p2 a CoroutineContext; arg1 and p1 pass through uncast.
            2 -> return BufferedChannel.c(arg0 as Function1<*, *>, arg1, p0 as Throwable, p1, p2 as CoroutineContext)
            3 -> {
                val shape = arg0 as uu9
                val colors = arg1 as List<*>
                val modifier = p0 as xk6
                val composerImpl = p1 as si1
                // This body has no flag check and never calls c0(); group 82618039 is closed by
                // the s(false) just before the return.
                composerImpl.i0(82618039)
                val empty = ni1.b
                var size = composerImpl.U()
                // The size holder is created only when the slot holds ni1.b, starting at
                // b25.a(0L).
                if (size === empty) {
                    size = md4.N(b25.a(0L))
                    composerImpl.t0(size)
                }
                val sizeState = size as tr6
                // `shr 32` then toInt keeps the upper 32 bits of a. For a = (300L shl 32) or 150L
                // the bounds are -300f and 300f; with the initial 0L both bounds are 0f. sizeState
                // is read again on each pass, so the bounds follow its current value.
                val offset = ex4.a(
                    ex4.b("shimmer", composerImpl, 0),
                    -((sizeState.value as b25).a shr 32).toInt().toFloat(),
                    ((sizeState.value as b25).a shr 32).toInt().toFloat(),
                    fq.a(fq.c(2000, 2, qw2.c), null, 6),
                    "offset", composerImpl, 28680, 0
                )
                // Modifiers are chained in this order: clip by shape, then drawBlock, then onSized
                // via lbc.H.
                val clipped = jzc.p(modifier, shape)
                // drawBlock bh0(colors, offset, sizeState, 3) is rebuilt when i(colors) or
                // g(offset) reports a change; sizeState is not part of that check.
                val drawChanged = composerImpl.i(colors) or composerImpl.g(offset)
                var drawBlock = composerImpl.U()
                if (drawChanged || drawBlock === empty) {
                    drawBlock = bh0(colors, offset, sizeState, 3)
                    composerImpl.t0(drawBlock)
                }
                val drawn = uzc.B(clipped, drawBlock as Function1<*, *>)
                var onSized = composerImpl.U()
                // onSized yk(sizeState, 4) has no key and is built only when its slot holds ni1.b.
                if (onSized === empty) {
                    onSized = yk(sizeState, 4)
                    composerImpl.t0(onSized)
                }
                val result = lbc.H(drawn, onSized as Function1<*, *>)
                composerImpl.s(false)
                return result
            }
            4 -> {
                val content = arg0 as Function1<Any?, Any?>
                val target = arg1 as ft1
                val changed = p2 as Int
                val composerImpl = p1 as si1
                if (composerImpl.Z(changed and 1, (changed and 0x11) != 16)) {
                    // The lt1 holder is created only when the slot holds ni1.b and is reused
                    // otherwise.
                    var holder = composerImpl.U()
                    if (holder === ni1.b) {
                        holder = lt1(xe1.b)
                        composerImpl.t0(holder)
                    }
                    val builder = holder as lt1
                    // b is emptied before content fills the builder, so each pass starts from an
                    // empty b before builder.a renders into target.
                    builder.b.clear()
                    content.invoke(builder)
                    builder.a(target, composerImpl, 0)
                } else {
                    composerImpl.c0()
                }
                return Unit
            }
            5 -> {
                val node = arg0 as ds2
                val velocityTracker = arg1 as tqb
                val down = p0 as t78
                val change = p1 as t78
                val slop = p2 as h87
                // H is reset to 0L on every call, even when the check on node.r below is false.
                node.H = 0L
                // node.r gets j88.a(down.i) and must return a Boolean; when it returns false,
                // nothing else in this body runs.
                if (node.r.invoke(j88.a(down.i)) as Boolean) {
                    // k1() runs only when w is false.
                    if (!node.w) {
                        node.k1()
                    }
                    // The down event is added to velocityTracker with 0L as the third argument.
                    wqb.a(velocityTracker, down, 0L)
                    // delta comes from change.c and slop.a. It is wrapped by ir2.c and sent only
                    // when u is non-null; the result of trySend is ignored.
                    val delta = h87.e(change.c, slop.a)
                    node.u?.trySend(ir2.c(delta))
                }
                return Unit
            }
            6 -> {
                val refreshState = arg0 as lk8
                val uiState = arg1 as tk4
                val boxScope = p0 as wo0
                var changed = p2 as Int
                // Bits 1 and 2 are filled in only when both are clear. For example, changed = 16
                // with g(boxScope) false becomes 18, and 18 and 0x13 = 18, so the second argument
                // to Z is false; changed = 0 becomes 2 and gives true.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p1 as si1).g(boxScope)) 4 else 2)
                }
                val composerImpl = p1 as si1
                if (composerImpl.Z(changed and 1, (changed and 0x13) != 18)) {
                    // The refresh indicator is aligned inside boxScope using u8.c.
                    val modifier = boxScope.a(xk6.Companion, u8.c)
                    // uiState.b and lhb.a(composerImpl) are passed through; the 40 mask sends the
                    // unset arguments as defaults.
                    ak8.a.a(refreshState, uiState.b, modifier, 0L, lhb.a(composerImpl), 0.0f, composerImpl, 0, 40)
                } else {
                    composerImpl.c0()
                }
                return Unit
            }
            // p0 must be a Throwable and p2 a CoroutineContext; the result of MutexImpl.b is
            // returned as is.
            7 -> return MutexImpl.b(arg0 as MutexImpl, arg1, p0 as Throwable, p1, p2 as CoroutineContext)
            8 -> {
                val screenState = arg0 as wa7
                val onAction = arg1 as Function1<*, *>
                // Unlike the other bodies, p1 is cast to oi1, and p0 and p2 are ignored.
                qa7.d(screenState, onAction, p1 as oi1, 0)
                return Unit
            }
            9 -> {
                val pagerState = arg0 as xo7
                val layoutDirection = arg1 as oh5
                val velocity = p0 as Float
                var lowerBound = p1 as Float
                val upperBound = p2 as Float
                // isForward starts from the sign check vo7.b makes on velocity.
                var isForward = vo7.b(pagerState, velocity)
                // Horizontal pagers in RTL layouts move the other way
                if (pagerState.l().e != vf7.Vertical && layoutDirection != oh5.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.l().b
                // A zero pageSize yields 0f here instead of a division by zero; otherwise
                // vo7.a(pagerState) is divided by pageSize.
                val offsetFraction = if (pageSize == 0) 0.0f else vo7.a(pagerState) / pageSize
                // toInt truncates toward zero, so offsetFraction 1.7 gives fraction 0.7 and -1.3
                // gives -0.3.
                val fraction = offsetFraction - offsetFraction.toInt()
                val snapDirection = ro5.a(velocity, pagerState.q)
                // A snapDirection of 0 means the bound is chosen from position alone; any other
                // value is matched against cn3.b and cn3.c below.
                if (snapDirection == 0) {
                    // Past the halfway point (|fraction| > 0.5) the upper bound is taken when
                    // moving forward.
                    val useUpperBound = if (Math.abs(fraction) > 0.5f) {
                        isForward
                    } else if (Math.abs(offsetFraction) >=
                        Math.abs(Math.min(pagerState.q.a0(fp7.a), pagerState.n() / 2.0f) / pagerState.n())
                    ) {
                        !isForward
                    } else {
                        // The bound with the smaller magnitude wins, and ties go to upper: lower
                        // -40 with upper 60 keeps -40, and -60 with 40 picks 40.
                        !(Math.abs(lowerBound) < Math.abs(upperBound))
                    }
                    if (useUpperBound) {
                        lowerBound = upperBound
                    }
                } else if (snapDirection != cn3.b) {
                    // cn3.c keeps lowerBound; any value other than 0, cn3.b or cn3.c returns 0f.
                    if (snapDirection != cn3.c) {
                        lowerBound = 0.0f
                    }
                } else {
                    // cn3.b always returns the upper bound.
                    lowerBound = upperBound
                }
                return lowerBound
            }
            10 -> {
                val argumentValues = arg0 as Map<*, *>
                val routeBuilder = arg1 as r69
                val index = p0 as Int
                val key = p1 as String
                val navType = p2 as androidx.navigation.h
                // `!!` throws if key has no entry in argumentValues; the value must be a List.
                val list = argumentValues[key]!! as List<*>
                // A value goes into the path only when navType is not w81 and the descriptor
                // reached through routeBuilder.a marks element index as required; every other case
                // becomes query values.
                val arg = if (navType !is w81 && !routeBuilder.a.descriptor.isElementOptional(index)) {
                    r69.a.PATH
                } else {
                    r69.a.QUERY
                }
                when (arg) {
                    r69.a.PATH -> {
                        // A path argument needs exactly one value; zero or several throw
                        // IllegalArgumentException.
                        if (list.size != 1) {
                            throw IllegalArgumentException("Expected one value for argument " + key + ", found " + list.size + "values instead.")
                        }
                        val value = list.first() as String
                        // For example, c = "detail" with key values ["7"] becomes "detail/7".
                        routeBuilder.c = routeBuilder.c + "/" + value
                    }
                    r69.a.QUERY -> {
                        // Each value goes to routeBuilder.a(key, value) in list order; an empty
                        // list adds nothing.
                        val it = list.iterator()
                        while (it.hasNext()) {
                            routeBuilder.a(key, it.next() as String)
                        }
                    }
                }
                return Unit
            }
            11 -> {
                val searchScreenState = arg0 as SearchScreenState
                val searchViewModel = arg1 as SearchViewModel
                val padding = p0 as yl7
                var changed = p2 as Int
                // Same bit fill as body 6, this time testing padding with g.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p1 as si1).g(padding)) 4 else 2)
                }
                val composerImpl = p1 as si1
                if (composerImpl.Z(changed and 1, (changed and 0x13) != 18)) {
                    // The when covers both SearchScreenType values, INITIAL and RESULT, so it
                    // needs no else.
                    when (searchScreenState.screenType) {
                        SearchScreenType.INITIAL -> {
                            composerImpl.i0(2000424686)
                            // onEvent yj9(searchViewModel) is rebuilt when i(searchViewModel)
                            // reports a change; the RESULT branch does the same with zj9.
                            val modelChanged = composerImpl.i(searchViewModel)
                            var onEvent = composerImpl.U()
                            if (modelChanged || onEvent === ni1.b) {
                                onEvent = yj9(searchViewModel)
                                composerImpl.t0(onEvent)
                            }
                            // Bits 1 to 3 of changed move up to bits 10 to 12, and 0x180 is added.
                            // For example, changed = 4 gives (4 shl 9) and 0x1c00 = 0x800, then or
                            // 0x180 = 0x980.
                            InitialScreenKt.InitialContent(
                                searchScreenState, onEvent as Function1<*, *>, padding, composerImpl,
                                ((changed shl 9) and 0x1c00) or 0x180
                            )
                            composerImpl.s(false)
                        }
                        SearchScreenType.RESULT -> {
                            composerImpl.i0(2000730191)
                            val modelChanged = composerImpl.i(searchViewModel)
                            var onEvent = composerImpl.U()
                            if (modelChanged || onEvent === ni1.b) {
                                onEvent = zj9(searchViewModel)
                                composerImpl.t0(onEvent)
                            }
                            SearchScreenKt.ResultContent(
                                searchScreenState, onEvent as Function1<*, *>, padding, composerImpl,
                                ((changed shl 9) and 0x1c00) or 0x180
                            )
                            composerImpl.s(false)
                        }
                    }
                } else {
                    composerImpl.c0()
                }
                return Unit
            }
            12 -> {
                val targetProvider = arg0 as Function0<*>
                val buildModifier = arg1 as Function1<Any?, Any?>
                val composerImpl = p1 as si1
                // There is no flag check here; group 759876635 is closed by s(false) before the
                // modifier is returned.
                composerImpl.i0(759876635)
                val empty = ni1.b
                var target = composerImpl.U()
                // md4.t(targetProvider) is built only when the slot holds ni1.b, with no key on
                // targetProvider.
                if (target === empty) {
                    target = md4.t(targetProvider)
                    composerImpl.t0(target)
                }
                val targetState = target as uaa
                var animatableHolder = composerImpl.U()
                if (animatableHolder === empty) {
                    // The animatable starts from the target's value at creation time, together
                    // with dp9.b and h87.a(dp9.c). This body never writes to it again; targetState
                    // and the animatable are both passed to cp9.
                    animatableHolder = cn(h87.a((targetState.value as h87).a), dp9.b, h87.a(dp9.c))
                    composerImpl.t0(animatableHolder)
                }
                val animatable = animatableHolder as cn
                val animatableChanged = composerImpl.i(animatable)
                var effect = composerImpl.U()
                // cp9 is rebuilt only when i(animatable) reports a change, then passed to mx2.d
                // with Unit as its key.
                if (animatableChanged || effect === empty) {
                    effect = cp9(targetState, animatable, null)
                    composerImpl.t0(effect)
                }
                mx2.d(composerImpl, Unit, effect as Function2<*, *, *>)
                val animatedState = animatable.c
                val stateChanged = composerImpl.g(animatedState)
                var valueProvider = composerImpl.U()
                // valueProvider qv1(animatedState, 6) is rebuilt when g(animatedState) reports a
                // change.
                if (stateChanged || valueProvider === empty) {
                    valueProvider = qv1(animatedState, 6)
                    composerImpl.t0(valueProvider)
                }
                // buildModifier gets the provider, not a value read now, and its result must be an
                // xk6.
                val result = buildModifier.invoke(valueProvider as Function0<*>) as xk6
                composerImpl.s(false)
                return result
            }
            13 -> {
                val spannable = arg0 as Spannable
                val resolveTypeface = arg1 as ai
                val spanStyle = p0 as p7a
                val start = p1 as Int
                val end = p2 as Int
                val fontFamily = spanStyle.f
                // Missing style fields fall back to defaults: weight to by3.e, style to 0,
                // synthesis to xx3.d. fontFamily is passed through even when null.
                val fontWeight = spanStyle.c ?: by3.e
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: xx3.d
                val typeface = resolveTypeface.invoke(fontFamily, fontWeight, wx3.a(fontStyle), xx3.a(fontSynthesis)) as Typeface
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or end is
                // not covered by the span.
                spannable.setSpan(jfb(typeface), start, end, 33)
                return Unit
            }
            14 -> {
                val onEvent = arg0 as Function1<*, *>
                val interactionKey = arg1 as uq6
                val composerImpl = p1 as si1
                // This body has no flag check; group -102778667 is closed by s(false) before the
                // return.
                composerImpl.i0(-102778667)
                val empty = ni1.b
                var scopeHolder = composerImpl.U()
                if (scopeHolder === empty) {
                    // The scope is created only when the slot holds ni1.b, using
                    // EmptyCoroutineContext.
                    scopeHolder = mx2.i(EmptyCoroutineContext, composerImpl)
                    composerImpl.t0(scopeHolder)
                }
                val scope = scopeHolder as CoroutineScope
                var pendingHolder = composerImpl.U()
                if (pendingHolder === empty) {
                    // pendingState starts as null and is passed to both the disposable and the
                    // handler below.
                    pendingHolder = md4.N(null)
                    composerImpl.t0(pendingHolder)
                }
                val pendingState = pendingHolder as tr6
                val currentOnEvent = md4.P(onEvent, composerImpl)
                val keyChanged = composerImpl.g(interactionKey)
                var disposable = composerImpl.U()
                // lx7(18, pendingState, interactionKey) is rebuilt when g(interactionKey) reports
                // a change, then given to mx2.b with interactionKey as its key.
                if (keyChanged || disposable === empty) {
                    disposable = lx7(18, pendingState, interactionKey)
                    composerImpl.t0(disposable)
                }
                mx2.b(interactionKey, disposable as Function1<*, *>, composerImpl)
                val modifierCompanion = xk6.Companion
                // The handler wva is rebuilt when the scope, interactionKey or currentOnEvent
                // reports a change.
                val handlerChanged = composerImpl.i(scope) or composerImpl.g(interactionKey) or composerImpl.g(currentOnEvent)
                var handler = composerImpl.U()
                if (handlerChanged || handler === empty) {
                    handler = wva(scope, pendingState, interactionKey, currentOnEvent)
                    composerImpl.t0(handler)
                }
                // interactionKey is also passed to kla.b along with the handler.
                val result = kla.b(modifierCompanion, interactionKey, handler as PointerInputEventHandler)
                composerImpl.s(false)
                return result
            }
            15 -> {
                val onTermsClick = arg0 as Function0<*>
                val onPrivacyClick = arg1 as Function0<*>
                val changed = p2 as Int
                val composerImpl = p1 as si1
                // Same flag test as body 0.
                if (composerImpl.Z(changed and 1, (changed and 0x11) != 16)) {
                    val prefixStyle = z86.b(composerImpl).o
                    val textColor = lhb.c
                    // The four texts are emitted in reading order. All use color lhb.c and style o
                    // from z86.b(composerImpl), and only the two link texts get a modifier.
                    eya.b(
                        "By continuing you agree to our ", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        prefixStyle, composerImpl, 390, 0, 131066
                    )
                    val modifierCompanion = xk6.Companion
                    // yg1.a(3, modifierCompanion, onTermsClick, false) attaches onTermsClick; the
                    // privacy text below builds its modifier the same way with onPrivacyClick.
                    val termsModifier = yg1.a(3, modifierCompanion, onTermsClick, false)
                    val termsStyle = z86.b(composerImpl).o
                    // qta.c is applied only to "Terms of Use" and "Privacy Policy.", not to the
                    // connecting text.
                    val decoration = qta.c
                    eya.b(
                        "Terms of Use", termsModifier, textColor, 0L, null, 0L, decoration, null, 0L, 0, false, 0, 0,
                        termsStyle, composerImpl, 805306758, 0, 130552
                    )
                    eya.b(
                        " and ", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        z86.b(composerImpl).o, composerImpl, 390, 0, 131066
                    )
                    eya.b(
                        "Privacy Policy.", yg1.a(3, modifierCompanion, onPrivacyClick, false), textColor, 0L, null, 0L,
                        decoration, null, 0L, 0, false, 0, 0, z86.b(composerImpl).o, composerImpl, 805306758, 0, 130552
                    )
                } else {
                    composerImpl.c0()
                }
                return Unit
            }
            else -> {
                // Runs for every switchId not matched above, including negatives and values over
                // 15.
                val pagingItems = arg0 as cp5
                val itemContent = arg1 as b8b
                val padding = p0 as yl7
                var changed = p2 as Int
                // Same bit fill as body 6, this time testing padding.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p1 as si1).g(padding)) 4 else 2)
                }
                val composerImpl = p1 as si1
                val shouldRun = composerImpl.Z(changed and 1, (changed and 0x13) != 18)
                val applier = composerImpl.a_4
                if (shouldRun) {
                    val modifierCompanion = xk6.Companion
                    // The padding received in p0 is applied to the full-size modifier of the outer
                    // box.
                    val modifier = uke.H(t1a.d(modifierCompanion, 1.0f), padding)
                    val topStart = u8.b
                    val boxPolicy = qo0.d(topStart, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = lbc.F(composerImpl, modifier)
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
                    mjb.c(composerImpl, boxPolicy, setMeasurePolicy)
                    val setLocalMap = fi1.e_3
                    mjb.c(composerImpl, localMap, setLocalMap)
                    val setKeyHash = fi1.g
                    mjb.a(composerImpl, keyHash, setKeyHash)
                    val attachNode = fi1.h
                    mjb.b(composerImpl, attachNode)
                    val setModifier = fi1.d_3
                    mjb.c(composerImpl, materialized, setModifier)
                    val boxScope = xo0.a
                    // Content padding and item spacing both come from 16, passed through ce4.J and
                    // vw1.c.
                    val contentPadding = uke.l(ce4.J(16, 6, composerImpl))
                    val listModifier = t1a.d(modifierCompanion, 1.0f)
                    val arrangement = vw1.c(16, composerImpl, 6, ty.a)
                    // `or` evaluates both checks; listContent lx7(21, pagingItems, itemContent) is
                    // rebuilt when either reports a change.
                    val contentChanged = composerImpl.i(pagingItems) or composerImpl.i(itemContent)
                    var listContent = composerImpl.U()
                    if (contentChanged || listContent === ni1.b) {
                        listContent = lx7(21, pagingItems, itemContent)
                        composerImpl.t0(listContent)
                    }
                    // The list is emitted before any overlay, inside the same outer box node.
                    ce4.c(
                        listModifier, null, contentPadding, arrangement, null, null, false, null,
                        listContent as Function1<*, *>, composerImpl, 6, 490
                    )
                    // Only the LoadState read from d().a decides which overlay, if any, follows
                    // the list.
                    val refresh = pagingItems.d().a
                    if (refresh is LoadState.Loading) {
                        composerImpl.i0(-589088039)
                        val overlayModifier = t1a.d(modifierCompanion, 1.0f)
                        val overlayPolicy = qo0.d(topStart, false)
                        val overlayKeyHash = composerImpl.T.hashCode()
                        val overlayLocalMap = composerImpl.m()
                        val overlayMaterialized = lbc.F(composerImpl, overlayModifier)
                        composerImpl.m0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.w0()
                        }
                        mjb.c(composerImpl, overlayPolicy, setMeasurePolicy)
                        mjb.c(composerImpl, overlayLocalMap, setLocalMap)
                        x41.x(overlayKeyHash, composerImpl, setKeyHash, composerImpl, attachNode)
                        mjb.c(composerImpl, overlayMaterialized, setModifier)
                        // The overlay box uses the topStart policy, while the indicator itself is
                        // aligned with u8.f through boxScope.a.
                        eg8.a(boxScope.a(modifierCompanion, u8.f), 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 62)
                        composerImpl.s(true)
                        composerImpl.s(false)
                    } else if (refresh is LoadState.Error) {
                        composerImpl.i0(-588852594)
                        val overlayModifier = t1a.d(modifierCompanion, 1.0f)
                        val overlayPolicy = qo0.d(u8.f, false)
                        val overlayKeyHash = composerImpl.T.hashCode()
                        val overlayLocalMap = composerImpl.m()
                        val overlayMaterialized = lbc.F(composerImpl, overlayModifier)
                        composerImpl.m0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.w0()
                        }
                        mjb.c(composerImpl, overlayPolicy, setMeasurePolicy)
                        mjb.c(composerImpl, overlayLocalMap, setLocalMap)
                        x41.x(overlayKeyHash, composerImpl, setKeyHash, composerImpl, attachNode)
                        mjb.c(composerImpl, overlayMaterialized, setModifier)
                        // The error's message goes to x41.l together with "Error: ".
                        eya.b(
                            x41.l("Error: ", refresh.error.message), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl, 0, 0, 262142
                        )
                        composerImpl.s(true)
                        composerImpl.s(false)
                    } else {
                        // This group covers every state other than Loading and Error and is closed
                        // by the s(false) after the empty check.
                        composerImpl.i0(-588613801)
                        // Finished loading without any items
                        if (pagingItems.d().a is LoadState.NotLoading && pagingItems.c() == 0) {
                            // Opened only when the state is NotLoading and c() returns 0; a
                            // non-zero count opens the empty group -588225154 instead.
                            composerImpl.i0(-588505766)
                            val overlayModifier = t1a.d(modifierCompanion, 1.0f)
                            val overlayPolicy = qo0.d(u8.f, false)
                            val overlayKeyHash = composerImpl.T.hashCode()
                            val overlayLocalMap = composerImpl.m()
                            val overlayMaterialized = lbc.F(composerImpl, overlayModifier)
                            composerImpl.m0()
                            if (composerImpl.S) {
                                composerImpl.l(nodeFactory)
                            } else {
                                composerImpl.w0()
                            }
                            mjb.c(composerImpl, overlayPolicy, setMeasurePolicy)
                            mjb.c(composerImpl, overlayLocalMap, setLocalMap)
                            x41.x(overlayKeyHash, composerImpl, setKeyHash, composerImpl, attachNode)
                            mjb.c(composerImpl, overlayMaterialized, setModifier)
                            eya.b(
                                "No transactions found.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composerImpl, 6, 0, 262142
                            )
                            composerImpl.s(true)
                            composerImpl.s(false)
                        } else {
                            composerImpl.i0(-588225154)
                            composerImpl.s(false)
                        }
                        composerImpl.s(false)
                    }
                    // s(true) closes the outer box node opened by m0 before the list.
                    composerImpl.s(true)
                } else {
                    // With the flag test false, nothing in this body is emitted.
                    composerImpl.c0()
                }
                return Unit
            }
        }
    }
}
