package unnamed

import kotlin.jvm.internal.Ref

class DragAwaitLambda(
    private val timeoutMillis: Long,
    private val pointerRef: Ref.LongRef
) {
    /**
     * Returns Drag once slop is exceeded with a recorded offset, Up if the first change is a
     * release, and otherwise Cancel.
     */
    suspend operator fun invoke(scope: ContinuationHolder): DragOutcome {
        val result = DragGestures.awaitSlop(scope, timeoutMillis, DispatchFunction2(pointerRef, 29)) as ResultHolder?
        // The packed offset in pointerRef counts only once it no longer holds the unspecified marker
        if (result != null && (pointerRef.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return DragOutcome.Drag
        }
        val firstRelevantChange =
            (scope as PointerInputNode.ScopeImpl).node.currentEvent.changes.first() as ResultHolder
        if (ChangeChecks.isUp(firstRelevantChange)) {
            // The release is consumed only on the Up path.
            firstRelevantChange.consume()
            return DragOutcome.Up
        }
        return DragOutcome.Cancel
    }
}
