/*
 * Returns a pointer-input handler that, for a touch or stylus press held past the long-press
 * timeout, starts layoutState.onLongPress in the enclosing scope with a shared collecting flag;
 * presses from other pointer types are ignored.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

fun CoroutineScope.pollSessionState(
    layoutState: LayoutModifierState,
): suspend AwaitPointerEventScope.() -> Unit = {
    val collecting = MutableStateFlow(false)
    val timeout = viewConfiguration.longPressTimeoutMillis
    val pass = PointerEventPass.Initial
    val down = awaitFirstDown(pass = pass)

    // Only touch and stylus presses are tracked
    if (down.type == PointerType.Touch || down.type == PointerType.Stylus) {
        try {
            try {
                // Lifting the pointer within the timeout returns normally, so no long press is
                // reported.
                withTimeout(timeout) {
                    waitForUpOrCancellation(pass)
                }
            } catch (e: PointerEventTimeoutCancellationException) {
                // The press outlasted the long-press timeout
                this@pollSessionState.launch(start = CoroutineStart.UNDISPATCHED) {
                    layoutState.onLongPress(collecting)
                }
                waitForUpOrCancellation(pass)?.consume()
            }
        } finally {
            // Runs on a normal lift, on cancellation or on any exception, so collecting always
            // ends false.
            collecting.tryEmit(false)
        }
    }
}
