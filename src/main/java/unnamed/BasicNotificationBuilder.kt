/*
 * Builds the notification for a pinned payload on the shared base builder, adding only the ongoing
 * flag and the icon step.
 */
package unnamed

import android.app.Notification
import android.content.Context
import com.storymax.reels.shorts.R

/** Plain notification with the image as large icon; a pinned one is ongoing. */
class BasicNotificationBuilder(
    context: Context,
    apiClient: ApiClient,
    private val isPinned: Boolean
) : BaseNotificationBuilder(context, apiClient) {

    /**
     * subText carries the image URL. loadLargeIcon finishes before build, so the icon is already
     * set. A missing URL or a failed load falls back to the app logo. A null category becomes an
     * empty string.
     */
    suspend fun buildNotification(data: NotificationData.PinnedNotification): Notification {
        val builder = createBuilder(data).setOngoing(isPinned)
        loadLargeIcon(data.subText, R.drawable.notif_logo_60_80) { bitmap, _ -> builder.setLargeIcon(bitmap) }
        data.timestamp?.let { builder.setTimeoutAfter(it) }
        builder.setContentIntent(apiClient.createContentIntent(data.category ?: "", data.summary, data.group, null, context, data.extras))
        return builder.build()
    }
}
