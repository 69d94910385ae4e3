@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
// Fewest-lines names for the library bodies of DispatchFunction12: the members these
// copies read are private in the served foundation / material3, so they are reached by reflection.
package unnamed

import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListPrefetchScope
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.platform.ValueElementSequence
import kotlin.math.roundToInt
import android.os.Bundle
import androidx.activity.ComponentDialog
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.material3.ModalBottomSheetDialogBridge
import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

private fun Any.privateField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

// LazyListState's scroll body (DispatchFunction12 kind 0): its private scroll and prefetch fields.
var LazyListState.pendingScroll: Float
    get() = privateField(LazyListState::class.java, "scrollToBeConsumed").getFloat(this)
    set(v) = privateField(LazyListState::class.java, "scrollToBeConsumed").setFloat(this, v)
var LazyListState.scrollStarted: Boolean
    get() = privateField(LazyListState::class.java, "executeRequestsInHighPriorityMode").getBoolean(this)
    set(v) = privateField(LazyListState::class.java, "executeRequestsInHighPriorityMode").setBoolean(this, v)
var LazyListState.approachInfo: LazyListMeasureResult?
    get() = approachLayoutInfo
    set(v) = privateField(LazyListState::class.java, "approachLayoutInfo").set(this, v)
val LazyListState.swipeScope get() = privateField(LazyListState::class.java, "prefetchScope").get(this) as LazyListPrefetchScope
val LazyListState.swipeHandler get() = privateField(LazyListState::class.java, "prefetchStrategy").get(this) as LazyListPrefetchStrategy
val LazyListState.swipeEnabled get() = privateField(LazyListState::class.java, "prefetchingEnabled").getBoolean(this)
val LazyListState.layoutInfoState get() = privateField(LazyListState::class.java, "layoutInfoState").get(this) as MutableState<*>
val LazyListState.isLookingAhead get() = hasLookaheadOccurred
val LazyListState.placementScope get() = placementScopeInvalidator
val LazyListState.remeasurable get() = remeasurement
fun LazyListState.canScrollForward() = canScrollForward
fun LazyListState.canScrollBackward() = canScrollBackward
fun LazyListState.currentLayoutInfo() = layoutInfo
fun LazyListState.applyResult(result: LazyListMeasureResult, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) =
    applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame)
fun LazyListMeasureResult.withScrollDelta(delta: Int, updateAnimations: Boolean) = copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations)

// LazyGridState's scroll body (kind 2).
var LazyGridState.pendingScroll: Float
    get() = privateField(LazyGridState::class.java, "scrollToBeConsumed").getFloat(this)
    set(v) = privateField(LazyGridState::class.java, "scrollToBeConsumed").setFloat(this, v)
var LazyGridState.approachInfo: LazyGridMeasureResult?
    get() = approachLayoutInfo
    set(v) = privateField(LazyGridState::class.java, "approachLayoutInfo").set(this, v)
val LazyGridState.layoutInfoState get() = privateField(LazyGridState::class.java, "layoutInfoState").get(this) as MutableState<*>
val LazyGridState.isLookingAhead get() = hasLookaheadOccurred
val LazyGridState.placementScope get() = placementScopeInvalidator
val LazyGridState.remeasurable get() = remeasurement
fun LazyGridState.canScrollForward() = canScrollForward
fun LazyGridState.canScrollBackward() = canScrollBackward
fun LazyGridState.applyResult(result: LazyGridMeasureResult, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) =
    applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame)
fun LazyGridState.notifyScroll(delta: Float, info: LazyGridLayoutInfo) {
    LazyGridState::class.java.getDeclaredMethod("notifyPrefetchOnScroll", Float::class.javaPrimitiveType, LazyGridLayoutInfo::class.java)
        .apply { isAccessible = true }.invoke(this, delta, info)
}
fun LazyGridMeasureResult.withScrollDelta(delta: Int, updateAnimations: Boolean) = copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations)

object ScopeInvalidation { fun invalidate(invalidator: ObservableScopeInvalidator) = invalidator.invalidateScope() }
fun Remeasurement.remeasure() = forceRemeasure()
object FastMath { fun round(value: Float) = value.roundToInt() }

/** SaveableStateHolder's registry check: whether the parent registry can save the value. */
fun SaveableStateRegistry.check(value: Any?) = canBeSaved(value!!)

/**
 * ModalBottomSheet's predictive-back scale (kind 6): material3's private ModalBottomSheetKt helpers
 * calculatePredictiveBackScaleX / Y and their distances (48 dp, 24 dp), written as the library's (javap -c, material3 1.4.0).
 */
