/*
 * Fires one tick vibration, then suspends for 250 milliseconds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayedInvokeCoroutine(vibrator: VibratorHelper) {
    vibrator.vibrateTick()
    delay(250)
}
