// Stand-in for the MoEngage SDK's stored traffic source (the SDK is served by no registry): called members only.
package com.moengage.core.internal.model.database.entity.analytics

import kotlinx.serialization.Serializable

@Serializable
data class TrafficSourceEntity(
    val source: String?,
    val medium: String?,
    val campaignName: String?,
    val campaignId: String?,
    val content: String?,
    val term: String?,
    val referrer: String?,
    val extras: Map<String, String>?,
)
