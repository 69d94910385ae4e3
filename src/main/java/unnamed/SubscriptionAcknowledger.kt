/*
 * Acknowledges a subscription purchase by passing its purchase token, typed as SUBS, to the
 * holder's billing manager.
 */
package unnamed

import billing.kratos.domain.InAppProductType
import billing.kratos.domain.InAppPurchaseInfo

internal suspend fun acknowledgeSubscription(billingHolder: BillingHolder, purchaseInfo: InAppPurchaseInfo) {
    billingHolder.billingManager.acknowledgePurchase(
        purchaseInfo.purchaseToken,
        InAppProductType.SUBS,
    )
}
