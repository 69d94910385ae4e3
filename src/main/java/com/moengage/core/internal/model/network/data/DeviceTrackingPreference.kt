package com.moengage.core.internal.model.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the device privacy preference.
 */
@Serializable
data class DeviceTrackingPreference(
    /**
     * indicates whether the user has opted in to data tracking
     */
    @SerialName("e_t_p")
    val isDataTrackingOptedIn: Boolean,
) {

}
