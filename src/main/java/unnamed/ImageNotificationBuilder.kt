package unnamed

import android.app.Notification
import android.content.Context
import com.storymax.reels.shorts.R

class ImageNotificationBuilder(
    context: Context,
    val notificationId: Int,
    apiClient: ApiClient
) : BaseNotificationBuilder(context, apiClient) {

    suspend fun buildNotification(data: NotificationData.SingleButtonNotification): Notification {
        // A null channel or tag becomes an empty string.
        val channelId = data.channel ?: ""
        val id = data.tag ?: ""
        val builder = createBuilder(data)

        loadLargeIcon(
            data.subText,
            R.drawable.notif_logo_60_80,
            NotificationViewsLambda(this, builder, channelId, id, data, 1)
        )

        // setTimeoutAfter takes milliseconds, so timestamp is used as a millisecond duration;
        // without it the notification has no timeout.
        data.timestamp?.let { builder.setTimeoutAfter(it.toLong()) }

        builder.setContentIntent(
            apiClient.createContentIntent(
                landingUrl = data.category ?: "",
                promoIds = data.summary,
                episodeIds = data.group,
                sessionId = null,
                context = context,
                notificationData = data.extras
            )
        )

        return builder.build()
    }
}
