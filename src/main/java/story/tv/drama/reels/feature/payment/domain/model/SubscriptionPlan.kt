/*
 * An immutable plan holding prices, display strings, social-proof data and post-trial terms;
 * `copy` can flip `isSelected`.
 */
package story.tv.drama.reels.feature.payment.domain.model

/**
 * Currency defaults to ₹ and discountPercentage to the text "0"; postTrialPlanPrice and
 * postTrialPlanDuration are required for every plan, SUBSCRIPTION included.
 */
data class SubscriptionPlan(
    val id: String,
    val type: PaymentType,
    val title: String,
    val originalPrice: Double,
    val discountedPrice: Double,
    val currency: String = "₹",
    val duration: String,
    val isSelected: Boolean = false,
    val discountPercentage: String = "0",
    val description: String? = null,
    val tag: String? = null,
    val videoUrl: String? = null,
    val thumbnailUrl: String? = null,
    val listOfUsers: List<String>,
    val userCountString: String,
    val socialProofingText: List<String>,
    val autoPlanTagLineCancel: String,
    val postTrialPlanPrice: Double,
    val postTrialPlanDuration: String,
    val catalogueCount: String? = null,
    val sectionId: String? = null
)
