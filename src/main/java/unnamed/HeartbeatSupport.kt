package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Player states a watch heartbeat reports (HeartbeatTracker). */
enum class HeartbeatState(val value: String) { STOPPED("stopped") }

/** The network state a heartbeat reports, as the connectivity checker sees it. */
enum class NetworkType { CONNECTED, DISCONNECTED }

/** The connectivity implementation under the name HeartbeatTracker casts to. */
typealias ContentRepositoryImpl = ConnectivityChecker

val ConnectivityChecker.networkTypeState: StateFlow<NetworkType>
    get() = MutableStateFlow(if (isConnected()) NetworkType.CONNECTED else NetworkType.DISCONNECTED)

/** Receives a heartbeat post's result; nothing is read from it. */
class HeartbeatCollector : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {}
}
