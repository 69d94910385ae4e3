package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

/** Keeps a player's video track choice within a height range. */
class NetworkMonitor {
    fun applyMaxResolution(trackSelector: DefaultTrackSelector, minHeight: Int, maxHeight: Int) {
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setMinVideoSize(0, minHeight)
                .setMaxVideoSize(Int.MAX_VALUE, maxHeight)
        )
    }
}

object ResolutionPolicyHolder {
    const val MIN_RESOLUTION = 144
}

/** The player's config dependency (Koin builds it with no arguments); PlayerPoolManager keeps no reference to it. */
class ConfigRepository2

typealias PlayerPoolDependency = ConfigRepository2

/** What the picture-in-picture window's buttons do, and (invoke) the activity entering or leaving PiP mode. */
interface PipListener {
    fun onPlay()
    fun onPause()
    fun onRewind()
    fun onForward()
    fun invoke(event: PipModeChangeEvent)
}

/** The activity's picture-in-picture mode after a change (FragmentListener's PiP case sends it). */
class PipModeChangeEvent(@JvmField val isInPictureInPictureMode: Boolean)

/** Passes the picture-in-picture buttons' broadcasts to the controller's listener. */
class PipReceiver(private val controller: PipController) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val listener = controller.pipListener ?: return
        when (intent?.action) {
            PipController.PIP_ACTION_PLAY -> listener.onPlay()
            PipController.PIP_ACTION_PAUSE -> listener.onPause()
            PipController.PIP_ACTION_REWIND -> listener.onRewind()
            PipController.PIP_ACTION_FORWARD -> listener.onForward()
        }
    }
}

/** Last constructor dependency of PipController, which keeps it but does not call it. */
class PipActionsProvider
