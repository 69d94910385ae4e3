/*
 * Tracks a work item's network constraint by listening to the connectivity service.
 * observeConstraints turns network callbacks into a Flow of booleans. It registers for the
 * constraint's network request, or for the default network when there is none, and unregisters
 * when collection stops. isCurrentlyConstrained returns false for work without a network request
 * and throws for any other work.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import androidx.annotation.RequiresApi
import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@RequiresApi(24)
public class NetworkRequestConstraintController(
    private val connectivityManager: ConnectivityManager,
    private val timeoutMillis: Long = 1000L,
) : WorkConstraintController {

    /**
     * True only when the work's constraints carry a network request; isCurrentlyConstrained uses
     * this to choose between returning false and throwing.
     */
    override fun hasNetworkRequest(value: WorkSpec): Boolean =
        value.constraints.requiredNetworkRequest != null

    override fun isCurrentlyConstrained(value: WorkSpec): Boolean {
        if (!hasNetworkRequest(value)) return false

        throw IllegalStateException(
            "isCurrentlyConstrained() must never be called on" +
                "NetworkRequestConstraintController. isCurrentlyConstrained() is" +
                " called only on older platforms where NetworkRequest isn't" +
                " supported"
        )

        return false
    }

    override fun observeConstraints(constraints: Constraints): Flow<Boolean> {
        val networkRequest = constraints.requiredNetworkRequest
        return callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                // Emits true when a matching network appears and false when it is lost.
                override fun onAvailable(network: Network) {
                    trySend(true)
                }

                override fun onLost(network: Network) {
                    trySend(false)
                }
            }
            try {
                if (networkRequest != null) {
                    connectivityManager.registerNetworkCallback(networkRequest, callback)
                } else {
                    connectivityManager.registerDefaultNetworkCallback(callback)
                }
            } catch (securityException: SecurityException) {
                close(securityException)
            }
            // Suspends the producer until the flow is cancelled or closed, then unregisters the
            // callback.
            awaitClose {
                try {
                    connectivityManager.unregisterNetworkCallback(callback)
                } catch (exception: Exception) {
                    // The callback may never have been registered.
                }
            }
        }
    }
}
