package unnamed

import android.content.Context

/** The notifier's Android configuration (KMPNotifier's permission util): the context notifications are posted from. */
class NotificationConfig2(val context: Context) : com.mmk.kmpnotifier.notification.PermissionUtil
