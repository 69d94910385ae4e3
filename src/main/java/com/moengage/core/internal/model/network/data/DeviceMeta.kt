package com.moengage.core.internal.model.network.data

import com.moengage.core.internal.model.IntegrationMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the metadata information about the device.
 */
@Serializable
data class DeviceMeta(

    /**
     * contains the batch Id of the request.
     */
    @SerialName("bid")
    val batchId: String,

    /**
     * contains the information about the time at which request is sent.
     */
    @SerialName("request_time")
    val requestTime: String,

    /**
     * Gets the device preferences of the user.
     */
    @SerialName("dev_pref")
    val deviceTrackingPreferences: DeviceTrackingPreference,

    /**
     * This contains the integration meta data information, or null if there is none.
     */
    val integrations: List<IntegrationMeta>?,

    ) {
}
