/*
 * Verifies an order with one billing-service call, run through the repository's
 * executeDataNetworkCall and typed to VerifyOrderResponseDto.
 */
package story.tv.drama.reels.core.feature.kratos.domain.usecase

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.kratos.data.model.VerifyOrderRequestDto
import story.tv.drama.reels.core.feature.kratos.data.model.VerifyOrderResponseDto
import unnamed.IapBillingClient
import unnamed.IapBillingRepository

interface VerifyOrderUseCase {
    suspend fun verifyOrder(request: VerifyOrderRequestDto): Result<VerifyOrderResponseDto>
}

class VerifyOrderUseCaseImpl(
    private val repository: IapBillingClient,
    private val dataStoreManager: DataStoreManager,
) : VerifyOrderUseCase {
    /**
     * The lambda issues billingService.verifyOrder with the request unchanged.
     * executeDataNetworkCall turns the outcome into the Result returned here.
     */
    override suspend fun verifyOrder(request: VerifyOrderRequestDto): Result<VerifyOrderResponseDto> =
        (repository as IapBillingRepository).let { r -> r.executeDataNetworkCall<VerifyOrderResponseDto> { r.billingService.verifyOrder(request) } }
}
