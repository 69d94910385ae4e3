package com.moengage.core.internal.model.network.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Structure of a log request body.
 *
 * @property logType The type of log being sent.
 * @property sentTime The time at which the log was sent.
 * @property lakeFields The lake fields of the request.
 */
@Serializable
internal data class LogRequestField(
    @SerialName("log_type")
    val logType: String,

    @SerialName("sent_time")
    val sentTime: String,

    @SerialName("lake_fields")
    val lakeFields: LogRequestLakeField
)
