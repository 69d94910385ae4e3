/*
 * Composes a single row layout node, arranged from the start and centred vertically, whose
 * children are whatever hostContent.content emits. Each call either skips its group or runs the
 * node sequence: compute the measure policy, key hash, locals and materialized modifier, start a
 * reusable node, create it on insert or reuse it otherwise, update each node property only when it
 * changed, invoke the content with the row scope, then end the node. The content must run between
 * startReusableNode and endNode so its children attach to this node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed


import androidx.compose.runtime.Composer as Composer2
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.runtime.Composer as UiComposerImpl
import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.ui.Alignment as Alignments
import unnamed.UiKitNodes4 as RowPolicies
import unnamed.UiKitNodes4 as RowScopes
import unnamed.UiKitNodes4 as ComposeUtils2
import unnamed.UiKitNodes4 as ComposeUtils
import unnamed.UiKitNodes4 as UiNodeSetters
import unnamed.UiKitNodes4 as NodeUpdater
import unnamed.UiKitNodes4 as MiscUtils
class HostContentComposable(private val hostContent: HostContent) :
    Function2<Composer2, Int, Unit> {
    override fun invoke(o: Composer2, o1: Int) {
        // changed is false only when the low two bits of o1 equal 2; shouldExecute weighs it with
        // bit 0 to decide between running the body and skipping to the group end.
        val changed = (o1 and 3) != 2
        val composer = o as UiComposerImpl
        val scopeInvalidated = composer.shouldExecute(o1 and 1, changed)
        if (scopeInvalidated) {
            val marginComposed =
                androidx.compose.runtime.isTraceInProgress()
            val stackAlignment =
                Arrangements.Start
            val contentAlignment =
                Alignments.CenterVertically
            val content = hostContent.content
            val modifier = UiModifier.Companion
            val materialized = RowPolicies.rowMeasurePolicy(
                stackAlignment,
                contentAlignment,
                composer,
                54
            )
            val compositeKeyHashCode =
                ComposeUtils2
                    .currentKeyHash(composer)
            val localMap = composer.currentLocals()
            val materializedModifier = ComposeUtils.materializeWithGroup(
                composer,
                modifier
            )
            val nodeFactory = UiNodeSetters.constructor
            // Without an applier no node can be emitted, so the call throws before touching the
            // node tree.
            if (composer.applier == null) {
                ComposeUtils2.throwInvalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // When inserting, a new node is created from the factory; otherwise the existing node
            // at this position is reused.
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
            NodeUpdater.setIfChanged(
                composer,
                materialized,
                UiNodeSetters.setMeasurePolicy
            )
            NodeUpdater.setIfChanged(
                composer,
                localMap,
                UiNodeSetters.setLocals
            )
            val setCompositeKey = UiNodeSetters.setKeyHash
            // The key hash is pushed on first insertion and again whenever the remembered value no
            // longer matches the current hash.
            if (composer.inserting ||
                composer.rememberedValue() != compositeKeyHashCode
            ) {
                MiscUtils.updateCompositeKeyHash(
                    compositeKeyHashCode,
                    composer,
                    compositeKeyHashCode,
                    setCompositeKey
                )
            }
            NodeUpdater.setIfChanged(
                composer,
                materializedModifier,
                UiNodeSetters.setModifier
            )
            content.invoke(RowScopes.defaultScope, composer, 6)
            composer.endNode()
        } else composer.skipToGroupEnd()
    }
}
