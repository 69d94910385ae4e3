/*
 * Logs a notification-dismiss analytics event from a push bundle: it reads the campaign id,
 * fetches the stored user id and sends both, with fixed source fields, to the ALL target.
 */
package unnamed

import android.os.Bundle
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

internal class NotificationDismissTracker(
        private val bundle: Bundle,
        private val dependencies: ReviewPromptManager,
) {
        suspend operator fun invoke() {
                // gcm_campaign_id wins and moe_campaign_id is the fallback; the result is an empty
                // string when neither key is present.
                val campaignId: String =
                        bundle.getString("gcm_campaign_id")
                                ?: bundle.getString("moe_campaign_id") ?: ""
                val uid = dependencies.dataStoreManager.getData(DataStoreKey.USER_ID)
                // The stored user id must be a Number, or the cast throws before anything is
                // logged; it's sent as its decimal long text.
                dependencies.analyticsManager.logEvent(
                        "notification_dismiss",
                        mapOf(
                                "user_id" to (uid as Number).toLong().toString(),
                                "from_moe" to "true",
                                "app_sub_source" to "mo_engage",
                                "app_sub_source_v2" to campaignId,
                        ),
                        listOf(AnalyticsSdk.ALL),
                )
        }
}
