package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that hands the packed (x, y) offset to the node's handler.
 */
fun offsetBlock(node: OffsetTargetNode, x: Float, y: Float): suspend CoroutineScope.() -> Unit = {
    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    applyOffset(node.handler, PackedOffset(packed))
}
