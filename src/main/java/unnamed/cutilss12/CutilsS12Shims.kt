/*
 * Maps type and member names used by ComposeUtils.kt onto Compose runtime, UI, foundation,
 * animation and material3 APIs, kotlinx-datetime and androidx.collection, through typealiases,
 * extension functions and holder objects. The holders' @JvmField and @JvmStatic members can be
 * reached as static fields and methods. The file also supplies concrete lambda classes (measure
 * blocks, layer blocks, DisposableEffect bodies, coroutine producers) that carry the library
 * behaviour of AnimatedVisibility, BoxWithConstraints, selectable and the text context-menu
 * toolbar provider. The animation pieces meet in VisibilityTransition: a Boolean root transition
 * with EnterExitState children whose deferred animations feed GraphicsLayerBlock and
 * EnterExitElement. The few members that hold state keep it in Compose State objects handed in by
 * the caller. The suppressions are needed because many of the library members used are internal.
 */
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "INVISIBLE_SETTER", "EXPOSED_PROPERTY_TYPE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER",
)
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.animation.core.InternalAnimationApi::class)

package unnamed.cutilss12

// Shim: the made-up names of unnamed/ComposeUtils.kt, pointed at the real library
// classes and members (compose 1.9.4, material3 1.4.0, androidx.collection 1.5.0, kotlinx-datetime 0.7.1), and the
// small library lambda bodies the file builds (written from the library code they copy).
// Imported by name from ComposeUtils.kt; package of its own so nothing clashes with package `unnamed`.

import androidx.collection.ArraySet
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterExitTransitionElement
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.GraphicsLayerBlockForEnterExit
import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces as GraphicsColorSpaces
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.layout
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.indication
import androidx.compose.animation.VectorConverter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.imePadding

// ---- runtime ----
object ComposerHostCompanion { @JvmField val EMPTY: Any? = Composer.Empty }

/** end(true) closes a node group, end(false) a replace group. */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()
/**
 * Callers give flags first, while the runtime's shouldExecute takes parametersChanged first; the
 * swap keeps that order right. A false result means the body may be skipped.
 */
fun Composer.shouldExecute(flags: Int, changed: Boolean) = shouldExecute(changed, flags)
/**
 * True when default parameter expressions have to be evaluated again instead of being reused.
 */
fun Composer.isDefaultsInvalid() = defaultsInvalid
/**
 * The locals map at the current position, which node emission hands to SET_RESOLVED_LOCALS.
 */
fun Composer.currentLocalMap() = currentCompositionLocalMap
/**
 * The typed overloads select the primitive changed overloads, so the slot value is compared
 * without boxing. Each returns true and stores the new value when the value differs.
 */
fun Composer.changedLong(value: Long) = changed(value)
// Public here: ComposeUtils2.kt's same-named helpers are file-private, and the Kotlin compiler (invisible references
// suppressed) would bind ComposeUtils.kt to accessors that are never generated (NoSuchMethodError at run time).
fun Composer.changedBoolean(value: Boolean) = changed(value)
/**
 * Int counterpart: with 3 stored, passing 3 returns false, while passing 4 returns true and stores
 * 4.
 */
fun Composer.changedInt(value: Int) = changed(value)
fun Composer.changedFloat(value: Float) = changed(value)

/** The restart block: ScopeUpdateScope.updateScope. */
var ScopeUpdateScope.updateBlock: ((Composer, Int) -> Unit)?
    get() = null
    set(block) { if (block != null) updateScope(block) }

/**
 * The untyped MutableState used in this file for layout coordinates, focus flags and produced
 * values.
 */
typealias MutableValue = MutableState<Any?>
typealias MutableLongValue = androidx.compose.runtime.MutableLongState
/**
 * Holds a primitive Long in snapshot state, so reads and writes avoid boxing.
 */
fun MutableLongValueImpl(value: Long): MutableLongValue = androidx.compose.runtime.mutableLongStateOf(value)

/** ProvidePlatformTextContextMenuToolbar's layout-coordinates state policy. */
object EqualityPolicy { @JvmField val INSTANCE = androidx.compose.runtime.neverEqualPolicy<Any?>() }
/**
 * With EqualityPolicy.INSTANCE (neverEqualPolicy), every write counts as a change, even writing
 * the same LayoutCoordinates instance again, so readers are notified after each positioning.
 */
fun PolicyState(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>): MutableValue = mutableStateOf(value, policy)

/**
 * Throws the runtime's invalid-applier error when the current applier is not the one a node
 * emission expects.
 */
object ComposeRuntimeErrors { @JvmStatic fun invalidApplier(): Unit = androidx.compose.runtime.invalidApplier() }

// ---- layout node emission ----
object NodeProps {
    /**
     * The composer uses this factory when it inserts a new layout node; the setters below are
     * applied to that node through NodeUpdater.
     */
    @JvmField val CONSTRUCTOR = androidx.compose.ui.node.ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_RESOLVED_LOCALS = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
    /**
     * Applied through NodeUpdater.setKeyHash instead of set, which compares the Int hash with the
     * composer's remembered value.
     */
    @JvmField val SET_KEY_HASH = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_MODIFIER = androidx.compose.ui.node.ComposeUiNode.SetModifier
    /** The older node init hook; Compose 1.9 has none (the init line goes), so it does nothing. */
    @JvmField val APPLY_DEFAULTS: Any? = null
}

