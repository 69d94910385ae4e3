/*
 * Builds the notification for a dual-button payload. Its two-button views are filled in by the
 * callback once the image step ends.
 */
package unnamed

import android.app.Notification
import android.content.Context
import com.storymax.reels.shorts.R

/** Two-button payload on the custom_one layout (case 0 of NotificationViewsLambda). */
class ButtonNotificationBuilder(
    context: Context,
    @JvmField val notificationId: Int,
    apiClient: ApiClient
) : BaseNotificationBuilder(context, apiClient) {

    suspend fun buildNotification(data: NotificationData.DualButtonNotification): Notification {
        val builder = createBuilder(data)
        // The trailing 0 selects the callback's button case. A null channel or tag is passed on as
        // an empty string.
        loadLargeIcon(data.subText, R.drawable.notif_logo_60_80, NotificationViewsLambda(this, builder, data.channel ?: "", data.tag ?: "", data, 0))
        data.timestamp?.let { builder.setTimeoutAfter(it) }
        // A null category becomes an empty string. The other intent fields go through unchanged
        // along with the payload extras.
        builder.setContentIntent(apiClient.createContentIntent(data.category ?: "", data.summary, data.group, null, context, data.extras))
        return builder.build()
    }
}
