package unnamed

import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The notification trackers' static analytics calls (AnalyticsTracker.* in the first commit), on the Koin AnalyticsManager. */
object NotificationAnalytics : KoinComponent {
    private val analytics by inject<AnalyticsManager>()

    fun setSessionParams(params: Map<String, String>) = analytics.setSuperProperties(params)

    fun trackEvent(name: String, params: Map<String, String>) = analytics.logEvent(name, params, listOf(AnalyticsSdk.ALL))

    fun logEvent(name: String, params: Map<String, String>) = trackEvent(name, params)
}

/** The first step for every incoming message: its data payload is logged. */
fun NotificationTracker.processMessage(message: RemoteMessage) {
    Log.d("NotificationTracker", "Message data payload: ${message.data}")
}
