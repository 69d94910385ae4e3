/*
 * Marks the app as launched from a notification by writing app_launch_source to AppProperties.
 */
package unnamed

import story.tv.drama.reels.core.data.AppProperties

/**
 * Sets the "app_launch_source" to "notification".
 */
class SetLaunchSourceAction {
    suspend operator fun invoke() {
        AppProperties.set("app_launch_source", "notification")
    }
}
