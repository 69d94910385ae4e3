// Stand-in for KMPNotifier's Android platform parts (io.github.mirzemehdi:kmpnotifier, served by no registry here):
// the platform configuration, the channel factory, the permission helper and the notifier built from them.
package com.mmk.kmpnotifier.notification

import android.content.Context

interface NotificationPlatformConfiguration {
    class Android(
        val notificationIconResId: Int,
        val notificationChannelData: NotificationChannelData = NotificationChannelData(),
        val showPushNotification: Boolean = true,
    ) : NotificationPlatformConfiguration {
        /** Whether a push with a notification part is shown as a local notification (the app's copy's name). */
        val isHandledNotification: Boolean get() = showPushNotification
    }
}

class NotificationChannelData(val id: String = "DEFAULT_NOTIFICATION_CHANNEL_ID", val name: String = "General")

class NotificationChannelFactory(val context: Context, val channelData: NotificationChannelData) {
    /** Creates the configured channel (Android 8 and later), as the library does before posting. */
    fun createChannels() {
        if (android.os.Build.VERSION.SDK_INT < 26) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager ?: return
        manager.createNotificationChannel(
            android.app.NotificationChannel(channelData.id, channelData.name, android.app.NotificationManager.IMPORTANCE_DEFAULT)
        )
    }
}

interface PermissionUtil

class AndroidNotifier(
    val context: Context,
    val configuration: NotificationPlatformConfiguration.Android,
    val channelFactory: NotificationChannelFactory,
    val permissionUtil: PermissionUtil,
)
