/*
 * Serializable request body that carries cancellation feedback as a single string.
 */
package story.tv.drama.reels.feature.subscriptionSettings.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class CancellationFeedbackRequest(
    val feedbackData: String
)
