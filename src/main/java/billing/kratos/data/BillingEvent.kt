/*
 * Defines the closed set of billing outcomes as a sealed class, so a when over BillingEvent can
 * cover every case without an else branch.
 */
package billing.kratos.data

import billing.kratos.domain.InAppBillingError
import billing.kratos.domain.InAppProductDetails
import billing.kratos.domain.InAppProductType
import billing.kratos.domain.InAppPurchaseInfo

sealed class BillingEvent {
    data class PurchaseUpdate(val purchase: InAppPurchaseInfo) : BillingEvent()
    data class PurchaseError(val error: InAppBillingError) : BillingEvent()
    data class RestoredPurchases(val purchases: List<InAppPurchaseInfo>) : BillingEvent()
    /**
     * Setup and product-detail queries carry a Result, so success and failure share one event
     * type.
     */
    data class SetupResult(val result: Result<Unit>) : BillingEvent()
    data class ProductDetailsResult(val result: Result<List<InAppProductDetails>>) : BillingEvent()
    data class AcknowledgementSuccess(val purchaseToken: String, val productType: InAppProductType) : BillingEvent()
    data class ConsumptionSuccess(val purchaseToken: String) : BillingEvent()
}
