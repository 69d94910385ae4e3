/*
 * Closed set of analytics commands: a screen view, a custom event with its target SDKs, identifier
 * and push-token updates, property updates and a reset, each carried as plain data.
 */
package unnamed

/** The events AnalyticsTracker2.handleEvent takes. */
sealed class AnalyticsEvent {
    data class Screen(val screenName: String) : AnalyticsEvent()
    data class Custom(val name: String, val params: Map<String, String>, val sdks: List<AnalyticsSdk>) : AnalyticsEvent()
    data class AppsFlyerId(val appsFlyerId: String?) : AnalyticsEvent()
    data class Idfa(val idfa: String) : AnalyticsEvent()
    data object Reset : AnalyticsEvent()
    data class Properties(val properties: Map<String, String>) : AnalyticsEvent()
    data class PushToken(val token: String) : AnalyticsEvent()
}
