/*
 * Subscription state for the profile; isMandateActive is the only non-null field, defaulting to
 * false.
 */
package story.tv.drama.reels.feature.profile.domain.model

import story.tv.drama.reels.core.domain.UserState

data class Subscription(
    val userState: UserState?,
    val planName: String?,
    val callToAction: String?,
    val validityDescription: String?,
    val purchaseVendor: PurchaseVendor?,
    val subscriptionShow: ProfileShow? = null,
    val validityEpoch: Long?=null,
    val isMandateActive: Boolean = false
)
