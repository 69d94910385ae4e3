/*
 * Combines a send channel and a coroutine scope into one interface type.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface AppCoroutineScope extends kotlinx.coroutines.channels.SendChannel, CoroutineScope {
}
