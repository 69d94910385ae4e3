/*
 * Groups three URL strings, a remaining-day count and a list of reason texts.
 */
package story.tv.drama.reels.feature.subscriptionSettings.domain.model

data class CancelSubscriptionData(
    val videoUrl: String,
    val thumbnailUrl: String,
    val remainingDays: Int,
    val imageUrl: String,
    val reasons: List<String>
)
