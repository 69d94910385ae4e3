package unnamed

import android.content.Context
import android.media.MediaRouter2
import android.os.Looper
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.SuitableOutputChecker
import java.util.concurrent.Executor

/** Watches whether the selected audio output suits playback (RouteMonitorProxy and its two monitors). */
interface RouteMonitor {
    fun release()
    fun initialize(onUpdate: SuitableOutputChecker.Callback, context: Context, callbackLooper: Looper, executionLooper: Looper, whenReleaseRequested: Clock)
    fun isActive(): Boolean
}

/** Constructor tag of the monitors. */
class PrivateConstructorTag

/** Reports a changed suitability to the callback. */
class SourceAdapter(private val onUpdate: SuitableOutputChecker.Callback, private val kind: Int) :
    BackgroundThreadStateHandler.StateChangeListener<Boolean> {
    override fun onStateChanged(oldState: Boolean, newState: Boolean) {
        if (oldState != newState) onUpdate.onSelectedOutputSuitabilityChanged(newState)
    }
}

/** Runs router callbacks on the state's background thread. */
class RouteCallbackAdapter(private val state: BackgroundThreadStateHandler<Boolean>, private val kind: Int) : Executor {
    override fun execute(command: Runnable) = state.runInBackground(command)
}

class MediaRouteCallback(private val monitor: RouteMonitorProxy.MediaRouter2Monitor) : MediaRouter2.RouteCallback()

/** Rechecks the selected routes whenever the system routing controller changes. */
class MediaControllerCallback(private val monitor: RouteMonitorProxy.MediaRouter2Monitor) : MediaRouter2.ControllerCallback() {
    override fun onControllerUpdated(controller: MediaRouter2.RoutingController) {
        monitor.state.setStateInBackground(RouteMonitorProxy.MediaRouter2Monitor.hasSuitableSelectedRoute(monitor.router))
    }
}
