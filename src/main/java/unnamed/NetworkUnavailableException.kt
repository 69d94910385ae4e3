package unnamed

import android.util.Log
import java.io.IOException

/** The network client's error for a call that was cancelled or found no network; callers match it as an IOException. */
class NetworkUnavailableException : IOException("Network unavailable")

/** The network client's debug log line. */
internal fun String.log() {
    Log.d("NetworkClient", this)
}
