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
) {
    // The R8 names the first commit's SessionHandler copy reads the fields under.
    fun v() = source
    fun t() = medium
    fun n() = campaignName
    fun l() = campaignId
    fun x() = content
    fun p() = term
    fun z() = referrer
    fun r() = extras
}
