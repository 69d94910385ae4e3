/*
 * Holds one restore-purchase result, where only orderId and userState must be given.
 */
package unnamed

data class RestorePurchaseResponse(
  val orderId: String,
  val inAppBillingOrderId: String? = null,
  val purchaseState: Int? = null,
  val userState: String,
)
