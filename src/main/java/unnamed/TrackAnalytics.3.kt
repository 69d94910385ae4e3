package unnamed

/**
 * By default the event has no params and is sent to all three listed analytics targets.
 */
data class TrackAnalytics(
    val eventName: String, val params: Map<String, String> = emptyMap(),
    val sdks: List<Analytics> = listOf(Analytics.MIXPANEL, Analytics.FIREBASE, Analytics.NEURONET)
) : UiAction
