package unnamed

/** What a Kratos restore-purchase call sends: the Play purchase token and its SKU. */
data class PurchaseRestoreParams(val purchaseToken: String, val skuId: String)
