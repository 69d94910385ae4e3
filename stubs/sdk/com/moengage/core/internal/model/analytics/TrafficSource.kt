// Stand-in for the MoEngage SDK's TrafficSource (the SDK is served by no registry): called members only.
package com.moengage.core.internal.model.analytics

data class TrafficSource(
    val source: String? = null,
    val medium: String? = null,
    val campaignName: String? = null,
    val campaignId: String? = null,
    val content: String? = null,
    val term: String? = null,
    val referrer: String? = null,
    val extras: Map<String, String>? = null,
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

    companion object {
        /** An empty source, the copy's last fallback. */
        fun a() = TrafficSource()
    }
}
