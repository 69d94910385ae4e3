/*
 * Holds the platform-neutral billing value types the mappers produce; prices keep both a display
 * string and a micros amount, one millionth of a currency unit.
 */
package billing.kratos.domain

enum class InAppProductType { INAPP, SUBS }

enum class InAppPurchaseState { UNSPECIFIED, PURCHASED, PENDING }

data class InAppBillingError(val code: Int, val message: String, val platform: String)

data class InAppOneTimePurchaseOffer(val formattedPrice: String, val priceMicros: Long, val currencyCode: String)

data class InAppPricingPhase(
    val formattedPrice: String,
    val priceMicros: Long,
    val currencyCode: String,
    val billingPeriod: String,
    val billingCycleCount: Int,
)
