package unnamed

data class TrackAnalytics(
    val eventName: String,
    val params: Map<String, String> = emptyMap(),
    val sdks: List<AnalyticsSdk> = listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.NEURONET)
) : TransactionHistoryAction
