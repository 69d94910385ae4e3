// Stand-in for KMPNotifier's Android platform parts (io.github.mirzemehdi:kmpnotifier, served by no registry here):
// the platform configuration, the channel factory, the permission helper and the notifier built from them.
package com.mmk.kmpnotifier.notification

import android.content.Context

interface NotificationPlatformConfiguration {
    class Android(
        val notificationIconResId: Int,
        val notificationChannelData: NotificationChannelData = NotificationChannelData(),
    ) : NotificationPlatformConfiguration
}

class NotificationChannelData(val id: String = "DEFAULT_NOTIFICATION_CHANNEL_ID", val name: String = "General")

class NotificationChannelFactory(val context: Context, val channelData: NotificationChannelData)

interface PermissionUtil

class AndroidNotifier(
    val context: Context,
    val configuration: NotificationPlatformConfiguration.Android,
    val channelFactory: NotificationChannelFactory,
    val permissionUtil: PermissionUtil,
)
