/*
 * Event to track; defaults send no params to every SDK.
 */
package unnamed

data class TrackAnalytics(
    val eventName: String,
    val params: Map<String, String> = emptyMap(),
    val sdks: List<AnalyticsSdk> = listOf(AnalyticsSdk.ALL)
) : AnalyticsEventAction
