package unnamed

/**
 * By default an event goes to both listed SDKs; params values may be null.
 */
data class TrackAnalytics(
    val eventName: String,
    val params: Map<String, String?> = mapOf(),
    val sdks: List<AnalyticsSdk> = listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.NEURONET),
) : PopUpInterface
