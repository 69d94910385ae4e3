/*
 * Immutable record of one purchase: its product IDs, time, token, state, acknowledgement flag and
 * raw data.
 */
package billing.kratos.domain

data class InAppPurchaseInfo(
    val orderId: String?,
    val productIds: List<String>,
    val purchaseTime: Long,
    val purchaseToken: String,
    val purchaseState: InAppPurchaseState,
    val isAcknowledged: Boolean,
    val originalData: String
)
