/*
 * Routes one-argument calls to one of thirty behaviours chosen by the integer kind fixed at
 * construction, with target as the captured value that the branch casts to the type it needs. Each
 * branch also casts p1 to its own argument type, so pairing a kind with the wrong target or
 * argument fails with a ClassCastException. Kinds 0 and 2 run the same drag-to-scroll step on list
 * and grid state. The other branches forward to a helper, fill in a builder or registry, or return
 * a copied state object. Any kind outside 0 to 28 falls through to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package unnamed

import android.app.Activity
import android.app.Application
import androidx.datastore.core.createMultiProcessCoordinator
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.http.ContentType
import io.ktor.http.cio.MultipartEvent
import java.io.File
import androidx.compose.foundation.lazy.LazyListState as ActivityCountModel
import androidx.compose.foundation.lazy.LazyListMeasureResult as ScopeInfo
import androidx.compose.foundation.lazy.grid.LazyGridState as ShowCounterModel
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult as PageLayoutInfo
import androidx.compose.ui.layout.Remeasurement as RemeasurableNode
import androidx.compose.runtime.saveable.SaveableStateRegistry as SaveCallback
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScopeImpl
import androidx.compose.runtime.MutableIntState as IntValueHolder
import androidx.compose.runtime.MutableIntState as IntValueHolderImpl
import androidx.compose.ui.unit.IntSize as PackedSize
import androidx.compose.foundation.layout.PaddingValues as PaddingSpec
import androidx.compose.ui.platform.InspectorInfo as InspectorData
import unnamed.AnyPair as StorePair
import androidx.activity.ComponentDialog as SheetController
import androidx.compose.runtime.DisposableEffectScope as DisposableScope
import unnamed.Payload as AttributesHolder
import unnamed.Payload as MutableAttributes
import unnamed.PredictiveBackScale as ComposeFactory
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import story.tv.drama.reels.feature.login.domain.model.OtplessResult
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

/**
 * Neither kind nor target can change after construction, so one instance always runs the same
 * branch on the same target.
 */
class DispatchFunction12 private constructor(val kind: Int, val target: Any?) : Function1<Any?, Any?> {

    /**
     * Takes the same two values in swapped order, so a caller can pass the target first.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * The third argument is dropped, so the result is identical to an instance built from kind and
     * target alone.
     */
    constructor(kind: Int, target: Any?, ignored: Any?) : this(kind, target)

