package com.moengage.pushamp.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Query parameters payload for the push amp sync.
 */
@Serializable
internal data class PushAmpSyncPayload(
    @SerialName("query_params") val queryParams: JsonObject
)
