package unnamed

import android.app.Notification
import android.content.Context
import com.storymax.reels.shorts.R

class ImageNotificationBuilder(
    private val context: Context,
    extraFlags: Int,
    private val intentFactory: ApiClient
) : NotificationBase(context, intentFactory) {

    suspend fun buildNotification(data: ImageNotificationData): Notification {
        // A null channel or tag becomes an empty string, so checkNotEmpty sees both before the
        // builder is made.
        val channelId = (data.channel3 ?: "").also { checkNotEmpty(it) }
        val id = (data.tag3 ?: "").also { checkNotEmpty(it) }
        val builder = createBuilder(data)

        loadLargeIcon(
            data.subText,
            R.drawable.notif_logo_60_80,
            NotificationViewsLambda(this, builder, channelId, id, data, 1)
        )

        // setTimeoutAfter takes milliseconds, so timestamp3 is used as a millisecond duration;
        // without it the notification has no timeout.
        data.timestamp3?.let { builder.setTimeoutAfter(it.toLong()) }

        builder.setContentIntent(
            intentFactory.createContentIntent(
                landingUrl = data.category ?: "",
                promoIds = data.summary3,
                episodeIds = data.group3,
                sessionId = null,
                context = context,
                notificationData = data.extras3
            )
        )

        return builder.build()
    }
}
