/*
 * Serialisable universal link click track body with snake_case JSON keys; debugMeta is an optional
 * free-form JSON object that defaults to null.
 */
package com.moengage.campaigns.core.internal.model.ulink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class UniversalClickTrackPayload(
    @SerialName("meta_data") val metaData: UniversalLinkClickMetaData,
    @SerialName("tracking_data") val trackingData: UniversalLinkClickTrackData,
    @SerialName("debug_meta") val debugMeta: JsonObject? = null,
)