    /**
     * Returns what the chosen branch produces: a Float for the scroll kinds, a Boolean for kinds 1
     * and 13, a copied state for the reducer kinds, or Unit for branches that only have side
     * effects.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 takes a raw drag delta in p1 and returns how much of it the list actually
                // scrolled, in the caller's sign.
                val viewsPagerAdapter = target as ActivityCountModel
                val swipeScope = viewsPagerAdapter.swipeScope
                val innerScope = viewsPagerAdapter.swipeHandler
                val wasMultiplePointers = viewsPagerAdapter.swipeEnabled

                var consumed = p1 as Float
                // The delta is negated for the internal arithmetic and negated back on return, so
                // the result uses the same sign as p1.
                consumed = -consumed

                var result = 0f
                // A forward move is taken only when canScrollForward holds, and a backward move
                // only when canScrollBackward holds; otherwise result stays 0 and nothing counts
                // as consumed.
                if ((!(consumed < 0f) || viewsPagerAdapter.canScrollForward()) &&
                    (!(consumed > 0f) || viewsPagerAdapter.canScrollBackward())
                ) {
                    // Any leftover from the previous call must already be within half a pixel,
                    // because the leftover is cleared at the end of every accepted call.
                    if (!(abs(viewsPagerAdapter.pendingScroll) <= 0.5f)) {
                        StateChecks.fail("entered drag with non-zero pending scroll")
                    }
                    viewsPagerAdapter.scrollStarted = true

                    // Sub-pixel deltas build up here, and nothing is laid out until their sum
                    // passes half a pixel.
                    viewsPagerAdapter.pendingScroll += consumed
                    if (abs(viewsPagerAdapter.pendingScroll) > 0.5f) {
                        val pixelsToOffset = viewsPagerAdapter.pendingScroll
                        // Rounds to whole pixels, so a pending amount of 3.7 shifts the layout by
                        // 4.
                        val scrollY = Math.round(pixelsToOffset)
                        // Tries to shift the already measured layout by the delta without
                        // remeasuring; a null result means it cannot be shifted that way.
                        val newPage = (viewsPagerAdapter.layoutInfoState.value as ScopeInfo).withScrollDelta(
                            scrollY,
                            !viewsPagerAdapter.isLookingAhead
                        )

                        // Both the current and the approach layout must accept the delta
                        val newPage2 = if (newPage != null) {
                            // The approach layout is replaced only when it also accepts the delta,
                            // so the two layouts stay in step.
                            val approach = viewsPagerAdapter.approachInfo
                            if (approach != null) {
                                val tempResult = approach.withScrollDelta(scrollY, true)
                                if (tempResult != null) {
                                    viewsPagerAdapter.approachInfo = tempResult
                                    newPage
                                } else null
                            } else newPage
                        } else null

                        if (newPage2 != null) {
                            // Applies the shifted layout, then invalidates the placement scope so
                            // the items are placed again at their new offsets.
                            viewsPagerAdapter.applyResult(newPage2, viewsPagerAdapter.isLookingAhead, true)
                            ScopeInvalidation.invalidate(viewsPagerAdapter.placementScope)
                            // pendingScroll is read again after the apply step, so this difference
                            // is the part of the pending amount that the step used up.
                            val consumedByScroll = pixelsToOffset - viewsPagerAdapter.pendingScroll
                            // The onScroll listener is told only when the swipeEnabled flag,
                            // cached as wasMultiplePointers, was set at entry.
                            if (wasMultiplePointers) {
                                innerScope.onScroll(swipeScope, consumedByScroll, newPage2)
                            }
                        } else {
                            // When the quick shift is refused, a full remeasure is requested
                            // instead, and the current layout info is reported with it.
                            val remeasurable = viewsPagerAdapter.remeasurable
                            if (remeasurable != null) {
                                (remeasurable as RemeasurableNode).remeasure()
                            }
                            val consumedByScroll = pixelsToOffset - viewsPagerAdapter.pendingScroll
                            val nextPage = viewsPagerAdapter.currentLayoutInfo()
                            if (wasMultiplePointers) {
                                innerScope.onScroll(swipeScope, consumedByScroll, nextPage)
                            }
                        }
                    }

                    // Whatever is still pending counts as unconsumed. For example, consumed −10
                    // with −2 left over gives a result of −8, returned as 8, and pendingScroll is
                    // reset to 0.
                    if (!(abs(viewsPagerAdapter.pendingScroll) <= 0.5f)) {
                        consumed -= viewsPagerAdapter.pendingScroll
                        viewsPagerAdapter.pendingScroll = 0f
                    }
                    result = consumed
                }
                return -result
            }
            1 -> {
                // With no registry, every value is accepted and true is returned; otherwise check
                // decides.
                val allInterestsScreenState = target as SaveCallback?
                return if (allInterestsScreenState != null) allInterestsScreenState.check(p1) else true
            }
            2 -> {
                // Kind 2 is the grid version of kind 0. It does not set scrollStarted, it always
                // calls notifyScroll, and after a remeasure it reports layoutInfoState's value.
                val extraPlanState = target as ShowCounterModel
                var consumed = p1 as Float
                consumed = -consumed
                val layoutInfoState = extraPlanState.layoutInfoState

                var result = 0f
                if ((!(consumed < 0f) || extraPlanState.canScrollForward()) &&
                    (!(consumed > 0f) || extraPlanState.canScrollBackward())
                ) {
                    if (!(abs(extraPlanState.pendingScroll) <= 0.5f)) {
                        StateChecks.fail("entered drag with non-zero pending scroll")
                    }

                    extraPlanState.pendingScroll += consumed
                    if (abs(extraPlanState.pendingScroll) > 0.5f) {
                        val pixelsToOffset = extraPlanState.pendingScroll
                        val scrollY = FastMath.round(pixelsToOffset)
                        // As in kind 0, a null result means the measured grid layout cannot simply
                        // be shifted.
                        val newPage = (layoutInfoState.value as PageLayoutInfo).withScrollDelta(
                            scrollY,
                            !extraPlanState.isLookingAhead
                        )

                        // Both the current and the approach layout must accept the delta
                        val newPage2 = if (newPage != null) {
                            val approach = extraPlanState.approachInfo
                            if (approach != null) {
                                val tempResult = approach.withScrollDelta(scrollY, true)
                                if (tempResult != null) {
                                    extraPlanState.approachInfo = tempResult
                                    newPage
                                } else null
                            } else newPage
                        } else null

                        if (newPage2 != null) {
                            extraPlanState.applyResult(newPage2, extraPlanState.isLookingAhead, true)
                            ScopeInvalidation.invalidate(extraPlanState.placementScope)
                            val consumedByScroll = pixelsToOffset - extraPlanState.pendingScroll
                            // Unlike the list branch, no flag guards this notification.
                            extraPlanState.notifyScroll(consumedByScroll, newPage2)
                        } else {
                            val remeasurable = extraPlanState.remeasurable
                            if (remeasurable != null) {
                                (remeasurable as RemeasurableNode).remeasure()
                            }
                            val consumedByScroll = pixelsToOffset - extraPlanState.pendingScroll
                            // Read after the remeasure request, so it reports whatever layout the
                            // state holds at this point.
                            val nextPage = layoutInfoState.value as PageLayoutInfo
                            extraPlanState.notifyScroll(consumedByScroll, nextPage)
                        }
                    }

                    // Same settling rule as kind 0: a leftover beyond half a pixel is taken out of
                    // the consumed amount.
                    if (!(abs(extraPlanState.pendingScroll) <= 0.5f)) {
                        consumed -= extraPlanState.pendingScroll
                        extraPlanState.pendingScroll = 0f
                    }
                    result = consumed
                }
                return -result
            }
            3 -> {
                val logLevel = target as LogLevel
                val it = p1 as ResponseObserverConfig
                // Passes the log level and observer config to the private static lambda of Ktor's
                // LoggingKt, named by class and method.
                return DispatchStandIns.privateStatic("io.ktor.client.plugins.logging.LoggingKt", "Logging\$lambda\$0\$10", logLevel, it)
            }
            4 -> {
                val list = target as IndexedLookup
                val index = p1 as Int
                // Returns the value stored at the given index, as valueAt reports it.
                return list.valueAt(index)
            }
            5 -> {
                val contentType = target as ContentType
                val it = p1 as String
                // Hands the content type and the string to mimeEntry and returns its result.
                return unnamed.noreflect.KtorLambdas.mimeEntry(contentType, it)
            }
            6 -> {
                val state = target as FloatAnimation
                val scope = p1 as LayerScope
                // Goes through Number, so the animation may hold any numeric type.
                val value = (state.currentValue() as Number).toFloat()
                val scaled = ComposeFactory.scaledExtent(scope, value)
                val base = ComposeFactory.baseExtent(scope, value)
                // The scale is the ratio of the two extents, for example 90 over 100 gives 0.9. A
                // base of zero gives 1, so the division never runs on zero.
                val scale = if (base == 0f) 1f else scaled / base
                val layer = scope as LayerScopeImpl
                layer.setScale(scale)
                layer.setOrigin(ComposeFactory.origin)
                return Unit
            }
            7 -> {
                val modalBottomSheetState = target as SheetController
                p1 as DisposableScope
                // Shows the sheet when the effect starts; the returned SheetHandle is the effect's
                // disposal result.
                modalBottomSheetState.show()
                return SheetHandle(modalBottomSheetState)
            }
            8 -> {
                val lieAction = target as EntryMapperHolder
                val it = p1 as NavEntry
                // Maps the entry's key through the holder's mapper.
                return lieAction.mapper.map(it.key)
            }
            9 -> {
                val coroutineScope = target as CoroutineScope
                val file = p1 as File
                // Builds the multi-process coordinator for the file on the scope's coroutine
                // context.
                return createMultiProcessCoordinator(coroutineScope.coroutineContext, file)
            }
            10 -> {
                val byteReadChannel = target as MultipartEvent.MultipartPart
                val it = p1 as Throwable
                // Forwards the part and the failure cause to releaseHeaders.
                return unnamed.noreflect.KtorLambdas.releaseHeaders(byteReadChannel, it)
            }
            11 -> {
                val animatable = target as IntValueHolder
                // For a size of 100 by 50, the shift yields 100, which becomes the holder's int
                // value.
                val sizeTransform = p1 as PackedSize
                // The width is packed into the upper 32 bits
                (animatable as IntValueHolderImpl).setIntValue((sizeTransform.packedValue shr 32).toInt())
                return Unit
            }
            12 -> {
                val viewModelStoreNavigator = target as EntryNavigator
                val navBackStackEntry = p1 as CacheHolder2
                val destinationId = navBackStackEntry.destination
                val savedState = navBackStackEntry.arguments
                // An entry without a destination yields null.
                return if (destinationId != null) {
                    savedState.read()
                    val destinationName = viewModelStoreNavigator.resolve(destinationId)
                    // When resolve returns null the result is null. A name equal to the
                    // destination keeps the entry itself, and any other name gets a new entry
                    // whose saved arguments have the defaults added.
                    if (destinationName != null) {
                        if (destinationName == destinationId) {
                            navBackStackEntry
                        } else {
                            viewModelStoreNavigator.entryState()
                                .createEntry(destinationName, destinationName.addInDefaultArgs(savedState.read()))
                        }
                    } else {
                        null
                    }
                } else null
            }
            13 -> {
                val obj = target as SignalState
                val it = p1 as StorePair
                // True only when the pair's second element equals the target.
                return it.second == obj
            }
            14 -> {
                val application = target as Application
                val koinApplication = p1 as KoinApplication
                // Registers the application as the Android context, then loads the primary and
                // secondary modules.
                koinApplication.androidContext(application)
                koinApplication.modules(PrimaryModule.module, SecondaryModule.module)
                return Unit
            }
            15 -> {
                val callingHandle = target as CallSpec
                val relationObserver = p1 as CallBuilder
                // Copies kind, primary, secondary and extras onto the builder. The body is set
                // only when payload is non-null; otherwise the builder's existing body stays.
                relationObserver.kind = callingHandle.kind
                relationObserver.primary = callingHandle.primary
                relationObserver.secondary = callingHandle.secondary
                relationObserver.extras = callingHandle.extras
                val europeanUnit = callingHandle.payload
                if (europeanUnit != null) {
                    relationObserver.body = CallBody.Text(europeanUnit)
                }
                return Unit
            }
            16 -> {
                val activity = target as Activity
                val attributes = p1 as AttributesHolder
                val intent = activity.intent
                val uri = intent?.data
                // The intent URI and extras are recorded only when present, while the activity's
                // class name and the instance itself are always recorded.
                if (uri != null) {
                    (attributes as MutableAttributes).put(uri, "activityIntentUri")
                }
                val intent2 = activity.intent
                val bundle = intent2?.extras
                if (bundle != null) {
                    (attributes as MutableAttributes).put(bundle, "activityIntentExtras")
                }
                (attributes as MutableAttributes).put(activity.javaClass.name, "activityName")
                attributes.put(activity, "activityInstance")
                return Unit
            }
            17 -> {
                val objectDescriptor = target as ObjectSerializer<*>
                val classDesc = p1 as ClassSerialDescriptorBuilder
                // Like kind 3, this forwards both values to a private static lambda, here in
                // ObjectSerializer, named by class and method.
                return DispatchStandIns.privateStatic("kotlinx.serialization.internal.ObjectSerializer", "descriptor_delegate\$lambda\$1\$lambda\$0", objectDescriptor, classDesc)
            }
            18 -> {
                val request = target as okhttp3.ResponseBody
                val cause = p1 as Throwable
                // Forwards the body and the cause to closeBody.
                return unnamed.noreflect.KtorLambdas.closeBody(request, cause)
            }
            19 -> {
                val initiated = target as OtplessResult.Initiated
                val state = p1 as OnBoardingScreenState
                // Only authType changes, lowercased, so "EMAIL" becomes "email".
                return state.copy(
                    authType = initiated.authType.lowercase()
                )
            }
            20 -> {
                val argent = target as OtplessResult.AutoReadOtp
                val state = p1 as OnBoardingScreenState
                // Fills in the received OTP and marks it as auto-filled, leaving the other input
                // fields and state as they were.
                return state.copy(
                    otpInput = state.otpInput.copy(
                        value = argent.otp,
                        isAutoFilled = true
                    )
                )
            }
            21 -> {
                val diff = target as BindingSet
                val bindings = diff.bindings
                val size = bindings.size
                var i = 0
                // Assigns each binding's value to p1 in list order, so a later binding for the
                // same setter overwrites an earlier one; an empty list does nothing.
                while (i < size) {
                    val lookup = bindings[i]
                    i++
                    (lookup.setter as PropertySetterImpl).assign(p1, lookup.value)
                }
                return Unit
            }
            22 -> {
                val newStatus = target as OrderStatusResponse
                val paymentState = p1 as PaymentState
                // A received status ends both verifying and creating the order at once.
                return paymentState.copy(
                    orderStatusResponse = newStatus,
                    isVerifyingOrder = false,
                    isCreatingOrder = false
                )
            }
            23 -> {
                val dynamicQuickSetupState = target as HeadlessAuthManager
                val routeFetcher = p1 as AuthResultFactory
                (dynamicQuickSetupState.scopeProvider.value as CoroutineScope).launch {
                    dynamicQuickSetupState.handle(routeFetcher)
                }
                return Unit
            }
            24 -> {
                val paddingValues = target as PaddingSpec
                val contentPadding = p1 as InspectorData
                // Records the padding under the "paddingValues" key in the inspector properties.
                contentPadding.properties.put(paddingValues, "paddingValues")
                return Unit
            }
            25 -> {
                val calculateFocusRect = target as PageScrollHandler
                val eyeX = p1 as Float
                val container = calculateFocusRect.scroller
                // Converts a pixel distance into whole pages. For example, 230 over a page extent
                // of 100 rounds to 2, moving from page 4 to page 6 before coercePage clamps it. A
                // zero extent gives no move.
                val atX = if (container.pageExtent() != 0) eyeX / container.pageExtent() else 0f
                val scaledX = FastMath.round(atX)
                val lensValue = container.coercePage(container.position.pageIndex.intValue() + scaledX)
                // Stores the clamped page as the target page.
                container.targetPage.assignPage(lensValue)
                return Unit
            }
            26 -> {
                val model = target as PaymentAction.UpdateUpiId
                val s = p1 as PaymentState
                // Kinds 26 to 28 and the last branch hand the action and the current payment state
                // to the matching PaymentViewModel reducer and return its new state.
                return PaymentViewModel.reduceUpiId(model, s)
            }
            27 -> {
                val model = target as PaymentAction.UpdateSelectedPlan
                val s = p1 as PaymentState
                return PaymentViewModel.reduceSelectedPlan(model, s)
            }
            28 -> {
                val model = target as PaymentAction.UpdatePostPaymentData
                val s = p1 as PaymentState
                return PaymentViewModel.reducePostPaymentData(model, s)
            }
            else -> {
                // Every kind not matched above, including values outside 0 to 28, lands here and
                // expects an UpdateQRCountdown target.
                val model = target as PaymentAction.UpdateQRCountdown
                val s = p1 as PaymentState
                return PaymentViewModel.reduceQrCountdown(model, s)
            }
        }
    }
}
