package unnamed

import android.os.Process
import android.os.SystemClock
import android.util.Log

/** Logs navigation milestones of the app start. */
object NavigationLogger {
    fun onStartDestinationResolved() {
        Log.i("Navigation", "start destination resolved ${SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()} ms after process start")
    }
}
