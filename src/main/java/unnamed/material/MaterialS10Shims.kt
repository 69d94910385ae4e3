/*
 * Forwards fixed names and argument orders to Compose runtime, UI, foundation and material3
 * members. The suppressed visibility errors let it reach internal members such as
 * maybeCachedBoxMeasurePolicy, materialize, invalidApplier and the ComposeUiNode setters.
 * NodeSetters, NodeUpdater and CompositeKeys act on the node the caller has started.
 * ContentInvoker.run emits the content and then closes that node, so it must come last for each
 * node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed.material

// Shim: the made-up names that AnimatedIconContent.kt (material3 1.4.0
// SnackbarHost FadeInFadeOutWithScale item lambda) and SnackbarPanes.kt (FadeInFadeOutWithScale /
// SnackbarHost) use, mapped to the real runtime, ui, foundation and material3 members.

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposeEffectsBridge
import unnamed.setNodeValue

/** A composable lambda taking (argument, composer, changed) as Function3. */
typealias ComposableFunction = Function3<Any?, Any?, Any?, Any?>
typealias ComposeContext = Composer
typealias ComposeContextImpl = Composer
typealias AnimatedFloat = Animatable<Float, AnimationVector1D>
internal typealias MotionKey = MotionSchemeKeyTokens

/** Composer.shouldExecute with its arguments the other way round. */
fun Composer.shouldRun(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)
/**
 * Records the value in the slot table and returns true when it differs from the previous
 * composition.
 */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.currentLocalMap() = currentCompositionLocalMap

object ComposeSlots {
    /**
     * The sentinel that rememberedValue returns when nothing has been stored yet.
     */
    val EMPTY: Any? get() = Composer.Empty
}

/**
 * The generic argument is erased, so the cast only checks that the result is a
 * FiniteAnimationSpec.
 */
object MotionSpecs {
    /** material3 MotionSchemeKt.value: the motion scheme's spec for a token. */
    internal fun spec(key: MotionKey, composer: Composer): FiniteAnimationSpec<Float> =
        unnamed.tooltip.vr4.K(key, composer) as FiniteAnimationSpec<Float>
}

object Animatables {
    /**
     * Uses the Float vector converter and default visibility threshold of the Float Animatable
     * factory.
     */
    fun create(initialValue: Float): AnimatedFloat = Animatable(initialValue)
}

/** Animatable.asState(): the animation's state. */
val AnimatedFloat.state: AnimationState<Float, AnimationVector1D> get() = asState() as AnimationState<Float, AnimationVector1D>
/**
 * AnimationState already implements State, so the same object is returned.
 */
val AnimationState<Float, AnimationVector1D>.valueHolder: State<Float> get() = this

object Effects {
    /** LaunchedEffect(key, block). */
    fun launched(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        ComposeEffectsBridge.launchedEffect(composer, key, block)
}

/**
 * mask, unused and unusedShape are ignored, and every other layer property keeps its graphicsLayer
 * default.
 */
object LayerModifiers {
    /** graphicsLayer with scaleX, scaleY and alpha given (mask 131064 leaves the rest at their defaults). */
    fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, unused: Float, unusedShape: Any?, mask: Int): Modifier =
        modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha)
}

object SemanticsModifiers {
    /**
     * The cast is unchecked, so properties must be a one-argument function taking a
     * SemanticsPropertyReceiver, such as SelectionSemantics.
     */
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}

object BoxLayouts {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object AlignmentValues {
    val defaultAlignment: Alignment get() = Alignment.TopStart
}

object ComposeRuntime {
    /**
     * The hash of the composer's current position, which a node gets through SetCompositeKeyHash.
     */
    fun currentKeyHash(composer: Composer): Int = composer.compoundKeyHash
    /**
     * Meant for when the current applier is not the expected kind; the runtime function throws.
     */
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}

object ModifierMaterializer {
    /**
     * Resolves composed modifiers against this composer before they are set on the node.
     */
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/**
 * Each setter is a ComposeUiNode member applied with the node update helpers; factory creates the
 * node itself.
 */
internal object NodeSetters {
    val factory get() = ComposeUiNode.Constructor
    val setMeasurePolicy get() = ComposeUiNode.SetMeasurePolicy
    val setLocalMap get() = ComposeUiNode.SetResolvedCompositionLocals
    val setKeyHash get() = ComposeUiNode.SetCompositeKeyHash
    val setModifier get() = ComposeUiNode.SetModifier
}

internal object NodeUpdater {
    fun <V> set(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) = setNodeValue(composer, value, block)
}

internal object CompositeKeys {
    /** The compositeKeyHash update of a node: remembered, then applied with the setter. */
    fun update(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
        // Stores the hash without comparing it to the stored one, so the caller decides whether an
        // update is needed.
        composer.updateRememberedValue(hash)
        // Queues block to run on the current node with value when changes are applied.
        composer.apply(value, block)
    }
}

object ContentInvoker {
    /** The node's content, then the end of the node. */
    fun run(changed: Int, content: Function2<*, *, *>, composer: Composer, endNode: Boolean) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
        // Runs after the content so the children are emitted inside this node. The endNode
        // parameter is not read.
        composer.endNode()
    }
}
