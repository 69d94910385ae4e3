package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** NavState updates of HomeConnectivityCheck: case 2 sets isConnected. */
class BooleanStateUpdate(private val value: Boolean, private val index: Int) : (NavState) -> NavState {
    override fun invoke(state: NavState): NavState = when (index) {
        2 -> state.copy(isConnected = value)
        else -> state
    }
}

/** Sets the connectivity status: 1 offline at first load, 2 offline for over three seconds, 3 back online. */
class ConnectivityStateUpdate(private val status: Int) : (NavState) -> NavState {
    override fun invoke(state: NavState): NavState = state.copy(connectivityStatus = status)
}

/**
 * The analytics sync of the exit popup. AnalyticsManagerImpl sends each event as it is logged; the
 * queued impressions are flushed here (sharedLockTask: under ImpressionTracker's lock, when any are pending).
 */
object AnalyticsSync {
    private val scope = CoroutineScope(Dispatchers.IO)

    fun sync() {
        scope.launch { sharedLockTask() }
    }
}

val AnalyticsManager.analyticsSync: AnalyticsSync get() = AnalyticsSync
