/*
 * Saves the restore ID, then collects the details flow for it with collectLatest into a collector
 * holding the user info read first.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

class FreshDeskRestoreCoroutine(
    private val owner: RestoreIdSyncer,
    private val restoreId: String
) {

    suspend fun run() {
        val userInfo = owner.freshDeskUserDataUseCase.getUserInfo()
        owner.freshDeskUserDataUseCase.saveRestoreId(restoreId)
        owner.freshDeskDetailsUseCase.updateFreshDeskDetails(restoreId)
            .collectLatest(FreshDeskDetailsCollector(owner, userInfo))
    }
}
