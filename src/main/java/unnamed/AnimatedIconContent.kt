/*
 * Draws a content slot inside a box whose scale, alpha and selection semantics follow whether the
 * two IconState values are equal. invoke reads the composer's change flags and either skips to the
 * group end or runs the whole body. The body reads remembered values from the slot table in a
 * fixed order: click action, alpha animatable and its effect, scale animatable and its effect,
 * then the semantics block. Each animatable is created once, with a start value taken from the
 * first selection state, and is then handed to Effects.launched together with isSelected. The
 * graphics layer reads both animated values, and a box node is created or reused before the
 * content runs inside it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed


import androidx.compose.ui.Modifier as UiModifier
import kotlin.Unit
import unnamed.material.ComposableFunction
import unnamed.material.ComposeContext
import unnamed.material.ComposeContextImpl
import unnamed.material.AnimatedFloat
import unnamed.material.MotionKey
import unnamed.material.shouldRun
import unnamed.material.changedBoolean
import unnamed.material.currentLocalMap
import unnamed.material.ComposeSlots
import unnamed.material.MotionSpecs
import unnamed.material.Animatables
import unnamed.material.state
import unnamed.material.valueHolder
import unnamed.material.Effects
import unnamed.material.LayerModifiers
import unnamed.material.SemanticsModifiers
import unnamed.material.BoxLayouts
import unnamed.material.AlignmentValues
import unnamed.material.ComposeRuntime
import unnamed.material.ModifierMaterializer
import unnamed.material.NodeSetters
import unnamed.material.NodeUpdater
import unnamed.material.CompositeKeys
import unnamed.material.ContentInvoker
import unnamed.material.IconState
import unnamed.material.ClickTarget
import unnamed.material.ActionLambdas
import unnamed.material.AlphaAnimationEffect
import unnamed.material.ScaleAnimationEffect
import unnamed.material.SelectionSemantics

class AnimatedIconContent(
    private val isDarkTheme: IconState,
    private val selected: IconState,
    val onClick: ClickTarget,
    val contentDescription: String
) : ComposableFunction {

    /**
     * p1 is the content lambda, p2 the composer and p3 the caller's change bits for this call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val content = p1 as Function2<*, *, *>
        val composer = p2 as ComposeContext
        var flags = (p3 as Number).toInt()
        // When the bits under mask 6 are zero, the caller supplied no change information for
        // content. It is then compared by instance: 4 means it changed and 2 means it is the same.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as ComposeContextImpl).changedInstance(content)) 4 else 2)
        }
        // changed is false only when the bits under 0x13 (16+2+1) equal 18. For example, flags
        // 2|16 means content is unchanged and bit 0 is clear, so the body may be skipped.
        val changed = (flags and 0x13) != 18
        val impl = composer as ComposeContextImpl
        // When shouldRun refuses, skipToGroupEnd in the else branch keeps the previous output of
        // this group.
        if (impl.shouldRun(flags and 1, changed)) {
            // Selection is derived, not passed in: it is true only when the two states compare
            // equal with ==.
            val isSelected = isDarkTheme == selected
            val effectsSpec = MotionSpecs.spec(MotionKey.FastEffects, impl)
            val clickTarget = onClick
            // rememberedValue returns slots in call order. The reads here and below must happen in
            // the same sequence on every pass, or each read gets another value's slot.
            val clickInvalid = impl.changed(null) or impl.changedInstance(clickTarget)
            var clickAction = impl.rememberedValue()
            // The click action is rebuilt when the click target instance changes or the slot is
            // still empty on first composition.
            if (clickInvalid || clickAction === ComposeSlots.EMPTY) {
                clickAction = ActionLambdas(clickTarget, 24)
                impl.updateRememberedValue(clickAction)
            }
            val action = clickAction as Function0<*>

            // Alpha animation
            var alphaHolder = impl.rememberedValue()
            val empty = ComposeSlots.EMPTY
            if (alphaHolder === empty) {
                // The start value is used only on first composition. Not selected starts at 1,
                // selected starts at 0, and later changes reach the animatable only through the
                // effect.
                alphaHolder = Animatables.create(if (!isSelected) 1.0f else 0.0f)
                impl.updateRememberedValue(alphaHolder)
            }
            val alpha = alphaHolder as AnimatedFloat
            // The alpha effect is rebuilt when the animatable, the selection, the motion spec or
            // the click action changes.
            val alphaChanged = impl.changedInstance(alpha) or impl.changedBoolean(isSelected) or
                    impl.changedInstance(effectsSpec) or impl.changed(action)
            var alphaEffect = impl.rememberedValue()
            if (alphaChanged || alphaEffect === empty) {
                alphaEffect = AlphaAnimationEffect(alpha, isSelected, effectsSpec, action, null)
                impl.updateRememberedValue(alphaEffect)
            }
            Effects.launched(impl, isSelected, alphaEffect as Function2<*, *, *>)
            val alphaState = alpha.state

            // Scale animation
            val spatialSpec = MotionSpecs.spec(MotionKey.FastSpatial, impl)
            var scaleHolder = impl.rememberedValue()
            if (scaleHolder === empty) {
                // The scale starts at 0.8 when selected and at 1.0 otherwise, and it too is
                // created only once.
                scaleHolder = Animatables.create(if (isSelected) 0.8f else 1.0f)
                impl.updateRememberedValue(scaleHolder)
            }
            val scale = scaleHolder as AnimatedFloat
            // Unlike the alpha effect, the scale effect ignores the click action and is keyed only
            // on the animatable, the selection and the spatial spec.
            val scaleChanged = impl.changedInstance(scale) or impl.changedBoolean(isSelected) or
                    impl.changedInstance(spatialSpec)
            var scaleEffect = impl.rememberedValue()
            if (scaleChanged || scaleEffect === empty) {
                scaleEffect = ScaleAnimationEffect(scale, isSelected, spatialSpec, null)
                impl.updateRememberedValue(scaleEffect)
            }
            Effects.launched(impl, isSelected, scaleEffect as Function2<*, *, *>)
            val scaleState = scale.state

            // The scale value is passed for both axes, so the content scales uniformly. Alpha
            // comes from the alpha animatable read during this composition.
            val layered = LayerModifiers.graphicsLayer(
                UiModifier.Companion,
                (scaleState.valueHolder.value as Number).toFloat(),
                (scaleState.valueHolder.value as Number).toFloat(),
                (alphaState.valueHolder.value as Number).toFloat(),
                0.0f,
                null,
                131064
            )

            // Semantics
            val semanticsChanged = impl.changedBoolean(isSelected) or impl.changed(null)
            val description = contentDescription
            // The semantics block is rebuilt when the selection or the content description
            // changes.
            val semanticsInvalid = semanticsChanged or impl.changed(description)
            var semanticsBlock = impl.rememberedValue()
            if (semanticsInvalid || semanticsBlock === empty) {
                semanticsBlock = SelectionSemantics(isSelected, description)
                impl.updateRememberedValue(semanticsBlock)
            }
            val modifier = SemanticsModifiers.semantics(layered, false, semanticsBlock as Function1<*, *>)

            // Box node
            val measurePolicy = BoxLayouts.measurePolicy(AlignmentValues.defaultAlignment, false)
            val keyHash = ComposeRuntime.currentKeyHash(impl)
            val localMap = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, modifier)
            val factory = NodeSetters.factory
            // A missing applier is reported through invalidApplier before any node work starts.
            if (impl.applier == null) {
                ComposeRuntime.invalidApplier()
            }
            impl.startReusableNode()
            // During insertion a new node is made from the factory; on recomposition the existing
            // node at this position is reused.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only for a new node or when it differs from the value stored
            // in the slot.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                CompositeKeys.update(keyHash, impl, keyHash, setKeyHash)
            }
            NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
            // flags and 0xe passes only the content's own change bits on to it.
            ContentInvoker.run(flags and 0xe, content, impl, true)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
