/*
 * Posts a system notification built from a caller-supplied DSL block. The block fills a
 * NotificationBuilder, whose id, title, body and data map drive the rest: data becomes extras on
 * the app's launch intent, and the id serves both as the PendingIntent request code and as the
 * notification id. After activityTracker.track(), the notification is built and posted on a lazily
 * created IO coroutine scope.
 */
package unnamed

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.mmk.kmpnotifier.notification.Notifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AndroidNotifier(
    private val context: Context,
    private val iconResolver: PayGateSettings,
    private val activityTracker: PaymentGateway,
    private val notifierConfig: EventBus
) : Notifier {
    /**
     * Created on first use; jobs launched on it are not tied to any lifecycle here.
     */
    private val scope: Lazy<CoroutineScope> = lazy { CoroutineScope(Dispatchers.IO) }

    override fun showNotification(block: NotificationBuilder.() -> Unit) {
        val notificationBuilder = NotificationBuilder()
        notificationBuilder.block()

        // notifierConfig must really be a NotificationConfig2, or this cast throws
        // ClassCastException before anything is posted.
        val notificationConfig = notifierConfig as NotificationConfig2
        val currentContext = notificationConfig.context
        // On API 33+ a missing POST_NOTIFICATIONS grant is only logged and posting still goes
        // ahead; the check uses the config's context, not the constructor's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                currentContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.w(
                "AndroidNotifier",
                "You need to ask runtime notification permission (Manifest.permission.POST_NOTIFICATIONS) in your activity"
            )
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            ?: return

        val data = notificationBuilder.data

        val id = notificationBuilder.id
        // Two posts with the same id share one PendingIntent; FLAG_UPDATE_CURRENT makes the later
        // extras replace the earlier, e.g. two posts with id 5 both open with the second's data.
        val uniqueRequestCode = id

        val launchIntent =
            context.applicationContext.packageManager.getLaunchIntentForPackage(context.applicationContext.packageName)
                ?.apply {
                    // Marker extra, with key equal to value, lets the launched activity recognise
                    // a notification click.
                    putExtra(
                        "com.pellalix.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK",
                        "com.pellalix.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK"
                    )
                    data.forEach {
                        putExtra(it.key, it.value)
                    }
                    // When data holds Notifier.URL_KEY, its value is parsed into the intent's data
                    // URI so the activity can route by link.
                    data[Notifier.URL_KEY]?.let {
                        this.data = Uri.parse(it)
                    }
                }


        // CLEAR_TOP closes activities above an existing instance of the launch activity instead of
        // stacking a new one on top.
        launchIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_IMMUTABLE is required for PendingIntents on API 31+.
        val pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getActivity(
            context,
            uniqueRequestCode,
            launchIntent,
            pendingIntentFlags
        )

        activityTracker.track()

        scope.value.launch {
            // The channel named by iconResolver.channelId must already exist on API 26+ for this
            // to show.
            val notification = NotificationCompat.Builder(context, iconResolver.channelId)
                .setSmallIcon(iconResolver.smallIcon)
                .setContentTitle(notificationBuilder.title)
                .setContentText(notificationBuilder.body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()
            // Posting under an id already shown replaces that notification.
            notificationManager.notify(uniqueRequestCode, notification)
        }
    }


}
