/*
 * Pairs a title and a description as one immutable value with data-class equality.
 */
package story.tv.drama.reels.feature.subscriptionSettings.domain.model

data class PlatformMismatchDialogInfo(
    val title: String,
    val description: String
)
