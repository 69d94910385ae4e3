/*
 * Holds one batching result: an optional payload plus which events and device attribute data
 * points were batched and which were dropped.
 */
package unnamed

import com.moengage.core.internal.model.data.BatchPayload
import com.moengage.core.internal.model.data.DeviceAttributeDataPoint

internal data class BatchCreationMeta(
    val batch: BatchPayload?,
    val droppedEvents: List<BatchEvent>,
    val batchedEvents: List<BatchEvent>,
    val droppedDeviceAttributes: List<DeviceAttributeDataPoint>,
    val batchedDeviceAttributes: List<DeviceAttributeDataPoint>,
)
