package unnamed

import story.tv.drama.reels.core.feature.kratos.data.model.CreateOrderResponseDto

/** A created order as the payment screens keep it; qrImage is the base64 QR code, when one was asked for. */
data class CreateOrderResponse(
    @JvmField val customerId: Int,
    @JvmField val orderId: String,
    @JvmField val customerToken: String?,
    @JvmField val qrImage: String?,
)

fun CreateOrderResponseDto.toCreateOrderResponse() = CreateOrderResponse(customerId, orderId, customerToken, qrCodeHash)
