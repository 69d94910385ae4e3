/*
 * Reads a stored config string, decodes it into a config response and maps it to a result. The
 * result is empty when the string is null or empty or when any step throws. The companion's sync
 * entry point derives the account state from that result, updates the stored user identifiers, and
 * then submits a config-synced task. Failures in fetching and in uid syncing are only logged, so
 * the task is still submitted after them.
 */
package unnamed

import android.content.Context
import com.moengage.core.internal.model.network.config.ConfigResponse
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * This class reads from the data provided by the config storage.
 *
 * @see ConfigMapper
 */
class RemoteConfigFetcher {

    @Suppress("NestedBlockDepth", "TooGenericExceptionCaught")
    fun fetchConfig(sdkInstance: SdkInstance, context: Context): ConfigResult {
        // Created before the try so that the catch block has an empty result to return.
        val result: ConfigResult = ConfigResultFactory.empty()
        try {
            sdkInstance.logger.log { "fetchConfig() : Fetching config from API response files" }
            val rawConfig = AppStateChecker.getTracker(sdkInstance, context).configResponseSource.getConfigString()

            sdkInstance.logger.log { "fetchConfig() : Response from source: $rawConfig" }

            if (!rawConfig.isNullOrEmpty()) {
                ConfigMapper()
                // A malformed string makes JSONObject throw into the catch before decoding starts;
                // the parsed object is used only for logging.
                val configJson = JSONObject(rawConfig)
                sdkInstance.logger.log { "fetchConfig() : Config json: $configJson" }
                // ignoreUnknownKeys lets the stored string carry fields that ConfigResponse does
                // not declare without failing the decode.
                val json = Json { ignoreUnknownKeys = true }
                val configResponse = json.decodeFromString(ConfigResponse.serializer(), rawConfig)
                return ConfigMapper.map(configResponse)
            }
            return ConfigResultFactory.empty()
        } catch (t: Throwable) {
            // The throwable is logged, and the empty result is returned instead of propagating it.
            sdkInstance.logger.log(1, t) { "fetchConfig() : Exception: " }
            return result
        }
    }

    companion object {
        /**
         * Sets the account state from the fetched config (suspended only when its app state is
         * "blocked"), copies the stored uid into the user identifiers when configured, and then
         * always submits the synced task.
         */
        @JvmStatic
        fun syncRemoteConfig(sdkInstance: SdkInstance, context: Context) {
            // A null response or app state counts as active. Only the exact string "blocked"
            // suspends the account, so "Blocked" would leave it active.
            val appState = RemoteConfigFetcher().fetchConfig(sdkInstance, context).response?.appState
            SdkStates.getSdkState(sdkInstance).handleAccountState(
                context,
                if (appState == "blocked") AccountState.ACCOUNT_SUSPENDED else AccountState.ACCOUNT_ACTIVE
            )

            val identityHandler = AppStateChecker.getController(sdkInstance).handler.identityHandler
            val handlerInstance = identityHandler.sdkInstance
            try {
                handlerInstance.logger.log { "syncUid() : Syncing uid identifier" }
                // The uid is synced only when the identifier keys are non-empty and include "uid",
                // and the stored uid is non-empty.
                if (handlerInstance.remoteConfig.trackingConfig.identifierKeys.isEmpty()) {
                    handlerInstance.logger.log { "syncUid() : No identifiers configured, skipping" }
                } else if (!handlerInstance.remoteConfig.trackingConfig.identifierKeys.contains("uid")) {
                    handlerInstance.logger.log { "syncUid() : uid is not a configured identifier, skipping" }
                } else {
                    val repository = AppStateChecker.getTracker(handlerInstance, context).configResponseSource
                    val uid = repository.getUid()
                    if (!uid.isNullOrEmpty()) {
                        // A missing identifier map is treated as empty, so the uid then becomes
                        // the only entry.
                        val identifiers = repository.getUserIdentifiers() ?: emptyMap()
                        // An existing uid entry is kept as it is, even if it differs from the
                        // stored uid.
                        if (identifiers.containsKey("uid")) {
                            handlerInstance.logger.log { "syncUid() : uid already present in identifiers" }
                        } else {
                            // The whole map, with the existing identifiers plus uid, is written
                            // back in one store call.
                            repository.storeUserIdentifiers(
                                buildMap {
                                    putAll(identifiers)
                                    put("uid", uid)
                                }
                            )
                        }
                    } else {
                        handlerInstance.logger.log { "syncUid() : uid is empty, skipping" }
                    }
                }
            } catch (t: Throwable) {
                // Errors in uid syncing stop here and do not prevent the synced task below from
                // being submitted.
                handlerInstance.logger.log(1, t) { "syncUid() : Exception: " }
            }

            sdkInstance.logger.log {
                "syncRemoteConfig() : Will submit SDK Remote config synced task."
            }
            TaskHandler.getInstance(sdkInstance).submit(
                ConfigSyncCompleteTask(
                    SdkEventType.SDK_REMOTE_CONFIG_SYNCED,
                    true,
                    EventAttributes.create()
                )
            )
        }
    }
}
