@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed.tooltip

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.composed

// R8 names of TooltipAnimatedLambda (material3's animateTooltip modifier lambda).
typealias c9b = Transition<Boolean>
typealias fn3 = FiniteAnimationSpec<Float>
typealias z24 = Function3<Any?, Any?, Any?, Any?>

/** Transition's fields and getters under their R8 names: a = transitionState (a() its current state), d = targetState, f() = segment. */
class TransitionStateView<S>(private val transition: Transition<S>) { fun a(): S = transition.currentState }
val <S> Transition<S>.a get() = TransitionStateView(this)
val <S> Transition<S>.d: State<S> get() = object : State<S> { override val value get() = targetState }
fun <S> Transition<S>.f() = segment

/** A transition animation's value state (TransitionAnimationState.value). */
val <T> State<T>.j: State<T> get() = this

object rn6 {
    val FastSpatial: Any get() = androidx.compose.material3.tokens.MotionSchemeKeyTokens.FastSpatial
    val FastEffects: Any get() = androidx.compose.material3.tokens.MotionSchemeKeyTokens.FastEffects
}

object ipb { val a = Float.VectorConverter }

/** animateTooltip's transitionSpec lambdas (scale g4b, alpha f4b): each answers the spec it was made with. */
class g4b(private val spec: FiniteAnimationSpec<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = spec
}
typealias f4b = g4b

object v94 {
    /** graphicsLayer$default with scaleX, scaleY and alpha given (mask 131064: the rest default). */
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, unused: Float, unusedShape: Any?, mask: Int): Modifier =
        modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha)
}

// Names of ContentRenderer (material3's TooltipBox content: a Box with Modifier.animateTooltip(transition) around the tooltip).
typealias StateMachine = Transition<Boolean>
typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>
typealias PopupContentScope = Any

/** Reads R8 left before the box: isTraceInProgress (as in uikitapps7's CompositionDefaults) and animateTooltip's debug-inspector flag. */
object OttTvApp { val currentLocal: Boolean get() = androidx.compose.runtime.isTraceInProgress() }
object PopupMetrics { val spacing: Boolean get() = androidx.compose.ui.platform.isDebugInspectorInfoEnabled }
object LayerConfig { val DEFAULT: (androidx.compose.ui.platform.InspectorInfo) -> Unit get() = androidx.compose.ui.platform.NoInspectorInfo }

object ComposeUtils {
    fun withTransform(modifier: Modifier, inspectorInfo: (androidx.compose.ui.platform.InspectorInfo) -> Unit, factory: Any): Modifier =
        modifier.composed(inspectorInfo, factory as @androidx.compose.runtime.Composable Modifier.() -> Modifier)
    fun cache_buildComposable(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = unnamed.UiKitNodes.materialize(composer, modifier)
}
object ComposeUtils2 {
    fun getCompositionKeyHash(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash.hashCode()
    fun throwInvalidApplier() = unnamed.UiKitNodes.invalidApplier()
}
object BoxLayouts {
    fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) = unnamed.UiKitNodes.boxMeasurePolicy(alignment, propagateMinConstraints)
}
val androidx.compose.ui.Alignment.Companion.topStart get() = TopStart
object ComposeNodes {
    val nodeFactory: () -> Any get() = unnamed.UiKitNodes.constructor() as () -> Any
    val setMeasurePolicy: Any get() = unnamed.UiKitNodes.setMeasurePolicy()
    val setLocals: Any get() = unnamed.UiKitNodes.setLocals()
    val setCompositeKeyHash: Any?.(Int) -> Unit get() = unnamed.UiKitNodes.setCompositeKeyHash() as Any?.(Int) -> Unit
    val setModifier: Any get() = unnamed.UiKitNodes.setModifier()
}
object NodeUpdater {
    fun setIfChanged(composer: androidx.compose.runtime.Composer, value: Any?, setter: Any) = unnamed.setNodeValue(composer, value, setter as Any?.(Any?) -> Unit)
}
object ColumnDefaults { val instance: Any get() = unnamed.UiKitNodes.boxScope() }
/** end(true) closes a node. */
fun androidx.compose.runtime.Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()