object NodeUpdater {
    /**
     * Updater.set runs the block only while inserting, or when value differs from the value stored
     * in the slot, so unchanged policies, locals and modifiers are not set again.
     */
    @JvmStatic fun <V> set(composer: Composer, value: V, block: Any) =
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer)
            .set(value, block as androidx.compose.ui.node.ComposeUiNode.(V) -> Unit)
    @JvmStatic fun setKeyHash(composer: Composer, hash: Int, block: androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit) {
        // Inserting always writes. Otherwise the remembered hash is compared by equals: with 17
        // remembered, hash 17 does nothing, while 18 is stored and applied again.
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            // composer.apply defers the block until changes are applied to the node tree, so the
            // node receives the hash only then.
            composer.apply(hash, block as Any?.(Int) -> Unit)
        }
    }
    @JvmStatic fun apply(composer: Composer, hook: Any?) {}
}

// ---- modifiers ----
object ComposedModifierCheck { @JvmField val INSTANCE: (Modifier.Element) -> Boolean = { it !is ComposedModifier } }

/** Composer.materialize's fold: composed elements are materialized, the rest kept. */
class ModifierMaterializer(private val composer: Composer) : (Any?, Any?) -> Any? {
    /**
     * Folds a modifier chain. acc starts as a Modifier and each element is appended; a composed
     * element is appended only after materialize has run its factory with this composer.
     */
    override fun invoke(acc: Any?, element: Any?): Any? =
        (acc as Modifier).then(if (element is ComposedModifier) composer.materialize(element) else element as Modifier)
}

/**
 * NoInspectorInfo is the library's no-op inspector; only its static type changes here.
 */
object Inspector { @JvmField val NONE: (Any?) -> Any? = NoInspectorInfo as (Any?) -> Any? }
/**
 * The factory runs when the modifier is materialized and receives the modifier, the Composer and
 * the changed word. The casts succeed because both types are three-argument functions at run time.
 */
fun ComposedElement(inspectorInfo: (Any?) -> Any?, factory: TripleArgBlock): Modifier =
    ComposedModifier(inspectorInfo as (androidx.compose.ui.platform.InspectorInfo) -> Unit,
        factory as Modifier.(Composer, Int) -> Modifier)
fun InspectedElement(inspectorInfo: (Any?) -> Any?, factory: TripleArgBlock): Modifier = ComposedElement(inspectorInfo, factory)

typealias TripleArgBlock = (Any?, Any?, Any?) -> Any?
/** A content lambda: BoxWithConstraints content (scope, composer, changed) or a plain composable (composer, changed). */
typealias ContentBlock = Any

object LayoutModifiers {
    /**
     * block receives the MeasureScope, the Measurable and the Constraints and must return the
     * scope's layout result, as VisibilityLayout does.
     */
    @JvmStatic fun layout(modifier: Modifier, block: TripleArgBlock): Modifier =
        modifier.layout(block as MeasureScope.(Measurable, Constraints) -> MeasureResult)
}
object LayerModifiers {
    /**
     * block runs with a GraphicsLayerScope whenever the layer is updated; ClipLayerBlock is one
     * such block.
     */
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: (Any?) -> Any?): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
object Sizing {
    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    /**
     * The float is taken as dp: 16f becomes 16.dp, which layout turns into pixels through the
     * density.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(androidx.compose.ui.unit.Dp(size))
}
object SizeModifiers {
    /**
     * Sets the height to the content's minimum or maximum intrinsic height, depending on kind.
     */
    @JvmStatic fun intrinsicHeight(modifier: Modifier, kind: androidx.compose.foundation.layout.IntrinsicSize) =
        modifier.height(kind)
}
typealias IntrinsicSizeKind = androidx.compose.foundation.layout.IntrinsicSize
/**
 * The corner radius is a percentage of the shorter side, so 50 gives fully rounded ends.
 */
object RoundedShapes { @JvmStatic fun percent(percent: Int) = androidx.compose.foundation.shape.RoundedCornerShape(percent) }
object IndicationModifiers {
    /**
     * source must be non-null: the !! throws NullPointerException on null before the library is
     * reached.
     */
    @JvmStatic fun indication(modifier: Modifier, source: InteractionSourceSpec?, indication: IndicationSpec?) =
        modifier.indication(source!!, indication)
}
typealias InteractionSourceSpec = androidx.compose.foundation.interaction.MutableInteractionSource
typealias IndicationSpec = androidx.compose.foundation.Indication
typealias RoleSpec = androidx.compose.ui.semantics.Role
typealias InteractionSpec = androidx.compose.foundation.interaction.InteractionSource

/**
 * Only an IndicationNodeFactory can be given to the element. Any other Indication becomes null
 * here and is drawn by SelectableFactory instead.
 */
fun SelectableElement(
    selected: Boolean, source: InteractionSourceSpec?, indication: IndicationSpec?, useLocalIndication: Boolean,
    enabled: Boolean, role: RoleSpec?, onClick: () -> Unit, unused: Any?,
): Modifier = androidx.compose.foundation.selection.SelectableElement(
    selected, source, indication as? androidx.compose.foundation.IndicationNodeFactory, useLocalIndication, enabled, role, onClick,
)

