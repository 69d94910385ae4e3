/*
 * Pairs a list of LogRequestField values with a JSON object of query parameters, serialized under
 * the logs and query_params keys.
 */
package com.moengage.core.internal.model.network.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class LogRequestPayload(
    @SerialName("logs")
    val logs: List<LogRequestField>,
    @SerialName("query_params")
    val queryParams: JsonObject
)
