/*
 * Serializable model of one log entry, written under the msg, object_data and trace keys; only the
 * message is required, while object data and trace default to null.
 */
package com.moengage.core.internal.model.network.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class LogRequestLakeField(
    @SerialName("msg")
    val message: String,
    @SerialName("object_data")
    val logData: List<Map<String, JsonElement>>? = null,
    @SerialName("trace")
    val trace: String? = null
)
