/*
 * Pairs a subscription base plan with its pricing phases and an optional offer token.
 */
package billing.kratos.domain

data class InAppSubscriptionOffer(
    val offerToken: String?,
    val basePlanId: String,
    val pricingPhases: List<InAppPricingPhase>
)
