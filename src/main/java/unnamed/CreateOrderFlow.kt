/*
 * Places an order for one SKU and returns the outcome as a Result, so it never throws to the
 * caller. execute first checks connectivity through the repository's checker. It then copies the
 * request fields into a CreateOrderRequestDto and sends it through the billing service. Before
 * returning the payload, it checks the HTTP status and then the envelope code, and any exception
 * along the way becomes a failed Result.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.kratos.data.model.CreateOrderRequestDto
import story.tv.drama.reels.core.feature.kratos.data.model.CreateOrderResponseDto

class CreateOrderFlow(
    private val repository: BaseRepository,
    private val billing: IapBillingRepository,
    private val request: CreateOrderRequest
) {

    suspend fun execute(): Result<CreateOrderResponseDto> = runCatching {
        if(!(repository.konnectivity as ConnectivityChecker).isConnected()) throw Exception("No Internet!")

        val requestDto = CreateOrderRequestDto(
            skuId = request.skuId,
            paymentMethod = request.paymentMethod,
            deferredContentId = request.deferredContentId
        )

        val httpResponse = billing.billingService.createOrder(requestDto = requestDto)
        // The body is decoded before the status check, so both error branches can use the
        // envelope's code and message.
        val response = httpResponse.body<BaseResponseDto<CreateOrderResponseDto>>().toLocal()

        if (httpResponse.status.value != 200) {
            throw repository.throwExceptionBasedOnResponseCode(
                response.code,
                response.message ?: ""
            )
        }
        if (response.code != 200) {
            throw repository.throwExceptionBasedOnResponseCode(
                response.code,
                response.message ?: httpResponse.status.description
            )
        }
        // A success code with a null payload still fails, as NoDataException.
        response.data ?: throw NoDataException()
    }
}
