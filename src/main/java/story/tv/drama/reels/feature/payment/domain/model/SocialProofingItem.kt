/*
 * Pairs image URLs, which default to empty, with a required user-count text.
 */
package story.tv.drama.reels.feature.payment.domain.model

data class SocialProofingItem(
    val imageUrls: List<String> = emptyList(),
    val userCountString: String
)
