// Written: the lambdas of foundation 1.9.4 ClickableNode's pointer-input block
// (ClickableNode$createPointerInputNodeIfNeeded$1, javap -c) under the names the first-commit copy
// unnamed/PointerInputDelegate.java gives them. The node is the project's AbstractClickableNode base (ClickableBase).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.composelibs12

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import unnamed.founds11.FlowCollectorLambda
import unnamed.founds11.FlowCollectors
import unnamed.pointer.ClickableBase

/** onPress (createPointerInputNodeIfNeeded$1$1): the node's press interaction while it is enabled. */
@Suppress("UNUSED_PARAMETER")
class PointerDragLambda(private val node: ClickableBase, continuation: Continuation<*>?) :
    suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        if (node.isEnabled) node.pressInteraction(scope, offset)
    }
}

/**
 * The merged lambda class's case 17 (first-commit unnamed/MultiCaseFunction2.kt, out), ClickableNode's onTap
 * (createPointerInputNodeIfNeeded$1.invoke$lambda$0): onClick while the node is enabled. Only case 17 is built here.
 */
class MultiCaseFunction2(private val node: ClickableBase, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (node.isEnabled) node.clickAction.invoke()
    }
}

/** detectTapAndPress's default press callback (TapGestureDetectorKt.NoPressGesture). */
object FlowCollectorLambdas {
    @JvmField
    val instance: FlowCollectorLambda = FlowCollectors.INSTANCE
}
