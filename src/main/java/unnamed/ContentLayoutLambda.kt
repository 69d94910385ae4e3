/*
 * Composes a horizontal container for a LayoutStyle and emits it as one reusable layout node. The
 * modifier chains a full-width fraction, style.modifier, a fixed extent and a property block, and
 * the measure policy spaces children by LayoutDimens.spacing with the default vertical alignment.
 * Node emission follows the Compose order: applier check, start node, create or reuse, set
 * properties, compose children, end. style.content is composed inside that node, so its output
 * becomes the node's children.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as DefaultComposer
import androidx.compose.ui.Modifier as UiModifier
import unnamed.uikitapps7.Arrangements
import unnamed.uikitapps7.ComposeUtils
import unnamed.uikitapps7.CompositionDefaults
import unnamed.uikitapps7.LayoutDimens
import unnamed.uikitapps7.LayoutPolicies
import unnamed.uikitapps7.LayoutStyle
import unnamed.uikitapps7.LineScope
import unnamed.uikitapps7.ModifierMaterializer
import unnamed.uikitapps7.NodeSetters
import unnamed.uikitapps7.NodeUpdater
import unnamed.uikitapps7.PropertyBlock
import unnamed.uikitapps7.PropertyModifiers
import unnamed.uikitapps7.SharedHelpers
import unnamed.uikitapps7.SizeModifiers
import unnamed.uikitapps7.VerticalAlignments
import unnamed.uikitapps7.currentLocals
import unnamed.uikitapps7.end
import unnamed.uikitapps7.shouldExecute

internal class ContentLayoutLambda(val style: LayoutStyle) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val impl = composer as DefaultComposer
        // When nothing changed and skipping is allowed, the else branch jumps past the whole group
        // and the previous node is kept.
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val marker = CompositionDefaults.marker
            val widthModifier = SizeModifiers.fillFraction(UiModifier, 1.0f)
            val rowModifier =
                PropertyModifiers.withProperties(
                    SizeModifiers.withExtent(ComposeUtils.chain(widthModifier, style.modifier), LayoutDimens.size),
                    false,
                    PropertyBlock(7),
                )
            val arrangement = Arrangements.spacedBy(LayoutDimens.spacing)
            val alignment = VerticalAlignments.defaultVertical
            val content = style.content
            // The measure policy comes from the composer, so an equal arrangement and alignment
            // can yield the same policy across recompositions.
            val measurePolicy = LayoutPolicies.arranged(arrangement, alignment, impl, 54)
            val keyHash = ComposeUtils.currentKeyHash(impl)
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(impl, rowModifier)
            val factory = NodeSetters.constructor
            if (impl.applier == null) {
                ComposeUtils.invalidApplier()
            }
            // The node must be started before create or use, and the setters below act on the
            // current node, so they have to run after this point.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // NodeUpdater.set writes each value into the current node.
            NodeUpdater.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(impl, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is rewritten only on first insert or when it differs from the
            // remembered value, which avoids redundant updates on recomposition.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                SharedHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
            // Children are composed here, between node start and end, so they attach to this node;
            // 6 is passed as their changed flags.
            content.invoke(LineScope.instance, impl, 6)
            // Closes the node opened by startReusableNode; without it the composer's group stack
            // would be unbalanced.
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
    }
}
