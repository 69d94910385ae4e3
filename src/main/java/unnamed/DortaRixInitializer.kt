/*
 * When the manager is already initialized, it asks for the available apps payload; otherwise it
 * instantiates the service and initializes the SDK.
 */
package unnamed

class DortaRixInitializer(
    private val holder: DortaRixEcHolder
) {

    suspend fun run() {
        if (holder.manager().isDortaRixInitialized.value) {
            holder.manager().initiateAvailableUpiAppsPayload()
        } else holder.manager().instantiateHyperServiceAndInitSdk()
    }
}
