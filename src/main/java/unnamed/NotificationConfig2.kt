package unnamed

import android.content.Context

/** The notifier's Android configuration: the context notifications are posted from. */
class NotificationConfig2(val context: Context)
