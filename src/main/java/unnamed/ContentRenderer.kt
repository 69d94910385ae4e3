/*
 * Emits one layout node in composition and runs the given content inside it. The changed flags
 * decide whether this pass executes or skips to the end of its group. On execution, a modifier is
 * built from a transform that uses the colors state machine, and a top-start measure policy is
 * created. A node is then created or reused, and its measure policy, locals, key hash and modifier
 * are written only when they differ. The content is invoked with the popup scope, and the group is
 * closed afterwards.
 */
package unnamed


import androidx.compose.ui.Alignment as AlignmentSpec
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.runtime.Composer as ComposerEngine
import unnamed.uikitapps7.shouldExecute
import unnamed.uikitapps7.currentLocals
import unnamed.tooltip.StateMachine
import unnamed.tooltip.ComposableFunction3
import unnamed.tooltip.PopupContentScope
import unnamed.tooltip.OttTvApp
import unnamed.tooltip.PopupMetrics
import unnamed.tooltip.LayerConfig
import unnamed.tooltip.ComposeUtils
import unnamed.tooltip.ComposeUtils2
import unnamed.tooltip.BoxLayouts
import unnamed.tooltip.topStart
import unnamed.tooltip.ComposeNodes
import unnamed.tooltip.NodeUpdater
import unnamed.tooltip.ColumnDefaults
import unnamed.tooltip.endGroup
class ContentRenderer(private val colors: StateMachine, private val content: ComposableFunction3, private val modifier: PopupContentScope): (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = (p1 as Composer2) as ComposerEngine
        val changed = (p2 as Number).toInt()
        // The low two bits of changed carry this call's parameter state, and only the pattern 2
        // clears invalid. For example, changed = 2 gives invalid false, while 0, 1 or 3 give true;
        // bit 0 is passed alongside to the skip check.
        val invalid = ((changed and 3) != 2)
        if (composer.shouldExecute(changed and 1, invalid)) {
            val currentLocal = OttTvApp.currentLocal
            val modifierCompanion = UiModifier.Companion
            val spacing = PopupMetrics.spacing
            val transformedModifier = ComposeUtils
                .withTransform(modifierCompanion, LayerConfig.DEFAULT, TooltipAnimatedLambda(colors))
            val measurePolicy = BoxLayouts.measurePolicy(AlignmentSpec.topStart, false)
            val keyHash = ComposeUtils2.getCompositionKeyHash(composer)
            val locals = composer.currentLocals()
            val materializedModifier = ComposeUtils.cache_buildComposable(composer, transformedModifier)
            val nodeFactory = ComposeNodes.nodeFactory
            // Node work needs an applier, so a missing one reaches throwInvalidApplier before any
            // node is started.
            if (composer.applier == null) {
                ComposeUtils2.throwInvalidApplier()
            }
            composer.startReusableNode()
            // On first composition the factory creates a fresh node; on later passes the node
            // already in this slot is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.setIfChanged(composer, measurePolicy, ComposeNodes.setMeasurePolicy)
            NodeUpdater.setIfChanged(composer, locals, ComposeNodes.setLocals)
            val setKeyHash = ComposeNodes.setCompositeKeyHash
            // The key hash is pushed only on insert or when the remembered value no longer
            // matches, so a recomposition with the same key writes nothing.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                MiscUtils.storeAndBind(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.setIfChanged(composer, materializedModifier, ComposeNodes.setModifier)
            val boxScope = ColumnDefaults.instance
            // The content gets the popup scope as its receiver, the same composer, and fixed
            // change flags of 6.
            content.invoke(modifier, composer, 6)
            composer.endGroup(true)
        } else {
            // When the skip check declines, all of this group's slots are left untouched.
            composer.skipToGroupEnd()
        }

        return Unit
    }
}
