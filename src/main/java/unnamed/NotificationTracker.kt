package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.koin.mp.KoinPlatform
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/** What the notification trackers share: context, stored user id, analytics and their scope. */
class NotificationTracker(
    val context: Context,
    val dataStoreManager: DataStoreManager,
    val analyticsManager: AnalyticsManager,
    notificationManager: StoryTvNotificationManager,
) {
    val scope = ScopeFactory()()
    private val trackNotificationAppeared = TrackNotificationAppeared(notificationManager, analyticsManager)

    suspend fun onNotificationAppeared(message: RemoteMessage, payload: Bundle?, notificationMedium: String?) =
        trackNotificationAppeared(message, payload ?: Bundle(), notificationMedium)
}

/** Tracks a dismissed notification with the ReviewPromptManager Koin holds. */
suspend fun TrackDismissNotification(intent: Intent) =
    NotificationDismissTracker(intent.extras ?: Bundle(), KoinPlatform.getKoin().get<ReviewPromptManager>())()
