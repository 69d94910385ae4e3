/*
 * Emits one layout node built with a top-start box measure policy and composes the wrapped content
 * as that node's children. On each call, invoke either skips the whole group or creates or reuses
 * the node. It then writes the measure policy, composition locals, compound key hash and
 * materialized modifier in that order, runs content and closes the node with endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed



import androidx.compose.ui.Alignment as AlignmentSpec
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as ComposerImpl
class ComposableContentWrapper(val content: Function2<Composer2, Int, Unit>) : Function2<Composer2, Int, Unit> {
    override fun invoke(composer: Composer2, i: Int) {
        val i2 = i
        val composerImpl = composer as ComposerImpl
        // The first flag is false only when the low two bits of i equal 2, for example i = 2 or 6.
        // Values such as 0 or 3 make it true, and i and 1 goes in as the second argument.
        if (composerImpl.shouldExecute((i2 and 3) != 2, i2 and 1)) {
            val measurePolicy = UiKitNodes.boxMeasurePolicy(AlignmentSpec.TopStart, false)
            val currentCompositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = UiKitNodes.materialize(composerImpl, Modifier)
            val emitter = UiKitNodes.constructor()
            if (composerImpl.applier == null) {
                UiKitNodes.invalidApplier()
            }
            composerImpl.startReusableNode()
            // A new node is created only while inserting. Otherwise the node already at this slot
            // is reused, and the setters below update it in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(emitter)
            } else {
                composerImpl.useNode()
            }
            setNodeValue(composerImpl, measurePolicy, UiKitNodes.setMeasurePolicy())
            setNodeValue(composerImpl, localMap, UiKitNodes.setLocals())
            val updateBlock = UiKitNodes.setCompositeKeyHash()
            // The hash is stored and bound only on insertion or when it differs from the
            // remembered value, so an unchanged hash does no work.
            if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                MiscUtils.storeAndBind(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, updateBlock)
            }
            setNodeValue(composerImpl, materializedModifier, UiKitNodes.setModifier())
            UiKitNodes.boxScope()
            this.content(composerImpl, 0); composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
