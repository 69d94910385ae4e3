/*
 * Pairs a non-reentrant Mutex with a state holder that starts as null.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf as mutableValueOf
import kotlinx.coroutines.sync.Mutex

class GuardedState {
    val lock = Mutex()
    val state = mutableValueOf(null)
}
