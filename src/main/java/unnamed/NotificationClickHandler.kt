/*
 * Handles a tap on a notification by sending session parameters and a notification_click event,
 * then passing MoEngage pushes to the pushbase module. The user id comes from the data store, and
 * the message and campaign ids come from the intent extras. Only pushes whose push_from extra is
 * moengage reach the second step.
 */
package unnamed

import android.content.Intent
import com.moengage.pushbase.internal.a as PushClickHandler
import unnamed.NotificationAnalytics as AnalyticsTracker
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

class NotificationClickHandler(
    private val host: LoggingInterceptor,
    private val intent: Intent,
) {
    suspend fun run() {
        // The stored USER_ID value has to be a Number for this cast to succeed.
        val userIdNumber = (host.dataStoreManager.getData(DataStoreKey.USER_ID) as Number).toLong()
        val messageId = intent.getStringExtra("messageId") ?: ""
        val campaignId = intent.getStringExtra("campaignId") ?: ""
        val userId = userIdNumber.toString()
        // The campaign id is preferred when present; with campaignId "" and messageId "m1" the
        // value is "m1". The event below makes the same choice inline.
        val subV2 = if (campaignId.isEmpty()) messageId else campaignId
        AnalyticsTracker.setSessionParams(
            mapOf(
                "user_id" to userId,
                "app_launch_source" to "notification",
                "app_sub_source" to messageId,
                "app_sub_source_v2" to subV2,
            ),
        )
        AnalyticsTracker.trackEvent(
            "notification_click",
            mapOf(
                "campaign_id" to campaignId,
                "message_id" to messageId,
                "user_id" to userId,
                "app_launch_source" to "notification",
                "app_sub_source" to messageId,
                "app_sub_source_v2" to (if (campaignId.isNotEmpty()) campaignId else messageId),
            ),
        )
        val extrasAtClick = intent.extras?.toString()
        val pushFrom = intent.getStringExtra("push_from")
        if (pushFrom == "moengage") {
            val pushHandler = PushClickHandler.getInstance()
            val appContext = host.context
            val intentExtras = intent.extras
            // Without extras nothing can be passed on, so a log entry is written and the handler
            // stops.
            if (intentExtras == null) {
                Logger.log(message = PushLogMessage(pushHandler, 2))
                return
            }
            MoEngageBridge.initializeFromPayload(appContext, intentExtras)
            com.moengage.pushbase.internal.a.a()
            val payload = com.moengage.pushbase.internal.a.b(intentExtras)
            // When b returns a non-null result for the extras, f receives the context, that result
            // and the intent; otherwise a different PushLogMessage is logged.
            if (payload != null) {
                com.moengage.pushbase.internal.a.a().f(appContext, payload, intent)
            } else {
                Logger.log(message = PushLogMessage(pushHandler, 3))
            }
        }
    }
}
