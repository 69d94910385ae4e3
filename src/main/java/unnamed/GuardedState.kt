/*
 * Pairs a non-reentrant Mutex with a state holder that starts as null.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class GuardedState {
    val lock = Mutex()
    val state = mutableValueOf(null)
}
