/*
 * Builds an Android notification for a reply payload, using channel as title and tag as body, with
 * empty strings when either is null. The large icon is loaded from subText with a bundled drawable
 * as the fallback resource, and a views callback applies title, body and data to the shared
 * builder. The content intent comes from apiClient using the payload's category, summary, group
 * and extras.
 */
package unnamed

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.storymax.reels.shorts.R

class PushNotificationBuilder(
    context: Context,
    @JvmField
    val notificationId: Int,
    apiClient: ApiClient
) : BaseNotificationBuilder(context, apiClient) {

    suspend fun buildNotification(data: NotificationData.ReplyNotification): Notification {
        val title: String = data.channel ?: ""
        val body: String = data.tag ?: ""
        val builder: NotificationCompat.Builder = this.createBuilder(data)
        val subText = data.subText
        val viewsUpdater = NotificationViewsLambda(this, builder, title, body, data, 3)

        this.loadLargeIcon(subText, R.drawable.notif_logo_60_80, viewsUpdater)

        builder.setContentIntent(
            apiClient.createContentIntent(
                data.category ?: "",
                data.summary,
                data.group,
                null,
                context,
                data.extras
            )
        )

        return builder.build()
    }
}
