package unnamed

/**
 * By default an event goes to both listed SDKs; params values may be null. One class for the screens' TrackAnalytics
 * actions (also first written as TrackAnalytics.3.kt and TrackAnalytics3.kt).
 */
data class TrackAnalytics(
    val eventName: String,
    val params: Map<String, String?> = mapOf(),
    val sdks: List<AnalyticsSdk> = listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.NEURONET),
) : PopUpInterface
