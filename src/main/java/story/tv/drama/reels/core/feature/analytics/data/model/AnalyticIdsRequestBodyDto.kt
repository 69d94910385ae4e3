package story.tv.drama.reels.core.feature.analytics.data.model

import kotlinx.serialization.Serializable

/** The ids the app reports for attribution and messaging. */
@Serializable
data class AnalyticIdsRequestBodyDto(
    val adId: String?,
    val appsflyerId: String?,
    val fcmToken: String?,
    val mixpanelId: String?,
    val firebaseAppInstanceId: String?,
    val idfa: String?,
)
