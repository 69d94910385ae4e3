/*
 * Ticks from seconds down to 1, waiting a second after each tick; seconds of zero or less finish
 * at once.
 */
package unnamed

import kotlinx.coroutines.delay

internal object Countdown {
    suspend fun countdown(seconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit) {
        for (s in seconds downTo 1) {
            s.toString()
            onTick(s)
            delay(1000)
        }
        onFinish()
    }
}
