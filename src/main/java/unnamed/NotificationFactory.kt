/*
 * Builds a notification for the extra-text payload. It creates a builder and loads the large icon
 * for subText with a logo resource through a lambda that holds the channel and tag keys. It then
 * applies an optional timeout and sets a content intent made by the API client from the payload's
 * category, summary, group and extras.
 */
package unnamed

import android.app.Notification
import android.content.Context

import com.storymax.reels.shorts.R

class NotificationFactory(context: Context, apiClient: ApiClient) :
    BaseNotificationBuilder(context, apiClient) {

    suspend fun buildNotification(payload: NotificationData.ExtraTextVariantNotification): Notification {
        // A missing channel or tag becomes an empty string.
        val channelKey = payload.channel ?: ""

        val categoryKey = payload.tag ?: ""

        val builder = createBuilder(payload)
        val subText = payload.subText

        val largeIfPresent = NotificationViewsLambda(this, builder, channelKey, categoryKey, payload, 4)
        loadLargeIcon(subText, R.drawable.notif_logo_60_80, largeIfPresent)

        // The timestamp is passed as the timeout duration in milliseconds; a null timestamp sets
        // no timeout.
        payload.timestamp?.let { ms ->
            builder.setTimeoutAfter(ms.toLong())
        }

        val pendingIntent = apiClient.createContentIntent(
            payload.category ?: "",
            payload.summary,
            payload.group,
            null,
            context,
            payload.extras
        )
        builder.setContentIntent(pendingIntent)

        val notification = builder.build()
        return notification
    }
}
