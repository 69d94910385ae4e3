// Stand-in for the Freshchat support-chat SDK (not served by any registry): keeps the user in
// memory, generates no restore id and opens no conversation screen.
package com.freshchat.consumer.sdk

import android.content.Context
import android.os.Bundle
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

    fun setUser(user: FreshchatUser): Freshchat = apply { this.user = user }

    fun setUserProperties(properties: Map<String, String>) {
        userProperties.putAll(properties)
    }

    companion object {
        private val instance = Freshchat()

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance

        @JvmStatic
        fun resetUser(context: Context) {
            instance.user = FreshchatUser()
            instance.userProperties.clear()
        }

        @JvmStatic
        fun showConversations(context: Context) {}

        @JvmStatic
        fun isFreshchatNotification(message: RemoteMessage): Boolean = false

        @JvmStatic
        fun handleFcmMessage(context: Context, message: RemoteMessage) {}

        @JvmStatic
        fun handleFcmMessage(context: Context, extras: Bundle) {}
    }
}
