/*
 * Clears the flag two seconds after execute is called, returning at once when the flag is already
 * false.
 */
package unnamed

import unnamed.r8.MutableBooleanState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class AutoResetFlag(private val flag: MutableBooleanState) {
    suspend fun execute() {
        if (flag.value.not()) return
        delay(2000)
        flag.value = false
    }
}
