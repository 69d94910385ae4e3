package unnamed

import android.app.Notification
import android.content.Context
import com.storymax.reels.shorts.R

class PushNotificationBuilder2(
    val context: Context,
    val intentFactory: ApiClient
) : NotificationBuilderBase(context, intentFactory) {

    suspend fun buildNotification(data: NotificationPayload.MediaNotificationData): Notification {
        // A missing channel id becomes an empty string, so validate always receives a non-null
        // value.
        val channelId = data.channel7.orEmpty()
        validate(channelId)

        val tag = data.tag7.orEmpty()
        validate(tag)

        val builder = buildBuilder(data)

        val imagePath = data.icon

        val thunkParam = NotificationViewsLambda(
            this, builder, channelId, tag, data, 5
        )

        // The lambda carries the builder, channel id and tag alongside the payload.
        showIcon(imagePath, R.drawable.notif_logo_60_80, thunkParam)

        // A null category is passed as an empty string, and the fourth argument is always null
        // here.
        val intent = intentFactory.createContentIntent(
            data.category.orEmpty(),
            data.summary7,
            data.group7,
            null,
            context,
            data.extras7
        )
        builder.setContentIntent(intent)

        return builder.build()
    }
}
