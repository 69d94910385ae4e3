// Stand-ins for the MoEngage SDK's repository provider and BatchHelper (the SDK is served by no registry): the local repository
// of an instance (the copy CoreLocalRepository), and the batches built from its stored data points. Batches stay in BATCH_DATA:
// there is no engagement server to send them to.
package unnamed

import android.content.Context
import com.moengage.core.internal.model.data.BatchMetaData
import com.moengage.core.internal.model.data.BatchPayload
import com.moengage.core.internal.model.data.BatchSession
import com.moengage.core.internal.model.data.ViewInfo
import com.moengage.core.internal.model.network.data.DeviceTrackingPreference
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.util.UUID

object LocalRepositoryProvider {
    private val repositories = InstanceCache<CoreLocalRepository>()

    fun get(context: Context, sdkInstance: SdkInstance): CoreLocalRepository =
        repositories.getOrCreate(sdkInstance.instanceMeta.instanceId) { CoreLocalRepository(context, sdkInstance, sdkInstance) }
}

object BatchHelper {
    /** Moves the stored data points, up to 100 a batch, into batches; each batch gets the next batch number. */
    fun createAndSaveBatches(context: Context, sdkInstance: SdkInstance2) {
        val instance = sdkInstance as? SdkInstance ?: return
        val repository = LocalRepositoryProvider.get(context, instance)
        synchronized(repository) {
            while (true) {
                val dataPoints = repository.getDataPoints().filterIsInstance<DataPointEntity>()
                if (dataPoints.isEmpty()) return
                val batchNumber = repository.getEventsBatchNumber() + 1
                val session = SessionHandler.getInstance(sdkInstance, context).currentSession
                val payload = BatchPayload(
                    viewsCount = dataPoints.size,
                    viewsInfo = dataPoints.map(::viewInfo),
                    meta = BatchMetaData(
                        UUID.randomUUID().toString(), formatTime(System.currentTimeMillis()), batchNumber,
                        session = session?.let { BatchSession(it.sessionId, it.startTime) },
                        devicePreferences = DeviceTrackingPreference(!repository.getDevicePreferences().isDataTrackingOptedOut),
                    ),
                )
                if (repository.insertBatch(BatchEntity(-1, Json.encodeToString(BatchPayload.serializer(), payload), 0, "[]")) == -1L) return
                repository.setEventsBatchNumber(batchNumber)
                // The copy's insertDataPoints removes the given rows.
                if (repository.insertDataPoints(dataPoints) == -1L) return
            }
        }
    }

    /** A data point is {"e": action, "a": attributes}; the attributes carry the view's other fields under their server keys. */
    private fun viewInfo(dataPoint: DataPointEntity): ViewInfo {
        val json = JSONObject(dataPoint.details)
        val view = (json.optJSONObject("a") ?: JSONObject()).put("EVENT_ACTION", json.getString("e"))
        if (!view.has("EVENT_G_TIME")) view.put("EVENT_G_TIME", dataPoint.gtime.toString())
        if (!view.has("EVENT_L_TIME")) view.put("EVENT_L_TIME", JsonTransformer.localTime())
        return JsonConfig.json.decodeFromString(ViewInfo.serializer(), view.toString())
    }
}
