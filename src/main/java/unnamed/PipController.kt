/*
 * Manages picture-in-picture for the host activity. It builds parameters with a 9:16 aspect ratio
 * and three broadcast remote actions (rewind, play or pause, forward), enters the mode, refreshes
 * the actions when playback changes, and registers a PipReceiver for those broadcasts.
 * pipSupported is computed at construction and, on Android O and above, reads the activity then,
 * so host.getActivity() must already return one when this object is built. Each public method
 * returns early when the feature is missing or the OS is older than O.
 */
package unnamed

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import androidx.activity.ComponentActivity as yc1
import androidx.core.content.ContextCompat
import com.storymax.reels.shorts.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class PipController(
    private val host: ActivityProvider,
    presenter: AppConfigProvider,
    private val actionsProvider: PipActionsProvider
) {
    companion object {
        const val PIP_ACTION_PLAY = "PIP_ACTION_PLAY"
        const val PIP_ACTION_PAUSE = "PIP_ACTION_PAUSE"
        const val PIP_ACTION_REWIND = "PIP_ACTION_REWIND"
        const val PIP_ACTION_FORWARD = "PIP_ACTION_FORWARD"
    }

    var pipListener: PipListener? = null
    var pipReceiver: PipReceiver? = null

    /**
     * Set only by the mode-change listener added in registerPipReceiver, so it stays false until
     * that method has run.
     */
    var pipEnabled = false
    /**
     * This class assigns it only in enterPip, from the result of enterPictureInPictureMode.
     */
    var pipEntered = false

    /**
     * Lazy, so the host is asked for the activity once, on first use, and the same activity is
     * reused afterwards.
     */
    private val activityLazy = lazy { host.getActivity() }
    private val activity: yc1 get() = activityLazy.value
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    private val pipSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    /**
     * The title doubles as content description, and the broadcast is limited to this app's
     * package. Play, pause, rewind and forward use request codes 1 to 4.
     */
    private fun createPipAction(
        iconRes: Int,
        requestCode: Int,
        title: String,
        action: String
    ): RemoteAction {
        val icon = Icon.createWithResource(activity, iconRes)
        val intent = Intent(action).apply {
            setPackage(activity.packageName)
        }
        // Android 12 and above demand an explicit mutability flag. Immutable means the receiving
        // side cannot change the wrapped intent.
        val flags = PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getBroadcast(activity, requestCode, intent, flags)
        return RemoteAction(icon, title, title, pendingIntent)
    }

    /**
     * The middle action shows the opposite of the current state. When isPlaying is true it shows
     * the pause icon and sends PIP_ACTION_PAUSE with code 2; when false it shows play and sends
     * PIP_ACTION_PLAY with code 1.
     */
    private fun buildPipParams(isPlaying: Boolean): PictureInPictureParams {
        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(Rational(9, 16))

        val actions = arrayOf(
            createPipAction(
                iconRes = R.drawable.ic_rewind,
                requestCode = 3,
                title = "rewind",
                action = PIP_ACTION_REWIND
            ),
            createPipAction(
                iconRes = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play,
                requestCode = if (isPlaying) 2 else 1,
                title = if (isPlaying) "Pause" else "Play",
                action = if (isPlaying) PIP_ACTION_PAUSE else PIP_ACTION_PLAY
            ),
            createPipAction(
                iconRes = R.drawable.ic_forward,
                requestCode = 4,
                title = "forward",
                action = PIP_ACTION_FORWARD
            )
        )

        builder.setActions(listOf(*actions))
        // These setters exist only from Android 12 (S). Auto-enter is turned off, so the mode
        // starts only through enterPip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setAutoEnterEnabled(false)
            builder.setSeamlessResizeEnabled(true)
        }

        return builder.build()
    }

    /**
     * Assumes playback is running, so the pause action is offered. Any exception is printed and
     * leaves pipEntered unchanged.
     */
    fun enterPip() {
        if (!pipSupported) return
        try {
            val params = buildPipParams(isPlaying = true)
            activity.setPictureInPictureParams(params)
            pipEntered = activity.enterPictureInPictureMode(params)
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    /**
     * Each call creates a new PipReceiver and adds another mode-change listener.
     */
    fun registerPipReceiver() {
        try {
            if (!pipSupported) return
            pipReceiver = PipReceiver(this)

            activity.addOnPictureInPictureModeChangedListener {
                pipEnabled = activity.isInPictureInPictureMode
            }

            val filter = IntentFilter().apply {
                addAction(PIP_ACTION_PLAY)
                addAction(PIP_ACTION_PAUSE)
                addAction(PIP_ACTION_REWIND)
                addAction(PIP_ACTION_FORWARD)
            }

            runCatching {
                if (Build.VERSION.SDK_INT >= 34) {
                    // API 34 and above call the activity directly, and older versions go through
                    // ContextCompat with the same flags value. A failed registration is swallowed
                    // here.
                    activity.registerReceiver(pipReceiver, filter, 4)
                } else {
                    ContextCompat.registerReceiver(activity, pipReceiver, filter, 4)
                }
            }.onFailure {
                it.message
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updatePipParams(isPlaying: Boolean) {
        // Does nothing outside picture-in-picture or while the activity is finishing or destroyed.
        // Call it when playback toggles so the middle button switches between play and pause.
        if (!pipSupported || !activity.isInPictureInPictureMode) return
        try {
            if (activity.isFinishing || activity.isDestroyed) return
            val params = buildPipParams(isPlaying)
            activity.setPictureInPictureParams(params)
        } catch (e: Exception) {
            e.message
        }
    }
}
