/*
 * Restores purchases by treating the billing client as IapBillingRepository. It calls
 * fetchRestorePurchase with that repository as both leading arguments, followed by the params, and
 * returns the resulting Result unchanged to the caller.
 */
package story.tv.drama.reels.core.feature.kratos.domain.usecase

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.kratos.data.model.RestorePurchaseResponseDto
import unnamed.IapBillingClient
import unnamed.IapBillingRepository
import unnamed.PurchaseRestoreParams
import unnamed.fetchRestorePurchase

interface RestorePurchaseUseCase {
    suspend fun restorePurchase(params: PurchaseRestoreParams): Result<RestorePurchaseResponseDto>
}

class RestorePurchaseUseCaseImpl(
    private val repository: IapBillingClient,
    private val dataStoreManager: DataStoreManager,
) : RestorePurchaseUseCase {
    override suspend fun restorePurchase(params: PurchaseRestoreParams): Result<RestorePurchaseResponseDto> =
        (repository as IapBillingRepository).let { fetchRestorePurchase(it, it, params) }
}
