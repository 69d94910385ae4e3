/*
 * Suspend function object run inside a drag scope. It builds dragDeltaAction from 9, that scope
 * and the stored node, and passes the result to the stored block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope as vx6
import unnamed.DraggableNode as kg9
import unnamed.dragDeltaAction as MergeHeadersAction

class SuspendBlockRunner(
    private val block: suspend ((DragEvent.DragDelta) -> Unit) -> Unit,
    private val context: kg9
) : suspend (vx6) -> Unit {
    override suspend fun invoke(scope: vx6) {
        block(MergeHeadersAction(9, scope, context))
    }
}
