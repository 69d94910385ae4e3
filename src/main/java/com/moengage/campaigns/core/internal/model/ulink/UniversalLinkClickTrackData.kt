/*
 * Pairs a campaign info string with a Long click timestamp, which are serialized under the names
 * moeq and timestamp rather than the property names.
 */
package com.moengage.campaigns.core.internal.model.ulink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UniversalLinkClickTrackData(
    @SerialName("moeq") val campaignInfo: String,
    @SerialName("timestamp") val clickTimestamp: Long,
)
