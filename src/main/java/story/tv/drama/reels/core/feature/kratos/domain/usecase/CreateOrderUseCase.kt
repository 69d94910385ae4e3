/*
 * Creates an order by treating the injected IapBillingClient as IapBillingRepository. It runs one
 * CreateOrderFlow with that repository in both constructor slots and returns the flow's Result as
 * is.
 */
package story.tv.drama.reels.core.feature.kratos.domain.usecase

import story.tv.drama.reels.core.feature.kratos.data.model.CreateOrderResponseDto
import unnamed.CreateOrderFlow
import unnamed.CreateOrderRequest
import unnamed.IapBillingClient
import unnamed.IapBillingRepository

interface CreateOrderUseCase {
    suspend fun createOrder(request: CreateOrderRequest): Result<CreateOrderResponseDto>
}

class CreateOrderUseCaseImpl(private val repository: IapBillingClient) : CreateOrderUseCase {
    override suspend fun createOrder(request: CreateOrderRequest): Result<CreateOrderResponseDto> =
        (repository as IapBillingRepository).let { CreateOrderFlow(it, it, request).execute() }
}
