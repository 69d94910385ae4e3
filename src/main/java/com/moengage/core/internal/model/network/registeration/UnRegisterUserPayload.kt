/*
 * Serializable payload combining device metadata with a raw JSON object of query parameters.
 */
package com.moengage.core.internal.model.network.registeration

import com.moengage.core.internal.model.network.data.DeviceMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The SerialName values set the JSON keys, so renaming the properties leaves the encoded form
 * unchanged.
 */
@Serializable
data class UnRegisterUserPayload(
    @SerialName("meta")
    val meta: DeviceMeta,
    @SerialName("query_params")
    val queryParams: JsonObject,
)
