/*
 * Wraps a list of Compose pointer changes together with an event type and the Android MotionEvent,
 * and checks at construction that the change list is not empty.
 */
package unnamed


import androidx.compose.ui.input.pointer.PointerInputChange
import android.view.MotionEvent

class PointerEvent(
    val changes: List<PointerInputChange>,
    flags: Int,
    type: Int,
    nativeEvent: MotionEvent
) {
    val type: Int
    val nativeEvent: MotionEvent

    init {
        if (changes.isEmpty()) {
            preconditionFailed("changes cannot be empty")
        }

        this.type = type
        this.nativeEvent = nativeEvent
    }
}