object PredictiveBackScale {
    private val maxScaleXDistance = androidx.compose.ui.unit.Dp(48f)
    private val maxScaleYDistance = androidx.compose.ui.unit.Dp(24f)
    fun scaledExtent(scope: GraphicsLayerScope, progress: Float): Float {
        val width = scope.size.width
        return if (width.isNaN() || width == 0f) 1f
        else 1f - androidx.compose.ui.util.lerp(0f, kotlin.math.min(with(scope) { maxScaleXDistance.toPx() }, width), progress) / width
    }
    fun baseExtent(scope: GraphicsLayerScope, progress: Float): Float {
        val height = scope.size.height
        return if (height.isNaN() || height == 0f) 1f
        else 1f - androidx.compose.ui.util.lerp(0f, kotlin.math.min(with(scope) { maxScaleYDistance.toPx() }, height), progress) / height
    }
    val origin: TransformOrigin = TransformOrigin(0.5f, 0f)
}
typealias FloatAnimation = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
fun FloatAnimation.currentValue() = value
fun GraphicsLayerScope.setScale(scale: Float) { scaleY = scale }
fun GraphicsLayerScope.setOrigin(origin: TransformOrigin) { transformOrigin = origin }

fun MutableIntState.setIntValue(value: Int) { intValue = value }
fun ValueElementSequence.put(value: Any?, name: String) = set(name, value)

/** A pair of any two values (DispatchFunction12 kind 13 compares its second with a back-stack entry). */
typealias AnyPair = Pair<Any?, Any?>
/** IndexedLookup read by position (kind 4). */
fun IndexedLookup.valueAt(index: Int) = values[index]

// LazyListPrefetchStrategy.onScroll is a member extension on the prefetch scope (kind 0).
fun LazyListPrefetchStrategy.onScroll(scope: LazyListPrefetchScope, delta: Float, info: LazyListLayoutInfo) = with(this) { scope.onScroll(delta, info) }

/** The onDispose of material3's ModalBottomSheet dialog effect (kind 7): dismisses and disposes the dialog. */
fun SheetHandle(dialog: ComponentDialog): DisposableEffectResult = ModalBottomSheetDialogBridge.onDispose(dialog)

/** Navigator.navigate's per-entry lambda (kind 12): the base navigate returns the destination it is given. */
typealias EntryNavigator = Navigator<*>
fun Navigator<*>.resolve(destination: NavDestination): NavDestination? = destination
fun Navigator<*>.entryState(): NavigatorState = androidx.navigation.NavigatorStateBridge.state(this)
fun NavigatorState.createEntry(destination: NavDestination, arguments: Bundle?) = createBackStackEntry(destination, arguments)
fun Bundle?.read() = this

/** HeadlessAuthManager's response callback (kind 23): its lazily made scope, and the emit of one mapped response. */
val HeadlessAuthManager.scopeProvider get() = privateField(HeadlessAuthManager::class.java, "lazyBridge\$delegate").get(this) as Lazy<*>
suspend fun HeadlessAuthManager.handle(result: AuthResultFactory) = OtplessResponseEmitter(this, result).run()

fun Payload.put(value: Any, key: String) = putValue(value, key)

/** PaymentViewModel's UpdateUpiId state update (kind 26). */
fun PaymentViewModel.Companion.reduceUpiId(action: PaymentAction.UpdateUpiId, state: PaymentState) = state.copy(upiIdInput = action.upiId)

// Bodies whose classes are in no file, written from DispatchFunction12's calls alone.
/** Kind 8: maps an entry's key through the holder's mapper. */
typealias NavEntry = Map.Entry<*, *>
fun interface KeyMapper { fun map(key: Any?): Any? }
class EntryMapperHolder(@JvmField val mapper: KeyMapper)

/** Kind 15: copies a call's spec into a builder; a payload becomes a text body. */
class CallSpec(@JvmField val kind: Any?, @JvmField val primary: Any?, @JvmField val secondary: Any?, @JvmField val extras: Any?, @JvmField val payload: String?)
class CallBuilder(@JvmField var kind: Any?, @JvmField var primary: Any?, @JvmField var secondary: Any?, @JvmField var extras: Any?, @JvmField var body: CallBody?)
sealed class CallBody { class Text(@JvmField val text: String) : CallBody() }

/** Kind 21: applies each binding's value through its setter. */
class BindingSet(@JvmField val bindings: List<PropertyBinding>)
class PropertyBinding(@JvmField val setter: Any, @JvmField val value: Any?)
fun interface PropertySetterImpl { fun assign(target: Any?, value: Any?) }

/** Kind 25: a drag in pixels moves the pager's target page by whole pages. */
class PageScrollHandler(@JvmField val scroller: PageScroller)
interface PageScroller {
    val position: PagePosition
    val targetPage: PageTarget
    fun pageExtent(): Int
    fun coercePage(page: Int): Int
}
class PagePosition(@JvmField val pageIndex: MutableIntState)
fun interface PageTarget { fun assignPage(page: Int) }
fun MutableIntState.intValue() = intValue
