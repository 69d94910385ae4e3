/*
 * Sends a restore request for one in-app purchase to the billing repository and collects the
 * resulting flow with a RestorePurchaseCollector.
 */
package unnamed

import billing.kratos.domain.InAppPurchaseInfo
import java.util.Objects
import unnamed.purchaseRestoreParams as PurchaseRestoreParams

suspend fun restorePurchaseCoroutine(
    purchaseInfo: InAppPurchaseInfo,
    repository: FeatureFlagStore
) {
    Objects.toString(purchaseInfo)

    // The order id is used ahead of the purchase token, and first() throws if productIds is empty.
    repository.billingRepository.restorePurchase(
        PurchaseRestoreParams(
            purchaseToken = purchaseInfo.orderId ?: purchaseInfo.purchaseToken,
            productId = purchaseInfo.productIds.first()
        ),
    ).collect(
        RestorePurchaseCollector(repository, purchaseInfo)
    )
}
