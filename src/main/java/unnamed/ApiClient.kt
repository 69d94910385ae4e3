package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Builds the PendingIntents of posted notifications: the app's launch intent carrying the landing url as
 * its data, the campaign and message ids that NotificationClickHandler reads, and the push extras.
 */
class ApiClient {

    fun createContentIntent(
        landingUrl: String,
        promoIds: String?,
        episodeIds: String?,
        sessionId: Int?,
        context: Context,
        notificationData: Bundle?
    ): PendingIntent {
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()).apply {
            notificationData?.let { putExtras(it) }
            if (landingUrl.isNotEmpty()) data = Uri.parse(landingUrl)
            putExtra("campaignId", promoIds)
            putExtra("messageId", episodeIds)
            sessionId?.let { putExtra("notif_id", it) }
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        return PendingIntent.getActivity(
            context,
            RandomNumbers.randomNumber(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