/** foundation Modifier.selectable's composed fallback (an Indication that is no IndicationNodeFactory). */
class SelectableFactory(
    private val indication: IndicationSpec?, private val selected: Boolean, private val enabled: Boolean,
    private val role: RoleSpec?, private val onClick: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // The fixed group key keeps the remembered interaction source in the same slot across
        // compositions; a different key would lose the remembered value.
        composer.startReplaceGroup(-1525724089)
        var source = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing remembered yet, so the source is created on the
        // first composition only and reused afterwards.
        if (source === Composer.Empty) {
            source = androidx.compose.foundation.interaction.MutableInteractionSource()
            composer.updateRememberedValue(source)
        }
        val interactionSource = source as InteractionSourceSpec
        // The indication draws from the remembered source, while the element gets a null
        // indication with useLocalIndication false, so the press effect is drawn only once.
        val result = Modifier.indication(interactionSource, indication)
            .then(SelectableElement(selected, interactionSource, null, false, enabled, role, onClick, null))
        // Every startReplaceGroup must be paired with an end before returning, or the slot table
        // groups no longer balance.
        composer.endReplaceGroup()
        return result
    }
}

typealias NodeOwner = androidx.compose.ui.node.DelegatableNode
typealias NodeElement = androidx.compose.ui.node.DelegatableNode
typealias ParentDataHolder = Measurable
typealias TaggedParentData = LayoutIdParentData
/**
 * Reads the value set by Modifier.layoutId on the measurable, or null when none was set.
 */
val LayoutIdParentData.tag: Any? get() = layoutId
fun Measurable.parentData(): Any? = parentData

typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
object ConstraintsUtil {
    /**
     * Unpacks the packed constraints; an unbounded dimension gives Constraints.Infinity.
     */
    @JvmStatic fun maxHeight(constraints: Long) = Constraints(constraints).maxHeight
    @JvmStatic fun maxWidth(constraints: Long) = Constraints(constraints).maxWidth
}
object ConstraintErrors { @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message) }

typealias DensityInfo = androidx.compose.ui.unit.Density
/**
 * The density local that converts dp values to pixels inside composition.
 */
object UiLocals { @JvmField val DENSITY = androidx.compose.ui.platform.LocalDensity }
typealias AlignScope = androidx.compose.foundation.layout.BoxScope
typealias AlignmentSpec = Alignment
/**
 * Calls BoxScope.align from inside the scope, because align is a member extension there.
 */
fun AlignScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

object Alignments {
    @JvmField val CENTER = Alignment.Center
    @JvmField val TOP_START = Alignment.TopStart
    @JvmField val START = Alignment.Start
    /** expandVertically/shrinkVertically's default Alignment.Bottom, as ChangeSize keeps it (toAlignment()). */
    @JvmField val BOTTOM = Alignment.BottomCenter
}
object Arrangements { @JvmField val TOP = androidx.compose.foundation.layout.Arrangement.Top }
object BoxPolicies {
    /**
     * alignment must be non-null, since !! throws on null. The library may return a shared cached
     * policy for common alignments.
     */
    @JvmStatic fun measurePolicy(alignment: Alignment?, propagateMinConstraints: Boolean) =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment!!, propagateMinConstraints)
}

/** BoxWithConstraints' measure block: the content subcomposed with a BoxWithConstraintsScope of the constraints. */
class BoxContentBlock(
    private val kind: Int, private val measurePolicy: androidx.compose.ui.layout.MeasurePolicy, private val content: ContentBlock,
) : (Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, constraintsArg: Any?): Any? {
        // SubcomposeLayout calls this on each measure pass with its measure scope and the incoming
        // constraints.
        val scope = scopeArg as androidx.compose.ui.layout.SubcomposeMeasureScope
        val constraints = (constraintsArg as Constraints)
        // The content sees this pass's constraints through the scope, which is built from the
        // packed constraints value.
        val boxScope = androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl(scope, constraints.value)
        // content must be a three-argument (scope, composer, changed) function; a plain (composer,
        // changed) block fails this cast.
        val block = content as (Any?, Any?, Any?) -> Any?
        val measurables = scope.subcompose(Unit) { block(boxScope, androidx.compose.runtime.currentComposer, 0) }
        // The subcomposed measurables are measured with the given Box policy, so alignment and
        // min-constraint propagation follow that policy.
        return with(measurePolicy) { scope.measure(measurables, constraints) }
    }
}

// ---- animation (compose-animation 1.9.4 AnimatedVisibility internals) ----
typealias EnterSpec = EnterTransition
typealias ExitSpec = ExitTransition
val EnterTransition.Companion.NONE: EnterTransition get() = EnterTransition.None
val ExitTransition.Companion.NONE: ExitTransition get() = ExitTransition.None
/**
 * Wraps the internal TransitionData so callers can read its fade, slide, changeSize and scale.
 */
