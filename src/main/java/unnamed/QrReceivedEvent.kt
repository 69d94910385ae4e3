/*
 * A ResponseEvent carrying the create-order response it was raised with.
 */
package unnamed

data class QRReceived (
    val orderResponse: CreateOrderResponse
) : ResponseEvent
