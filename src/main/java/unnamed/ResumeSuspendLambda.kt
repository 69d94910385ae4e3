package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the node's legacy block when set, otherwise its event handler
fun PointerInputNode.resumeSuspend(): suspend CoroutineScope.() -> Unit {
    val node = this
    // The node is captured now; block and handler are read each time the lambda runs.
    return {
        val block = node.block
        if (block != null) {
            block.invoke(node)
        } else {
            with(node.handler) { node.invoke() }
        }
    }
}
