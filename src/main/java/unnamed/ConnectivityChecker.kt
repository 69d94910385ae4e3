package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device is online, as the repositories check it before each request. The first commit
 * names this one interface ContentRepository, AppDispatcherProvider and NetworkConnectivity, and its
 * implementation ConnectivityChecker and NetworkConnectivityImpl; Java code holds it as ConnectivityObserver.
 */
interface ContentRepository {
    fun isConnected(): Boolean
}

interface ConnectivityObserver : ContentRepository

/** Holds the current connectivity; DefaultNetworkCallback keeps it up to date. */
open class ConnectivityChecker(initialIsConnected: Boolean) : ConnectivityObserver {
    private val state = MutableStateFlow(initialIsConnected)
    val connectivityFlow: StateFlow<Boolean> get() = state

    override fun isConnected(): Boolean = state.value

    fun update(isConnected: Boolean) {
        state.value = isConnected
    }
}

object ConnectivityCheckerKt {
    /** Online when the network has internet capability. */
    @JvmStatic
    fun getNetworkType(capabilities: NetworkCapabilities?): Boolean =
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}

/** Reports the default network's changes to the checker. */
class DefaultNetworkCallback(
    private val connectivityChecker: ConnectivityChecker,
    private val connectivityManager: ConnectivityManager,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) =
        connectivityChecker.update(ConnectivityCheckerKt.getNetworkType(connectivityManager.getNetworkCapabilities(network)))

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) =
        connectivityChecker.update(ConnectivityCheckerKt.getNetworkType(networkCapabilities))

    override fun onLost(network: Network) = connectivityChecker.update(false)
}