fun EnterTransition.data() = TransitionInfo(data)
fun ExitTransition.data() = TransitionInfo(data)
/** The spec's TransitionData as the copy reads it (TransitionData is internal to compose-animation). */
class TransitionInfo(private val data: TransitionData) {
    val fade: Any? get() = data.fade
    val slide: Any? get() = data.slide
    val changeSize: androidx.compose.animation.ChangeSize? get() = data.changeSize
    val scale: Any? get() = data.scale
    /** The veil colours of later compose-animation; served 1.9.4 has no veil, so no transition carries one. */
    val veil: VeilSpec? get() = null
}

/** A later compose-animation veil (initial/target colour, applied first or last); none exists in 1.9.4. */
class VeilSpec(@JvmField val initialColor: Long, @JvmField val targetColor: Long, @JvmField val applyFirst: Boolean)
/** Never built: no transition of the served library has a veil (see VeilSpec). */
fun VeilModifier(transition: VisibilityTransition, animation: VisibilityTransition.DeferredAnimation?, enter: EnterSpec, exit: ExitSpec): Modifier = Modifier
typealias ColorSpaceSpec = ColorSpace
object ColorSpaces { @JvmField val DEFAULT: ColorSpace = GraphicsColorSpaces.Srgb }
/**
 * Builds the Color vector converter for the given colour space, for example ColorSpaces.DEFAULT.
 */
object ColorConverters { @JvmField val FACTORY: (ColorSpace) -> Any = { space: ColorSpace -> Color.VectorConverter(space) } }
typealias VectorConverterSpec = TwoWayConverter<*, *>
object ColorUtil {
    // The long is the Color's packed value reinterpreted as unsigned, and the colour space is read
    // from its bits.
    @JvmStatic fun colorSpace(color: Long): ColorSpace = Color(color.toULong()).colorSpace
    // copy keeps the colour space and changes only alpha; the packed result is returned as a Long.
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** A Transition the copy hands around (its parent is the Boolean visibility transition, its children EnterExitState ones). */
class VisibilityTransition(@JvmField val transition: Transition<Any?>, @JvmField val parent: VisibilityTransition? = null) {
    /**
     * Builds a child Transition over the given MutableTransitionState with the parent's transition
     * as its parent. TransitionDisposer then registers the child with the parent while it is
     * composed.
     */
    constructor(state: TransitionStateHolder, parent: VisibilityTransition, label: String) :
        this(Transition(state as MutableTransitionState<Any?>, parent.transition, label), parent)

    /**
     * Each read makes a new wrapper, but value reads targetState live, so snapshot readers follow
     * changes of the target.
     */
    val targetState: State<Any?> get() = TargetRef(transition)
    val currentStateHolder: CurrentRef get() = CurrentRef(transition)
    val label: String? get() = transition.label
    fun isSeeking() = transition.isSeeking
    fun isRunning() = transition.isRunning
    /** createChildTransitionInternal while the parent seeks. */
    fun seekTo(initial: Any?, target: Any?) = transition.setPlaytimeAfterInitialAndTargetStateEstablished(initial, target, parent?.transition?.lastSeekedTimeNanos ?: 0L)
    fun updateTarget(target: Any?) = transition.updateTarget(target)
    /**
     * Reads and writes isSeeking on the wrapped transition at each access, without holding a copy.
     */
    val seekingFlag: SeekingFlag get() = SeekingFlag(transition)

    class TargetRef(private val t: Transition<Any?>) : State<Any?> { override val value: Any? get() = t.targetState }
    class CurrentRef(private val t: Transition<Any?>) { fun get(): Any? = t.currentState }
    class SeekingFlag(private val t: Transition<Any?>) { var value: Boolean get() = t.isSeeking; set(v) { t.isSeeking = v } }
    class DeferredAnimation(@JvmField val animation: Transition<Any?>.DeferredAnimation<*, *>)

    /**
     * Equality is identity of the wrapped transition, so two wrappers of one transition compare
     * equal as keys and hash alike.
     */
    override fun equals(other: Any?) = other is VisibilityTransition && other.transition === transition
    override fun hashCode() = transition.hashCode()
}
typealias TransitionStateHolder = MutableTransitionState<EnterExitState>
typealias EnterExitPhase = EnterExitState

object Converters {
    /**
     * Converters for createDeferredAnimation: offsets and sizes as two-dimensional vectors, floats
     * as one-dimensional vectors.
     */
    @JvmField val INT_OFFSET: Any = IntOffset.VectorConverter
    @JvmField val INT_SIZE: Any = IntSize.VectorConverter
    @JvmField val FLOAT: Any = Float.VectorConverter
}
object Transitions {
    @JvmStatic fun fadeIn(spec: Any?, mask: Int) = androidx.compose.animation.fadeIn()
    @JvmStatic fun fadeOut(spec: Any?, mask: Int) = androidx.compose.animation.fadeOut()
    @JvmStatic fun expandIn(spec: Any?, mask: Int) = androidx.compose.animation.expandIn()
    @JvmStatic fun shrinkOut(spec: Any?, mask: Int) = androidx.compose.animation.shrinkOut()
    /** EnterExitTransition.kt's private TransformOriginVectorConverter. */
    @JvmField val TRANSFORM_ORIGIN: Any = TwoWayConverter<TransformOrigin, AnimationVector2D>(
        { AnimationVector2D(it.pivotFractionX, it.pivotFractionY) }, { TransformOrigin(it.v1, it.v2) },
    )
}
object AnimationSpecs {
    /**
     * Bit 1 of mask means the damping ratio was left to its default. With mask 1,
     * Spring.DampingRatioNoBouncy is used whatever was passed; with mask 0, the passed ratio is
     * used.
     */
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: IntSize, mask: Int) =
        spring(if ((mask and 1) != 0) Spring.DampingRatioNoBouncy else dampingRatio, stiffness, visibilityThreshold)
}
/**
 * Unpacks the width from the high 32 bits and the height from the low 32 bits, so
 * 0x0000000A00000014 gives 10 by 20.
 */
