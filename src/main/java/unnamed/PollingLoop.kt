/*
 * Sends the value from valueProvider to the target as a heartbeat under key, first after a
 * 10-second wait and then every 10 seconds, stopping once the scope is no longer active. It
 * returns at once when disabled or when the scope is already inactive.
 */
package unnamed

import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Sends the provided value every 10 seconds while the scope is active.
 */
class PollingLoop(
  private val enabled:
      Boolean,
  private val valueProvider:
      () -> Long,
  private val target:
      ContentPreferences,
  private val key:
      String,
) {
  public suspend fun run(scope: CoroutineScope) {
    if (!enabled) {
      return
    }
    if (!scope.isActive) {
      return
    }
    delay(10000L)
    while (true) {
      Objects.toString(valueProvider.invoke())
      if (enabled) {
        val value = valueProvider.invoke()
        (target as HeartbeatTracker).sendHeartbeat(value, key)
      }
      if (!scope.isActive) {
        break
      }
      delay(10000L)
    }
  }
}
