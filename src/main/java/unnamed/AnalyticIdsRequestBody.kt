package unnamed

/**
 * Request body carrying the device's analytics identifiers.
 */
data class AnalyticIdsRequestBody(
    val adID: String? = null,
    val appsflyerID: String? = null,
    val fcmToken: String? = null,
    val mixpanelID: String? = null,
    val firebaseAppInstanceId: String? = null,
    val idfa: String? = null,
)
