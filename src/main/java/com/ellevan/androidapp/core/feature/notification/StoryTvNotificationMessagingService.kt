/*
 * Receives Firebase Cloud Messaging callbacks. A new token goes to analytics and, when a default
 * push SDK instance exists, to that instance. Each incoming message is first passed to
 * NotificationTracker. If notifications may be posted, the message is then routed to Freshchat, to
 * the push SDK, or tracked as a non-MoEngage push. Push SDK payloads are decoded into
 * DefaultParams to choose between rendering through PushHelper and the alternate handler. Tracking
 * runs as coroutines on the tracker's scope, so onMessageReceived does not wait for it.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.ellevan.androidapp.core.feature.notification

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.a
import com.ellevan.androidapp.core.feature.notification.data.DefaultParams
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.android.ext.android.getKoinScope
import unnamed.AnalyticsTracker2 as AnalyticsDispatcher
import unnamed.AnalyticsEvent
import unnamed.NotificationAnalytics as AnalyticsTracker
import androidx.core.content.ContextCompat as ContextPermissions
import unnamed.Logger
import unnamed.NotificationTracker
import unnamed.PushController
import unnamed.PushControllerFactory
import unnamed.PushControllerRegistry
import unnamed.PushHelper
import unnamed.PushHelperLogMessage
import unnamed.PushTokenTask
import unnamed.InstanceManagerLog as SdkInstanceManager
import unnamed.processMessage
import kotlin.LazyThreadSafetyMode

class StoryTvNotificationMessagingService: FirebaseMessagingService() {

    /**
     * Resolved from the Koin scope on first use and shared by all messages this service handles.
     * SYNCHRONIZED keeps racing callbacks to a single lookup.
     */
    private val notificationTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<NotificationTracker>()
    }

    /**
     * Payload keys that DefaultParams does not declare are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun onNewToken(token: String) {
        AnalyticsDispatcher.handleEvent(AnalyticsEvent.PushToken(token))
        val helper = a.a()
        val context = applicationContext
        // Hands the token to the push SDK's default instance, if one is initialised
        val defaultInstance = SdkInstanceManager.defaultInstance
        // With no default instance the token is only logged here and never reaches PushTokenTask.
        if (defaultInstance == null) {
            Logger.print(message = PushHelperLogMessage(helper, 1))
            return
        }
        // Reuses the controller cached under the instance id and builds one with
        // PushControllerFactory only when none is cached.
        val controller = PushControllerRegistry.cache.getOrCreate(
            defaultInstance.meta.instanceId,
            PushControllerFactory(defaultInstance, 9)
        ) as PushController
        controller.sdkInstance.getTaskHandler().execute(PushTokenTask(5, controller, token, context, "App"))
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        message.data.let { map ->
            message.from
            map.toString()

            val tracker = notificationTracker
            tracker.scope.launch { tracker.processMessage(message) }

            // Below Android 13 no runtime permission is needed to post. From 13 on, without
            // POST_NOTIFICATIONS the message only reaches the tracker call above.
            if (
                (Build.VERSION.SDK_INT) < Build.VERSION_CODES.TIRAMISU ||
                ContextPermissions.checkSelfPermission(this@StoryTvNotificationMessagingService, "android.permission.POST_NOTIFICATIONS")  == PackageManager.PERMISSION_GRANTED
            ){
                try {
                    // Freshchat messages return early and get no appearance tracking here.
                    if (Freshchat.isFreshchatNotification(message)) {
                        Freshchat.handleFcmMessage(this, message)
                        return
                    }

                    val sdkInstance = PushHelper.getInstance()

                    val payload = message.data

                    // Only push SDK payloads reach the decoding branch; all others are tracked
                    // with a null medium.
                    if (sdkInstance.isPlatformPush(payload)) {
                        try {
                            // Converts the data map to JSON and back so the typed DefaultParams
                            // can be read from string values. A decode failure lands in the inner
                            // catch, which still records the appearance with no payload.
                            val params = json.decodeFromString<DefaultParams>(json.encodeToString(payload.mapValues { it.value.toString() }))
                            params.toString()
                            if(params.renderLocally){
                                PushHelper.getInstance().handlePayload(applicationContext, payload)
                                // Copies every data entry into a string Bundle for the tracker.
                                val bundle = Bundle().apply { payload.forEach { (k,v) -> putString(k, v) } }
                                notificationTracker.trackNotificationAppeared(
                                    message = message,
                                    payload = bundle,
                                    notificationMedium = "mo_engage"
                                )
                            }else{
                                a.a().a(applicationContext, payload)
                                logNotificationAppeared(message, params)
                            }
                        }catch (ee: Exception){
                            ee.printStackTrace()
                            notificationTracker.trackNotificationAppeared(
                                message = message,
                                payload = null,
                                notificationMedium = "mo_engage"
                            )
                        }
                    }else{
                        //non-mo engage
                        notificationTracker.trackNotificationAppeared(
                            message = message,
                            payload = null,
                            notificationMedium = null
                        )
                    }
                }catch (e:Exception){
                    // Any other exception is printed and swallowed, so the message may end up
                    // untracked.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Launches onNotificationAppeared on the tracker's own scope, so the caller returns before the
     * event is recorded.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun NotificationTracker.trackNotificationAppeared(
        message: RemoteMessage,
        payload: Bundle?,
        notificationMedium: String?,
    ) {
        scope.launch {
            onNotificationAppeared(
                message,
                payload,
                notificationMedium
            )
        }
    }

    /**
     * A missing appSubSourceV2 falls back to the message id. Null ids and campaign ids become the
     * text "null" through toString.
     */
    private fun logNotificationAppeared(message: RemoteMessage, params: DefaultParams) {
        AnalyticsTracker.logEvent(
            "notification_appeared",
            mapOf(
                "message_id" to message.messageId.toString(),
                "campaign_id" to params.campaignId.toString(),
                "app_sub_source" to "mo_engage",
                "app_sub_source_v2" to (params.appSubSourceV2 ?: message.messageId.toString()),
            )
        )
    }

}
