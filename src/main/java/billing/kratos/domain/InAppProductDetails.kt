/*
 * Immutable value describing one store product: display text, price and currency, product type,
 * and any one-time or subscription offers.
 */
package billing.kratos.domain

/**
 * Offer details and originalData default to null, so callers may omit them.
 */
data class InAppProductDetails(
    val productId: String,
    val name: String,
    val description: String,
    val formattedPrice: String,
    val priceMicros: Long,
    val currencyCode: String,
    val productType: InAppProductType,
    val oneTimePurchaseOfferDetails: InAppOneTimePurchaseOffer? = null,
    val subscriptionOfferDetails: List<InAppSubscriptionOffer>? = null,
    val originalData: String? = null
)