object PackedSize { @JvmStatic fun of(packed: Long) = IntSize(packed) }
typealias SizeChange = androidx.compose.animation.ChangeSize
/** expandVertically's size block with the default initialHeight { 0 }. */
object ExpandVerticalSize { @JvmField val INSTANCE: (IntSize) -> IntSize = { IntSize(it.width, 0) } }
/** shrinkVertically's size block with the default targetHeight { 0 }. */
object ShrinkVerticalSize { @JvmField val INSTANCE: (IntSize) -> IntSize = { IntSize(it.width, 0) } }
typealias AnimatedScope = AnimatedVisibilityScopeImpl
/**
 * The transition must hold EnterExitState values; the resulting scope exposes it to the animated
 * content.
 */
fun AnimatedScope(transition: VisibilityTransition) = AnimatedVisibilityScopeImpl(transition.transition as Transition<EnterExitState>)
typealias AnimatedMeasurePolicy = androidx.compose.animation.AnimatedEnterExitMeasurePolicy
/** AnimatedVisibility's default shouldDisposeBlock: gone once settled at PostExit. */
object DefaultDisposePolicy { @JvmField val INSTANCE: (Any?, Any?) -> Any? = { current, target -> current == target && target == EnterExitState.PostExit } }
/** createModifier's isEnabled default. */
object AlwaysEnabled { @JvmField val INSTANCE: () -> Boolean = { true } }
/** AnimatedVisibility(visible)'s `{ it }`. */
object VisibilityIdentity { @JvmField val INSTANCE: (Any?) -> Boolean = { it as Boolean } }
/**
 * Casts the target state to Boolean; any other state type throws ClassCastException.
 */
object ScopedVisibilityIdentity { @JvmField val INSTANCE: (Any?) -> Boolean = { it as Boolean } }

/** AnimatedEnterExit's layout: while looking ahead at a hidden target it reports zero size. */
class VisibilityLayout(private val visible: (Any?) -> Boolean, private val transition: VisibilityTransition) : (Any?, Any?, Any?) -> Any? {
    /**
     * The child is always measured with the given constraints; only the reported size changes.
     */
    override fun invoke(scopeArg: Any?, measurableArg: Any?, constraintsArg: Any?): Any? {
        val scope = scopeArg as MeasureScope
        val placeable = (measurableArg as Measurable).measure((constraintsArg as Constraints))
        // During lookahead with a hidden target, the reported size is zero, so lookahead plans for
        // the content being gone. On the main pass the measured size is kept, so 120 by 40 stays
        // 120 by 40 while the content animates out.
        val size = if (scope.isLookingAhead && !visible(transition.transition.targetState)) IntSize.Zero
            else IntSize(placeable.width, placeable.height)
        // The placeable sits at the origin of the reported box; with zero size it extends beyond
        // that box.
        return scope.layout(size.width, size.height) { placeable.place(0, 0) }
    }
}

/** createChildTransitionInternal's DisposableEffect: the child is registered with its parent while composed. */
class TransitionDisposer(private val kind: Int, private val parent: VisibilityTransition, private val child: VisibilityTransition) :
    (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // The parent adds the child on entry and removes it on dispose, so it counts the child's
        // animations only while the child is composed.
        parent.transition.addTransition(child.transition)
        return object : DisposableEffectResult { override fun dispose() { parent.transition.removeTransition(child.transition) } }
    }
}

/** AnimatedEnterExitImpl's shouldDisposeAfterExit producer: after each finished exit, asks the dispose block. */
fun ShouldDisposeCollector(child: VisibilityTransition, disposeState: State<*>, unused: Any?): suspend ProduceStateScope<Any?>.() -> Unit = {
    snapshotFlow { child.transition.currentState == child.transition.targetState && !child.transition.isSeeking &&
        child.transition.targetState == EnterExitState.PostExit }.collect {
        // snapshotFlow emits only when the combined condition changes. When the condition is true,
        // the dispose block receives the current and target states, so the default policy yields
        // true once settled at PostExit; otherwise the value is false.
        value = if (it) (disposeState.value as (Any?, Any?) -> Any?)(child.transition.currentState, child.transition.targetState) else false
    }
}
/** produceState's effect: runs the producer on a scope over the state. */
fun StateProducer(producer: (Any?, Any?) -> Any?, state: MutableValue, unused: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val block = producer as suspend ProduceStateScope<Any?>.() -> Unit
    androidx.compose.runtime.ProduceStateScopeImpl(state, coroutineContext).block()
}

