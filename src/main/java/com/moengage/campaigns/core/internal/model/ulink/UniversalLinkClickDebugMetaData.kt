/*
 * Serialisable retry details under short JSON keys: a retry count and a JSON array of retry
 * reasons.
 */
package com.moengage.campaigns.core.internal.model.ulink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

@Serializable
data class UniversalLinkClickDebugMetaData(
    @SerialName("r_c") val retryCount: Int,
    @SerialName("r_r") val retryReason: JsonArray,
)
