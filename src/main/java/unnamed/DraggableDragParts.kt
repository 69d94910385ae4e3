// Written for SuspendBlockRunner, the copy of foundation's DraggableNode.drag lambda
// (Draggable.kt: state.drag { forEachDelta { dragBy(delta along the node's axis) } }): its merged delta lambda
// (MergeHeadersAction case 9 there) is SwitchLambda case 21, which drags the scope by one DragDelta.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope

fun dragDeltaAction(kind: Int, scope: DragScope, node: DraggableNode): (DragEvent.DragDelta) -> Unit =
    SwitchLambda(21, scope, node) as (DragEvent.DragDelta) -> Unit