/** EnterExitTransition.kt createGraphicsLayerBlock: alpha, scale and transform origin from the specs. */
fun GraphicsLayerBlock(
    alpha: VisibilityTransition.DeferredAnimation?, scale: VisibilityTransition.DeferredAnimation?, transition: VisibilityTransition,
    enter: EnterSpec, exit: ExitSpec, origin: VisibilityTransition.DeferredAnimation?,
): GraphicsLayerBlockForEnterExit = GraphicsLayerBlockForEnterExit {
    // The transition must hold EnterExitState values; alpha, scale and origin all animate between
    // its three states.
    val t = transition.transition as Transition<EnterExitState>
    // Used whenever the enter or exit spec names no animation spec of its own, and for any other
    // pair of states.
    val defaultSpring = spring<Float>(stiffness = Spring.StiffnessMediumLow)
    // With no alpha animation supplied, alphaState stays null and the layer keeps alpha 1.
    val alphaState = (alpha?.animation as Transition<EnterExitState>.DeferredAnimation<Float, *>?)?.animate({
        when {
            EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible -> enter.data.fade?.animationSpec ?: defaultSpring
            EnterExitState.Visible isTransitioningTo EnterExitState.PostExit -> exit.data.fade?.animationSpec ?: defaultSpring
            else -> defaultSpring
        }
    }) {
        // Visible is always 1. A fadeIn with initialAlpha 0 makes PreEnter 0, so entering animates
        // from 0 to 1; a missing fade keeps 1, so alpha does not change.
        when (it) {
            EnterExitState.Visible -> 1f
            EnterExitState.PreEnter -> enter.data.fade?.alpha ?: 1f
            EnterExitState.PostExit -> exit.data.fade?.alpha ?: 1f
        }
    }
    // Scale follows the same scheme: a scaleIn from 0.8 animates 0.8 to 1 on enter.
    val scaleState = (scale?.animation as Transition<EnterExitState>.DeferredAnimation<Float, *>?)?.animate({
        when {
            EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible -> enter.data.scale?.animationSpec ?: defaultSpring
            EnterExitState.Visible isTransitioningTo EnterExitState.PostExit -> exit.data.scale?.animationSpec ?: defaultSpring
            else -> defaultSpring
        }
    }) {
        when (it) {
            EnterExitState.Visible -> 1f
            EnterExitState.PreEnter -> enter.data.scale?.scale ?: 1f
            EnterExitState.PostExit -> exit.data.scale?.scale ?: 1f
        }
    }
    // While entering, the visible pivot is the enter pivot, falling back to the exit one.
    // Otherwise the exit pivot comes first, so a scale-out pivots where its own spec says.
    val visibleOrigin = if (t.currentState == EnterExitState.PreEnter) {
        enter.data.scale?.transformOrigin ?: exit.data.scale?.transformOrigin
    } else {
        exit.data.scale?.transformOrigin ?: enter.data.scale?.transformOrigin
    }
    // The origin animates with a default spring; when neither spec names a pivot, it settles at
    // TransformOrigin.Center.
    val originState = (origin?.animation as Transition<EnterExitState>.DeferredAnimation<TransformOrigin, *>?)?.animate({ spring() }) {
        when (it) {
            EnterExitState.Visible -> visibleOrigin
            EnterExitState.PreEnter -> enter.data.scale?.transformOrigin ?: exit.data.scale?.transformOrigin
            EnterExitState.PostExit -> exit.data.scale?.transformOrigin ?: enter.data.scale?.transformOrigin
        } ?: TransformOrigin.Center
    }
    // The State values are read inside the layer block, so changes during the animation update the
    // layer without recomposing the content.
    val block: GraphicsLayerScope.() -> Unit = {
        this.alpha = alphaState?.value ?: 1f
        this.scaleX = scaleState?.value ?: 1f
        this.scaleY = scaleState?.value ?: 1f
        this.transformOrigin = originState?.value ?: TransformOrigin.Center
    }
    block
}
typealias LayerBlock = GraphicsLayerBlockForEnterExit
/** createModifier's clip layer: clips unless a changeSize turned clipping off or the modifier is disabled. */
class ClipLayerBlock(private val disableClip: Boolean, private val isEnabled: () -> Boolean) : (Any?) -> Any? {
    /**
     * Clips only when clipping is kept and isEnabled() returns true: disableClip false with the
     * modifier enabled gives clip true, and disableClip true gives false.
     */
    override fun invoke(scope: Any?): Any? { (scope as GraphicsLayerScope).clip = !disableClip && isEnabled(); return Unit }
}
/**
 * A null deferred animation means that aspect (size, offset or slide) is not animated; the casts
 * fix the value types to IntSize and IntOffset.
 */
fun EnterExitElement(
    transition: VisibilityTransition, size: VisibilityTransition.DeferredAnimation?, offset: VisibilityTransition.DeferredAnimation?,
    slide: VisibilityTransition.DeferredAnimation?, enter: EnterSpec, exit: ExitSpec, isEnabled: () -> Boolean, layerBlock: LayerBlock,
): Modifier = EnterExitTransitionElement(
    transition.transition as Transition<EnterExitState>,
    size?.animation as Transition<EnterExitState>.DeferredAnimation<IntSize, AnimationVector2D>?,
    offset?.animation as Transition<EnterExitState>.DeferredAnimation<IntOffset, AnimationVector2D>?,
    slide?.animation as Transition<EnterExitState>.DeferredAnimation<IntOffset, AnimationVector2D>?,
    enter, exit, isEnabled, layerBlock,
)
typealias ScaleSpec = androidx.compose.ui.layout.ScaleFactor
/**
 * A ScaleFactor with independent horizontal and vertical factors.
 */
