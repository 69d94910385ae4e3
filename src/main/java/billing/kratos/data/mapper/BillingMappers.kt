/*
 * Converts Google Play Billing library objects into the app's own billing domain types. Errors
 * keep the response code and debug message and add a caller-given platform tag; purchases map
 * their state onto InAppPurchaseState; product details take a display price from the one-time
 * offer first, then from the first pricing phase of the first subscription offer.
 */
package billing.kratos.data.mapper

import billing.kratos.domain.InAppBillingError
import billing.kratos.domain.InAppOneTimePurchaseOffer
import billing.kratos.domain.InAppPricingPhase
import billing.kratos.domain.InAppProductDetails
import billing.kratos.domain.InAppProductType
import billing.kratos.domain.InAppPurchaseInfo
import billing.kratos.domain.InAppPurchaseState
import billing.kratos.domain.InAppSubscriptionOffer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

fun BillingResult.toInAppBillingError(platform: String): InAppBillingError =
    InAppBillingError(responseCode, debugMessage, platform)

fun Purchase.toInAppPurchaseInfo(): InAppPurchaseInfo = InAppPurchaseInfo(
    orderId = orderId,
    productIds = products,
    purchaseTime = purchaseTime,
    purchaseToken = purchaseToken,
    purchaseState = when (purchaseState) {
        // Any state other than PURCHASED or PENDING, including UNSPECIFIED_STATE, maps to
        // UNSPECIFIED.
        Purchase.PurchaseState.PURCHASED -> InAppPurchaseState.PURCHASED
        Purchase.PurchaseState.PENDING -> InAppPurchaseState.PENDING
        else -> InAppPurchaseState.UNSPECIFIED
    },
    isAcknowledged = isAcknowledged,
    originalData = originalJson,
)

/** Null when the product has no price to show (neither a one-time offer nor a subscription phase). */
fun ProductDetails.toInAppProductDetails(): InAppProductDetails? {
    val oneTime = oneTimePurchaseOfferDetails?.let {
        InAppOneTimePurchaseOffer(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode)
    }
    val subs = subscriptionOfferDetails?.map { offer ->
        InAppSubscriptionOffer(
            offerToken = offer.offerToken,
            basePlanId = offer.basePlanId,
            pricingPhases = offer.pricingPhases.pricingPhaseList.map {
                InAppPricingPhase(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode, it.billingPeriod, it.billingCycleCount)
            },
        )
    }
    // Only the first phase of the first offer feeds the summary price, so with several base plans
    // the others still appear only in subscriptionOfferDetails.
    val firstPhase = subs?.firstOrNull()?.pricingPhases?.firstOrNull()
    // A missing formatted price returns null from the whole function, while a missing amount or
    // currency falls back to 0 and an empty string; originalData is ProductDetails.toString().
    return InAppProductDetails(
        productId = productId,
        name = name,
        description = description,
        formattedPrice = oneTime?.formattedPrice ?: firstPhase?.formattedPrice ?: return null,
        priceMicros = oneTime?.priceMicros ?: firstPhase?.priceMicros ?: 0L,
        currencyCode = oneTime?.currencyCode ?: firstPhase?.currencyCode ?: "",
        productType = if (productType == BillingClient.ProductType.SUBS) InAppProductType.SUBS else InAppProductType.INAPP,
        oneTimePurchaseOfferDetails = oneTime,
        subscriptionOfferDetails = subs,
        originalData = toString(),
    )
}
