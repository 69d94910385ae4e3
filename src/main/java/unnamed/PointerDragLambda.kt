/*
 * Runs delayedRetryAction in its own coroutine scope unless the node is disabled or lacks a
 * sender.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope as FlowScope
import unnamed.founds11.delayedRetryAction
import kotlinx.coroutines.coroutineScope

internal suspend fun pointerDrag(
    scope: FlowScope,
    offset: Long,
    node: KeyHoldNode,
) {
    if (!node.enabled) return

    val channel = node.sender ?: return
    coroutineScope {
        delayedRetryAction(scope, offset, channel, node)
    }
}
