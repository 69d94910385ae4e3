/*
 * Builds a notification from an extra-text payload. It creates a builder from the data and passes
 * that builder, with the channel id and tag, to a large-icon load driven by the payload's
 * sub-text. It then attaches a content intent made by the API client and returns the built
 * notification.
 */
package unnamed

import android.app.Notification
import android.content.Context
import com.storymax.reels.shorts.R

class PushNotificationBuilder2(
    context: Context,
    apiClient: ApiClient
) : BaseNotificationBuilder(context, apiClient) {

    suspend fun buildNotification(data: NotificationData.ExtraTextNotification): Notification {
        // A missing channel id or tag becomes an empty string.
        val channelId = data.channel.orEmpty()

        val tag = data.tag.orEmpty()

        val builder = createBuilder(data)

        val imagePath = data.subText

        val thunkParam = NotificationViewsLambda(
            this, builder, channelId, tag, data, 5
        )

        loadLargeIcon(imagePath, R.drawable.notif_logo_60_80, thunkParam)

        val intent = apiClient.createContentIntent(
            data.category.orEmpty(),
            data.summary,
            data.group,
            null,
            context,
            data.extras
        )
        builder.setContentIntent(intent)

        return builder.build()
    }
}
