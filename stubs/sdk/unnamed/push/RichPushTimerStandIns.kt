// Stand-ins for the MoEngage rich-notification SDK's timer-template pieces (the SDK is served by no registry) that the
// first commit's copy of its TimerTemplateBuilder (unnamed/NotificationViewUpdater.java) calls: called members only.
package unnamed.push

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import unnamed.SdkInstance2

/** A rich-push template's style (the SDK's Style); unnamed.BackgroundStyle is the one in use. */
interface ViewStyle

/** The template a notification is built from: its collapsed and expanded parts, as the builder logs them. */
class NotificationConfig(@JvmField val collapsedTemplate: Any?, @JvmField val expandedTemplate: Any?)

/** The notification's meta data (builder, payload) as the builder keeps it. */
class PrefsHolder

/** The template helper the builder makes for its SDK instance. */
class RangeFormatter(@JvmField val sdkInstance: SdkInstance2)

/** A timer's span: its start and end times in milliseconds. */
class TimerSpec(@JvmField val start: Long, @JvmField val end: Long)

/** The timer template's progress: the percentage shown (-1 or lower: no bar) and the timer. */
class ProgressState(@JvmField val progress: Int, @JvmField val timer: TimerSpec)

/** A chronometer widget's properties: the key of its display format. */
class ChronometerProperties(@JvmField val formatKey: String?)

/** A chronometer widget of a template (the copy names it ActivityLogMessage): its style and properties. */
class ActivityLogMessage(@JvmField val style: ViewStyle?, @JvmField val template: ChronometerProperties)

/** The SDK's table of chronometer display formats by format key. No file holds its entries, so the stand-in knows
 *  none and no chronometer format is set. */
object MessageCache {
    @JvmField val chronometerFormats: Map<String?, String> = emptyMap()
}

object TimerUtils {
    /** The time left between the two times, in milliseconds (a guess from the name and its caller: no file holds the body). */
    @JvmStatic fun remainingTime(start: Long, end: Long): Long = end - start

    /** A guess (no file holds the body): a progress update is taken to be an exact alarm, so the bar needs that
     *  permission (granted below Android 12). */
    @JvmStatic fun canShowProgress(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return false
        return alarmManager.canScheduleExactAlarms()
    }
}

object DeviceUtils {
    /** A guess (no file holds the body): decorated custom views (the expanded layout's own message lines) exist from
     *  Android 7.0. */
    @JvmStatic fun hasExpandedLayout(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}

/** The builder's log line with a value (only kind 15, the chronometer's format, is built). */
class BoundMessage(private val owner: Any, private val kind: Int, private val value: Any?) : () -> String {
    override fun invoke(): String = "RichPush_6.6.0_TimerTemplateBuilder setUpChronometer() : format: $value"
}

/** The builder's log line (only kind 15, progress that can't be shown, is built); its text is in no file, so only
 *  the method prefix is logged. */
class ReceiverMessage(private val owner: Any, private val kind: Int) : () -> String {
    override fun invoke(): String = "RichPush_6.6.0_TimerTemplateBuilder setUpProgressBar() : "
}
