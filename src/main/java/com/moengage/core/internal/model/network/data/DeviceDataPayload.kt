/*
 * Carries device details and request query parameters as one kotlinx.serialization object, writing
 * each property under the upper-case JSON key named in its SerialName, while meta keeps its own
 * property name as its key.
 */
package com.moengage.core.internal.model.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Callers must pass the first six device fields, meta and queryParams; every other field defaults
 * to null when omitted.
 */
@Serializable
internal data class DeviceDataPayload(
    @SerialName("OS_VERSION") val osVersion: String?,
    @SerialName("OS_API_LEVEL") val osApiLevel: Int?,
    @SerialName("DEVICE") val deviceName: String?,
    @SerialName("MODEL") val modelName: String?,
    @SerialName("PRODUCT") val productName: String?,
    @SerialName("MANUFACTURER") val manufacturerName: String?,
    @SerialName("CARRIER") val carrierName: String? = null,
    @SerialName("DENSITYDPI") val deviceDensityDpi: Int? = null,
    @SerialName("WIDTH") val deviceWidth: Int? = null,
    @SerialName("HEIGHT") val deviceHeight: Int? = null,
    @SerialName("MOE_GAID") val gaid: String? = null,
    // Limited Ad Tracking
    @SerialName("MOE_ISLAT") val isLimitedAdTracking: Int? = null,
    @SerialName("DEVICE_ID") val androidId: String? = null,
    val meta: DeviceMeta,
    @SerialName("query_params") val queryParams: JsonObject
)
