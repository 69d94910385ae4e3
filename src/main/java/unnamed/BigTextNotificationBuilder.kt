/*
 * Builds the notification for a plain payload. Its custom views are filled in by the callback once
 * the image step ends.
 */
package unnamed

import android.app.Notification
import android.content.Context
import com.storymax.reels.shorts.R

/** Big-text payload on the custom_three layout (case 2 of NotificationViewsLambda). */
class BigTextNotificationBuilder(
    context: Context,
    val notificationId: Int,
    apiClient: ApiClient
) : BaseNotificationBuilder(context, apiClient) {

    suspend fun buildNotification(data: NotificationData.PlainNotification): Notification {
        val builder = createBuilder(data)
        // The callback gets the loaded bitmap or the decoded placeholder, with a flag saying
        // which. The trailing 2 selects its big-text case, and the title and body default to empty
        // strings.
        loadLargeIcon(data.subText, R.drawable.notif_logo_60_80, NotificationViewsLambda(this, builder, data.channel ?: "", data.tag ?: "", data, 2))
        // setTimeoutAfter takes a duration in milliseconds, so timestamp is read as a lifetime,
        // not a clock time.
        data.timestamp?.let { builder.setTimeoutAfter(it) }
        builder.setContentIntent(apiClient.createContentIntent(data.category ?: "", data.summary, data.group, null, context, data.extras))
        return builder.build()
    }
}
