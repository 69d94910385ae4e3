/*
 * Loops forever, reading Main-pass pointer events and forwarding mouse presses and releases to a
 * callback. Only the first change's pointer type is checked. A press starts onSuspend in a new
 * coroutine on the given scope, while a release calls onRelease directly on the collecting
 * coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.CaPointerEvents as ContinuationHolder
import androidx.compose.ui.input.pointer.PointerEventPass as PhaseType
import androidx.compose.ui.input.pointer.PointerType as PointerKind
import androidx.compose.ui.input.pointer.PointerEventType as EventAction
import unnamed.CaMouseCallback as LayoutModifierState
import kotlinx.coroutines.launch

class EventCollector(
    private val scope: CoroutineScope,
    private val callback: LayoutModifierState,
) {
    suspend fun collect(continuationHolder: ContinuationHolder) {
        while (true) {
            val event = continuationHolder.awaitEvent(PhaseType.Main)
            if (event.changes[0].type == PointerKind.Mouse) {
                when (event.type) {
                    EventAction.Press -> {
                        // Launching stops a long-running onSuspend from blocking the loop, so the
                        // next awaitEvent still receives the matching release.
                        scope.launch {
                            callback.onSuspend()
                        }
                    }

                    EventAction.Release -> {
                        callback.onRelease()
                    }
                }
            }
        }
    }
}
