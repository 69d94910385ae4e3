/*
 * Ignores its scope and records the app launch source as a notification.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.data.AppProperties

class LaunchSourceCoroutine : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    AppProperties.set(key = "app_launch_source", value = "notification")
  }
}
