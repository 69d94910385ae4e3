/*
 * Waits up to timeoutMillis for a pointer to pass touch slop, then sorts the gesture into Drag, Up
 * or Cancel. pointerRef is handed to a DispatchFunction2 callback built with kind 29 and read back
 * after the wait.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.text.selection.DownResolution as DragOutcome
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as ContinuationHolder
import androidx.compose.ui.input.pointer.PointerInputChange as ResultHolder
import unnamed.founds11.ChangeChecks
import unnamed.founds11.DragGestures

class DragAwaitLambda(
    private val timeoutMillis: Long,
    private val pointerRef: Ref.LongRef
) {
    suspend operator fun invoke(scope: ContinuationHolder): DragOutcome {
        val result = DragGestures.awaitSlop(scope, timeoutMillis, DispatchFunction2(pointerRef, 29)) as ResultHolder?
        // The packed offset in pointerRef counts only once it no longer holds the unspecified marker
        if (result != null && (pointerRef.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return DragOutcome.Drag
        }
        val firstRelevantChange =
            scope.currentEvent.changes.first() as ResultHolder
        // A lifted pointer is consumed here so it is not handled again, and anything else counts
        // as a cancel.
        if (ChangeChecks.isUp(firstRelevantChange)) {
            firstRelevantChange.consume()
            return DragOutcome.Up
        }
        return DragOutcome.Cancel
    }
}
