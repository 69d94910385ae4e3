// Stand-in for the Freshchat support-chat SDK (not served by any registry): keeps the user in
// memory, hands a new user (one given without a restore id) a restore id computed from the user and
// reports it by the SDK's local broadcast, and opens no conversation screen (it counts the requests).
package com.freshchat.consumer.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage

class FreshchatConfig(val appId: String, val appKey: String)

class FreshchatNotificationConfig {
    var isNotificationInterceptionEnabled = false
        private set

    fun setNotificationInterceptionEnabled(enabled: Boolean): FreshchatNotificationConfig =
        apply { isNotificationInterceptionEnabled = enabled }
}

class FreshchatUser {
    var restoreId: String? = null
    var phoneCountryCode: String? = null
        private set
    var phone: String? = null
        private set

    fun setPhone(countryCode: String, phone: String): FreshchatUser =
        apply { phoneCountryCode = countryCode; this.phone = phone }
}

class Freshchat private constructor() {
    var user = FreshchatUser()
        private set
    val userProperties = mutableMapOf<String, String>()

    fun init(config: FreshchatConfig) {}

    fun setNotificationConfig(config: FreshchatNotificationConfig) {}

    private var context: Context? = null

    fun setUser(user: FreshchatUser): Freshchat = apply {
        this.user = user
        if (user.restoreId == null && user.phone != null) {
            user.restoreId = "rid-" + Integer.toHexString("${user.phoneCountryCode}${user.phone}".hashCode())
            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("com.freshchat.consumer.sdk.UserRestoreIdGenerated")) }
        }
    }

    fun setUserProperties(properties: Map<String, String>) {
        userProperties.putAll(properties)
    }

    companion object {
        private val instance = Freshchat()

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance.apply { this.context = context.applicationContext }

        @JvmStatic
        fun resetUser(context: Context) {
            instance.user = FreshchatUser()
            instance.userProperties.clear()
        }

        /** How many times the conversation screen was asked for. */
        var conversationsShown = 0
            private set

        @JvmStatic
        fun showConversations(context: Context) { conversationsShown++ }

        @JvmStatic
        fun isFreshchatNotification(message: RemoteMessage): Boolean = false

        @JvmStatic
        fun handleFcmMessage(context: Context, message: RemoteMessage) {}

        @JvmStatic
        fun handleFcmMessage(context: Context, extras: Bundle) {}
    }
}
