@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer as oi1
import androidx.compose.runtime.Composer as si1
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class ContainerLambda(
    val content: (oi1, Int) -> Unit,
) : (oi1, Int) -> Unit {
    override fun invoke(
        composer: oi1,
        changed: Int,
    ) {
        val composerImpl = composer as si1
        // The first argument is false only when the low two bits of changed are exactly 0b10.
        // When shouldExecute returns false, nothing in this block runs and the group is skipped.
        if (composerImpl.shouldExecute((changed and 0b11) != 0b10, changed and 1)) {

            val singletonLambda = isTraceInProgress()
            val modifier =
                Modifier.testTag(
                    "Container",
                )
            val measurePolicy =
                UiKitNodes.boxMeasurePolicy(
                    Alignment.TopStart,
                    true,
                )
            val compositeKeyHash =
                composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier =
                UiKitNodes.materialize(
                    composerImpl,
                    modifier,
                )
            val define = UiKitNodes.constructor()
            if (composerImpl.applier == null) UiKitNodes.invalidApplier()
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(define)
            } else {
                composerImpl.useNode()
            }
            setNodeValue(
                composerImpl,
                measurePolicy,
                UiKitNodes.setMeasurePolicy(),
            )
            setNodeValue(
                composerImpl,
                localMap,
                UiKitNodes.setLocals(),
            )
            val updateBlock = UiKitNodes.setCompositeKeyHash()
            // The update block runs when inserting or when the remembered value differs from
            // compositeKeyHash, and is skipped otherwise.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, updateBlock)
            }
            setNodeValue(
                composerImpl,
                materializedModifier,
                UiKitNodes.setModifier(),
            )
            val scope = UiKitNodes.boxScope()
            content(composerImpl, 0); composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
