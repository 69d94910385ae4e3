/*
 * Waits for the node's delayMillis, then calls its notifyChanged.
 */
package unnamed

import kotlinx.coroutines.delay

internal class DelayedRunner(
  private val node: DelayedToggleNode,
) {
  public suspend operator fun invoke() {
    delay(node.delayMillis)
    node.notifyChanged()
  }
}