fun ScaleSpec(x: Float, y: Float) = androidx.compose.ui.layout.ScaleFactor(x, y)

// ---- theme ----
/** material3 CircularProgressIndicator(modifier, color, strokeWidth), the rest at defaults (mask 56). */
@androidx.compose.runtime.Composable
fun cutilsProgress(modifier: Modifier, color: Long, strokeWidth: Float) =
    androidx.compose.material3.CircularProgressIndicator(modifier, Color(color.toULong()), androidx.compose.ui.unit.Dp(strokeWidth))
/** material3 ButtonDefaults.buttonColors(containerColor, contentColor), the disabled colours at defaults (mask 12). */
@androidx.compose.runtime.Composable
fun cutilsButtonColors(container: Long, content: Long) =
    androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = Color(container.toULong()), contentColor = Color(content.toULong()))
/**
 * Wraps the theme's labelMedium style in the app's TextStyleSpec.
 */
val androidx.compose.material3.Typography.labelStyle: unnamed.TextStyleSpec get() = unnamed.TextStyleSpec(labelMedium)
object Palette { @JvmStatic val accentColor: Long get() = unnamed.ThemeColors.accent }
object Dimens { @JvmStatic fun scaled(value: Int, changed: Int, composer: Composer): Float = unnamed.sdp(value, changed, composer) }
typealias FloatAnimatable = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
/**
 * A Float Animatable starting at initial, with the library's default visibility threshold.
 */
object Animatables { @JvmStatic fun create(initial: Float): FloatAnimatable = androidx.compose.animation.core.Animatable(initial) }
/** Animatable.value read the way the copy reads it (value()). */
fun FloatAnimatable.value(): Any = value

// ---- collection / datetime / okio copies ----
typealias HashedArray = ArraySet<*>
/**
 * Exposes the set's element array. Replacing it changes the contents directly, so the new array
 * must stay in step with the set's hash array and size.
 */
var ArraySet<*>.keys: Array<Any?>
    get() = array
    set(value) { array = value }
/**
 * Throws ConcurrentModificationException, for use when the set changes during iteration.
 */
object CollectionErrors { @JvmStatic fun onConcurrentModification(): Nothing = throw java.util.ConcurrentModificationException() }
typealias FormatBuilder = kotlinx.datetime.format.DateTimeFormatBuilder
typealias FormatBuilderBase = kotlinx.datetime.format.AbstractDateTimeFormatBuilder<*, *>
/**
 * Adds an optional section to the format. When formatting, onZero is written in its place if all
 * fields of the section hold their default values.
 */
fun FormatBuilderBase.appendOptionalImpl(onZero: String, format: (Any?) -> Any?): Unit =
    (this as kotlinx.datetime.format.AbstractDateTimeFormatBuilder<Any?, Any?>).appendOptionalImpl(onZero, format as Any?.() -> Unit)
/**
 * Parsing accepts the primary format or any of the alternatives; formatting uses only the primary
 * one.
 */
fun FormatBuilderBase.appendAlternativeParsingImpl(alternatives: Array<(Any?) -> Any?>, primary: (Any?) -> Any?): Unit =
    (this as kotlinx.datetime.format.AbstractDateTimeFormatBuilder<Any?, Any?>).appendAlternativeParsingImpl(
        *(alternatives as Array<Any?.() -> Unit>), mainFormat = primary as Any?.() -> Unit)
/**
 * Lowercase hexadecimal digits indexed by nibble value, so index 10 gives 'a'.
 */
object HexDigits { @JvmField val CHARS: CharArray = "0123456789abcdef".toCharArray() }
/**
 * For example, labeled(42, "id=", ";") builds "id=42;" and returns the builder for further
 * appends.
 */
object StringBuilders { @JvmStatic fun labeled(value: Long, prefix: String, suffix: String): StringBuilder = StringBuilder().append(prefix).append(value).append(suffix) }
/**
 * For example, appendInt(7, "n") gives "n7".
 */
object StringUtils { @JvmStatic fun appendInt(value: Int, prefix: String): String = prefix + value }
object ArgumentErrors { @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message) }
/**
 * StringBuilder appends a null first as the text "null".
 */
object Strings { @JvmStatic fun concat(builder: StringBuilder, first: String?, second: String): String = builder.append(first).append(second).toString() }

// ---- app types, as EpisodeItemContent.java (the one caller) passes them, slot by slot ----
typealias PlaybackInfo = unnamed.PipController
/**
 * Each alias names a parameter slot after the type its caller passes; the restart classes store
 * their arguments under these names.
 */
