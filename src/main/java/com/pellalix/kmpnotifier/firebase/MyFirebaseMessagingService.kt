/*
 * Receives Firebase push events and passes them to every listener registered in
 * PushNotificationDispatcher. A new token goes into each listener's tokenFlow. A message with a
 * notification part resolves PayGateConfig from the dispatcher's Koin scope to decide whether to
 * show a local notification. After that, the data payload, tagged with the click action, goes to
 * each payloadFlow. Finally, each listener either receives a ReceivedNotification on its
 * notificationFlow or has the message passed to the Freshchat SDK. Every emission uses tryEmit, so
 * nothing here suspends.
 */
package com.pellalix.kmpnotifier.firebase

import android.os.Bundle
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random
import org.koin.core.component.KoinScopeComponent
import unnamed.AndroidNotifier
import unnamed.KmpNotifierLogger
import unnamed.NotificationContent
import com.mmk.kmpnotifier.notification.Notifier
import unnamed.PayGateConfig
import unnamed.PayGateSettings
import unnamed.PushNotificationDispatcher
import unnamed.ReceivedNotification

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object
    {
        const val NO_FLAGS = 0
    }
    private val repository: PushNotificationDispatcher by lazy {
        PushNotificationDispatcher
    }
    private val notifier: Notifier by lazy {
        // Created on first use, with the service itself acting as the notifier's context.
        AndroidNotifier(this)
    }

    override fun onNewToken(token: String) {
        KmpNotifierLogger.logger.log("FirebaseMessaging: onNewToken is called")
        val listeners = repository.listeners
        for (index in 0 until listeners.size) {
            val listener = listeners[index]
            println("NotificationRepositoryImpl: New token received")
            // Every registered listener receives the same token.
            listener.notificationRepository.tokenFlow.tryEmit(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Declared as var because it is replaced below by the copy tagged with the click action.
        var data: Map<String, String> = message.data
        val notification = message.notification
        if (notification != null) {
            val component = repository.koinComponent
            // A scoped component resolves the platform configuration from its own scope
            val config: PayGateConfig = if (component is KoinScopeComponent) {
                component.scope.get<PayGateConfig>()
            } else {
                // An unscoped component resolves the configuration from the root scope.
                component.getKoin().get<PayGateConfig>()
            }
            val f: PayGateSettings? = config as? PayGateSettings
            // A config that is not PayGateSettings counts as handled, so the notification is shown
            // by default.
            val isHandledNotification = f?.isHandledNotification ?: true
            if(isHandledNotification) {
                // The id is picked at random from 0 up to Int.MAX_VALUE - 1, and a missing title
                // or body becomes an empty string.
                notifier.showNotification(
                    NotificationContent(
                        Random.nextInt(0, Int.MAX_VALUE),
                        notification.title.orEmpty(),
                        notification.body.orEmpty(),
                        data
                    )
                )
            }
            val listeners = repository.listeners
            KmpNotifierLogger.logger.log("Received Push Notification notification type message")
            if (listeners.size == 0) {
                KmpNotifierLogger.logger.log("There is no listener to notify onPushNotification")
            }
            // Listeners take no action on notification-only messages
            for (index in 0 until listeners.size) {
                listeners[index]
            }
        }
        // A non-empty payload is tagged with the notification click action
        data = data.takeIf { it.isNotEmpty() }
            ?.plus(
                "com.pellalix.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK" to
                        "com.pellalix.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK"
            )
            ?: data
        // After tagging, data is empty only if the message had no data at all. For example,
        // {"a":"1"} becomes two entries, while {} stays empty.
        if (data.isNotEmpty()) {
            val listeners = repository.listeners
            KmpNotifierLogger.logger.log("Received Push Notification payload data")
            if (listeners.size == 0) {
                KmpNotifierLogger.logger.log("There is no listener to notify onPushPayloadData")
            }
            for (index in 0 until listeners.size) {
                val listener = listeners[index]
                println("NotificationRepositoryImpl: Payload data received: $data")
                // Each listener is given its own string-valued copy of the tagged payload.
                listener.notificationRepository.payloadFlow.tryEmit(data.mapValues { it.value.toString() })
            }
        }
        // This stage runs for every message, with or without a notification part; when there is
        // none, title and body are null.
        val title = notification?.title
        val body = notification?.body
        val listeners = repository.listeners
        KmpNotifierLogger.logger.log("Received Push Notification")
        if (listeners.size == 0) {
            KmpNotifierLogger.logger.log("There is no listener to notify onPushNotificationWithPayloadData")
        }
        for (index in 0 until listeners.size) {
            val notificationRepository = listeners[index].notificationRepository
            println("NotificationRepositoryImpl: Notification received: $title, $body, $data")
            // The payload is the tagged data, so it includes the click-action key whenever the
            // message carried any data.
            val payload = data.mapValues { it.value.toString() }
            // Freshchat messages are handed to the Freshchat SDK instead of the notification flow
            if (payload["source"] == "freshchat_user") {
                val freshchatManager = notificationRepository.freshchatManager
                val bundle = Bundle()
                // Each payload entry is copied into the Bundle as a string extra under the same
                // key.
                for ((key, value) in payload) {
                    bundle.putString(key, value)
                }
                Freshchat.handleFcmMessage(freshchatManager.context, bundle)
                // Skips notificationFlow for this listener only. The check runs again for each
                // listener, so Freshchat is given the message once per listener.
                continue
            }
            notificationRepository.notificationFlow.tryEmit(ReceivedNotification(title, body, payload))
        }
    }
}
