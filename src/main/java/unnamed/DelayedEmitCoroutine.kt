/*
 * Calls the source's onStopped with the scope and a PackedOffset unpacked from duration.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun delayedEmitCoroutine(
    source: StateOwner,
    duration: Long,
    scope: CoroutineScope
): Unit = source.onStopped.invoke(scope, PackedOffset.fromPacked(duration))
