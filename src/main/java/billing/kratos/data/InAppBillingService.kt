/*
 * Declares the outgoing billing calls and the listener that receives their outcomes; the suspend
 * query, acknowledge and consume methods return Unit, so their results reach the caller through
 * the InAppBillingListener given to setBillingListener.
 */
package billing.kratos.data

import billing.kratos.domain.InAppBillingError
import billing.kratos.domain.InAppProductDetails
import billing.kratos.domain.InAppProductType
import billing.kratos.domain.InAppPurchaseInfo

/** The platform billing service the app talks to; results come back through [InAppBillingListener]. */
interface InAppBillingService {
    fun initialize(params: InAppBillingInitParams?)
    fun setBillingListener(listener: InAppBillingListener?)
    /**
     * offerToken and accountId are nullable, so a purchase can be launched with just a product id.
     */
    fun launchPurchaseFlow(productId: String, offerToken: String?, accountId: String?)
    fun restorePurchases()
    suspend fun queryProductDetails(productIds: List<String>, productType: InAppProductType)
    suspend fun queryActivePurchases(productType: InAppProductType)
    suspend fun acknowledgePurchase(purchaseToken: String, productType: InAppProductType)
    suspend fun consumePurchase(purchaseToken: String)
    fun endConnection()
}

/**
 * Callbacks come in success and failure pairs for setup, product details and purchases, plus a
 * separate callback for a purchase left pending.
 */
interface InAppBillingListener {
    fun onPurchaseSuccess(purchase: InAppPurchaseInfo)
    fun onPurchaseFailed(error: InAppBillingError)
    fun onPurchasePending(purchase: InAppPurchaseInfo)
    fun onPurchasesRestored(purchases: List<InAppPurchaseInfo>)
    fun onBillingSetupFinished()
    fun onBillingSetupFailed(error: InAppBillingError)
    fun onProductDetailsFetched(products: List<InAppProductDetails>)
    fun onProductDetailsFetchFailed(error: InAppBillingError)
    fun onPurchaseAcknowledged(purchaseToken: String, productType: InAppProductType)
    fun onPurchaseConsumed(purchaseToken: String)
}

/** activity: the Activity that hosts the purchase flow. */
data class InAppBillingInitParams(val activity: Any?)
