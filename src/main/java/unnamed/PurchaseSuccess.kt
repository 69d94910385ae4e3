package unnamed

import billing.kratos.domain.InAppPurchaseInfo

/**
 * Purchase successful
 *
 * @property purchaseInfo Purchase info
 */
data class PurchaseSuccess(val purchaseInfo: InAppPurchaseInfo) : PurchaseState
