/*
 * Order payload of SKU id, payment method, optional deferred content id.
 */
package unnamed

data class CreateOrderRequest(
    val skuId: String,
    val paymentMethod: String,
    val deferredContentId: String? = null,
)
