/*
 * Schedules syncing of crash logs through the SDK's task manager and builds the metadata payload
 * sent with a crash. Handlers are obtained per SDK instance id through getInstance. syncCrashLogs
 * wraps the handler in a SyncCrashTask and submits it as a synchronous job. buildCrashPayload
 * turns the crash id, crash time, device maker and model, and foreground state into a JSON string.
 */
package unnamed

import android.content.Context
import android.os.Build
import unnamed.CrashDeviceInfo as DeviceInfo
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Syncs app crash data to the server. It collects required metadata and builds the crash payload.
 */
internal class CrashSyncHandler private constructor(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) {

    private val tag = "Core_CrashSyncHandler"

    fun syncCrashLogs() {
        try {
            sdkInstance.logger.log { "$tag syncCrashLogs() : " }

            val tManager = sdkInstance.taskManager

            val task = JobInfo(
                tag = "TAG_SYNC_CRASH_LOG",
                isSynchronous = true,
                task = SyncCrashTask(this),
            )
            // Any throwable from building or submitting the job is caught and logged below, so
            // callers never see it.
            tManager.submit(task)
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) { "$tag syncCrashLogs() : " }
        }
    }

    companion object {
        private val instances = InstanceRegistry<CrashSyncHandler>()

        fun getInstance(
            sdkInstance: SdkInstance,
            context: Context,
        ) = instances.getOrPut(
            instanceId = sdkInstance.instanceMeta.instanceId,
            create = { CrashSyncHandler(context, sdkInstance) },
        )

        internal fun buildCrashPayload(crashId: String, crashTime: String): List<KeyValuePair> {

            val metaPayload = buildJsonObject {
                put("crashId", crashId)
                put("crashTime", crashTime)
                DeviceInfo.initialize()
                put("manufacturer", Build.MANUFACTURER)
                put("model", Build.MODEL)
                // The foreground flag is read at the moment the payload is built, not when the
                // crash happened.
                put(
                    "appState",
                    if (DebugFlags.isForeground) {
                        "foreground"
                    } else {
                        "background"
                    },
                )
            }

            // The whole JSON object goes in as one string value under the single key "meta", so
            // the result always has exactly one pair.
            return listOf(KeyValuePair("meta", metaPayload.toString()))
        }
    }
}
