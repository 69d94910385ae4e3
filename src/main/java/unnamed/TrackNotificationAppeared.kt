/*
 * Reads the user id from DataStore, then parses the push message. If parsing yields a
 * notification, it is shown, user_id is set as a user property and notification_appeared is
 * logged. If parsing returns null, nothing is shown or logged, though the user id has still been
 * read.
 */
package unnamed

import android.os.Bundle

import com.google.firebase.messaging.RemoteMessage
import unnamed.notifnames.X0

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

/**
 * Shows the notification parsed from a push message and tracks `notification_appeared`
 * using `user_id` fetched from DataStore.
 */
class TrackNotificationAppeared(

    private val notificationManager: StoryTvNotificationManager,
    private val analyticsManager: AnalyticsManager
) {

    suspend operator fun invoke(
        remoteMessage: RemoteMessage,
        extras: Bundle,
        subSource: String?
    ) {
        // The stored value is cast to Number, so a missing or non-numeric entry throws here,
        // before the message is parsed.
        val userId = (notificationManager.dataStoreManager
            .getData(DataStoreKey.USER_ID) as Number).toLong()

        notificationManager.parseRemoteMessage(remoteMessage, extras)?.let { notification ->

            notificationManager.showNotification(notification)

            analyticsManager.setUserProperties(mapOf("user_id" to userId.toString()))

            // Track notification_appeared
            val params = mapOf(
                "campaign_id" to (notification.summary ?: remoteMessage.X0() ?: ""),
                "app_sub_source" to (subSource ?: notification.group ?: remoteMessage.X0() ?: ""),
                "app_sub_source_v2" to (notification.group ?: remoteMessage.X0() ?: ""),
                "user_id" to userId.toString()
            )
            analyticsManager.logEvent("notification_appeared", params, listOf(AnalyticsSdk.ALL))
        }
    }
}
