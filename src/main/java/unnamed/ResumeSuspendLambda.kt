/*
 * Adapts a pointer-input node into a suspend block that can be launched in a coroutine scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl as PointerInputNode

// Runs the node's legacy block when set, otherwise its event handler
fun PointerInputNode.resumeSuspend(): suspend CoroutineScope.() -> Unit {
    val node = this
    return {
        // The block is read when the lambda runs, not when it is created, so a block assigned
        // after resumeSuspend returns is still used.
        val block = node.block
        if (block != null) {
            block.invoke(node)
        } else {
            with(node.handler) { node.invoke() }
        }
    }
}
