package com.moengage.core.internal.model.data

import com.moengage.core.internal.model.IntegrationMeta
import com.moengage.core.internal.model.network.data.DeviceTrackingPreference
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BatchMetaData(
    /**
     * Batch id is a unique id given to batch.
     */
    val bid: String,
    /**
     * The time at which request for batch is initiated.
     */
    @SerialName("request_time") val requestTime: String,
    /**
     * Number of the batch.
     */
    @SerialName("b_num") val batchNumber: Long,

    /**
     * A list of configured source modules.
     */
    val source: List<BatchSource> = emptyList(),
    /**
     * Session specific data for the batch.
     */
    val session: BatchSession? = null,
    /**
     * Device tracking preferences.
     */
    @SerialName("dev_pref") val devicePreferences: DeviceTrackingPreference? = null,
    /**
     * Integration data: a map of integration-key,version.
     * @see integratedModules
     *
     * */
    val integratedModules: Map<String, String>? = null,
    /**
     * Additional integration metadata.
     * The data sent in this is in addition to integratedModules.
     * @see integratedModules
     * */
    val integrations: List<IntegrationMeta>? = null,
    /**
     * Map containing feature usage data.
     * */
    @SerialName("featuresUsage") val featureUsage: Map<String, String>? = null
)
