/*
 * Customer identity and DortaRix client token, with an end time held as an epoch Long.
 */
package story.tv.drama.reels.feature.payment.domain.model

data class CustomerDetails(
    val customerId: String,
    val dortarixClientToken: String,
    val endTimeEpoch: Long,
)
