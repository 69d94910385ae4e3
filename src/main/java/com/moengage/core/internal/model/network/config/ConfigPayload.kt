/*
 * Serializable config request body pairing free-form JSON query parameters, under the key
 * query_params, with optional integration metadata that defaults to null.
 */
package com.moengage.core.internal.model.network.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ConfigPayload(
    @SerialName("query_params")
    val queryParams: JsonObject,
    val meta: ConfigMeta? = null,
)