typealias SheetController = unnamed.ApiErrorHandler
typealias PagerController = unnamed.PlayerPoolManager
typealias PlayerHandle = unnamed.ExploreNavigator
typealias SubtitleState = unnamed.ContentRepository
// VideoPlayer: EpisodeItemContent's playerHolder, a State, not MultiLambdaParts' PlayerHolder alias
typealias VideoPlayer = androidx.compose.runtime.State<*>
typealias AdConfig = unnamed.ConfigRepository2
typealias EpisodeController = unnamed.AnalyticsEventTracker

/** Merged no-op lambda (kind 12): the watch-now button's default end callback. */
class EmptyCallback(private val kind: Int) : () -> Unit { override fun invoke() {} }
/** animatedVisibilityInScope's receiver: AnimatedVisibility(ColumnScope, ...) (lbc.b); its slot is never read. */
typealias LayoutScope = androidx.compose.foundation.layout.ColumnScope

// ---- the rest of the R8 holder class lbc (ComposeUtils.kt), placed by its R8 method letters ----
/** statusBarsPadding's composed body (lbc.G = withIndexedFactory): materializes to the library modifier itself. */
class IndexedFactory(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        Modifier.statusBarsPadding()
}
/** navigationBarsPadding (lbc.O = withFirstVariant, kind 0) / imePadding (lbc.z = withSecondVariant, kind 1) composed bodies. */
class VariantFactory(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * kind 0 gives navigation-bar padding and any other kind gives IME padding; the incoming
     * modifier is replaced by the result.
     */
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        if (kind == 0) Modifier.navigationBarsPadding() else Modifier.imePadding()
}
/** lbc.H: Modifier.onSizeChanged. */
fun CallbackElement(callback: (Any?) -> Any?): Modifier = Modifier.onSizeChanged(callback as (IntSize) -> Unit)
/** lbc.w: Modifier.focusRequester. */
typealias RequestHandle = androidx.compose.ui.focus.FocusRequester
/**
 * Attaches the FocusRequester, so calling requestFocus() on it targets this element.
 */
fun RequestHandleElement(handle: RequestHandle): Modifier = Modifier.focusRequester(handle)
/** lbc.C: Modifier.testTag. */
fun TagElement(tag: Any?): Modifier = Modifier.testTag(tag as String)

// foundation ProvidePlatformTextContextMenuToolbar / platformTextContextMenuToolbarProvider (same group keys).
typealias ViewOverlay = androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
/**
 * coordinatesProvider must return the host's LayoutCoordinates. StateReader supplies them and
 * throws until the host has been positioned.
 */
fun ViewOverlay(view: android.view.View, callbackInjector: Any?, coordinatesProvider: () -> Unit): ViewOverlay =
    androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider(
        view, callbackInjector as ((androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback) ->
            androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback)?,
        coordinatesProvider as () -> androidx.compose.ui.layout.LayoutCoordinates,
    )
/** The provider's DisposableEffect: started while composed, disposed on leave. */
class OverlayDisposer(private val overlay: ViewOverlay, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // start runs on entry, and dispose runs when the effect leaves or its key changes, so one
        // provider is active per key.
        overlay.start()
        return object : DisposableEffectResult { override fun dispose() { overlay.dispose() } }
    }
}
/** The coordinates provider: the host's last layout coordinates, required non-null. */
class StateReader(private val state: MutableValue, private val kind: Int) : () -> Any? {
    /**
     * Throws until OverlayHostContent's onGloballyPositioned has written coordinates into state.
     */
    override fun invoke(): Any? = state.value ?: throw IllegalStateException("Required value was null.")
}
object OverlayLocals {
    /**
     * The composition local through which the toolbar provider is handed down to text content.
     */
    @JvmField val HOST = androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuToolbarProvider
}
/** The toolbar host's content: a Box (propagating min constraints) that records its coordinates, around content. */
fun OverlayHostContent(modifier: Modifier, state: MutableValue, content: ContentBlock, kind: Int): @androidx.compose.runtime.Composable () -> Unit = {
    androidx.compose.foundation.layout.Box(
        modifier.onGloballyPositioned { state.value = it }, propagateMinConstraints = true,
    ) { (content as @androidx.compose.runtime.Composable () -> Unit)() }
}

/** collectIsFocusedAsState's effect (the only collectIs*AsState library code calls besides the dragged one). */
fun ActiveStateCollector(source: InteractionSpec, active: MutableValue, unused: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val focusInteractions = mutableListOf<androidx.compose.foundation.interaction.FocusInteraction.Focus>()
    source.interactions.collect { interaction ->
        when (interaction) {
            is androidx.compose.foundation.interaction.FocusInteraction.Focus -> focusInteractions.add(interaction)
            is androidx.compose.foundation.interaction.FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
        }
        // Each Focus entry stays until its matching Unfocus arrives. Focus A, then Focus B, then
        // Unfocus A leaves the value true; Unfocus B then sets it to false.
        active.value = focusInteractions.isNotEmpty()
    }
}

/** CoordinatorLayout's rect pool (Pools.SynchronizedPool(12)), one of the static fields R8 moved into lbc. */
typealias SizedPool = androidx.core.util.Pools.SynchronizedPool<android.graphics.Rect>
/** The holder's app-state field: its type is in no file and nothing reads it. */
typealias AppStateHolder = Any
