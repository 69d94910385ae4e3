package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.ellevan.androidapp.core.feature.notification.NotificationDismissBroadcastReceiver
import com.storymax.reels.shorts.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Shared part of the notification builders: the NotificationCompat.Builder for a NotificationData and the
 * image step. StoryTvNotificationManager puts the payload's channel id in `title` (the channel
 * ensureNotificationChannel makes), its title in `channel` and its body in `tag`. A dismissed notification
 * reaches NotificationDismissBroadcastReceiver (TRACK_DISMISS_NOTIFICATION) with the payload's extras.
 */
open class BaseNotificationBuilder(@JvmField val context: Context, @JvmField val apiClient: ApiClient) {

    fun createBuilder(data: NotificationData): NotificationCompat.Builder =
        NotificationCompat.Builder(context, data.title ?: "Default")
            .setSmallIcon(R.drawable.notif_logo_60_80)
            .setContentTitle(data.channel)
            .setContentText(data.tag)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDeleteIntent(PendingIntent.getBroadcast(context, data.hashCode(),
                Intent(context, NotificationDismissBroadcastReceiver::class.java).setAction("TRACK_DISMISS_NOTIFICATION")
                    .putExtras(data.extras ?: Bundle()), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

    /**
     * Loads [imageUrl] and hands the bitmap to [onLoaded] with true; without a url or when loading
     * fails it gets [placeholder] decoded (null for a vector/shape drawable) and false.
     */
    suspend fun loadLargeIcon(imageUrl: String?, placeholder: Int, onLoaded: Function2<Bitmap?, Boolean, Any?>) {
        val bitmap = withContext(Dispatchers.IO) {
            runCatching { imageUrl?.takeIf { it.isNotEmpty() }?.let { URL(it).openStream().use(BitmapFactory::decodeStream) } }.getOrNull()
        }
        if (bitmap != null) onLoaded(bitmap, true)
        else onLoaded(BitmapFactory.decodeResource(context.resources, placeholder), false)
    }
}
