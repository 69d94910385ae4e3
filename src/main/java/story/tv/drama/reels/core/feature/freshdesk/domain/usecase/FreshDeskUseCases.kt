/*
 * Splits FreshDesk support into two paths: ticket details come as flows from
 * FreshDeskTicketProvider, while the restore id is kept in the DataStore under
 * FRESHDESK_RESTORE_ID.
 */
package story.tv.drama.reels.core.feature.freshdesk.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import unnamed.FreshDeskDetailsParams
import unnamed.FreshDeskTicketProvider

interface FreshDeskDetailsUseCase {
    fun getFreshDeskDetails(): Flow<Result<FreshDeskDetailsParams?>>
    fun updateFreshDeskDetails(restoreId: String): Flow<Result<FreshDeskDetailsParams?>>
}

/**
 * Both calls delegate unchanged to the provider, and the flows returned are whatever it produces.
 */
class FreshDeskDetailsUseCaseImpl(private val provider: FreshDeskTicketProvider) : FreshDeskDetailsUseCase {
    override fun getFreshDeskDetails() = provider.getFreshDeskDetails()
    override fun updateFreshDeskDetails(restoreId: String) = provider.updateFreshDeskDetails(restoreId)
}

interface FreshDeskUserDataUseCase {
    suspend fun saveRestoreId(restoreId: String)
    suspend fun getRestoreId(): String
}

class FreshDeskUserDataUseCaseImpl(private val dataStoreManager: DataStoreManager) : FreshDeskUserDataUseCase {
    override suspend fun saveRestoreId(restoreId: String) = dataStoreManager.setData(DataStoreKey.FRESHDESK_RESTORE_ID, restoreId)
    /**
     * Before any save, this returns the key's defaultValue, which is what DataStoreManager answers
     * for an empty store.
     */
    override suspend fun getRestoreId() = dataStoreManager.getData(DataStoreKey.FRESHDESK_RESTORE_ID)
}
