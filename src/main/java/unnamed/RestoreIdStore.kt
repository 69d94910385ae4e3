package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/** The signed-in user as the support chat is told of it, and where its chat restore id is kept. */
class RestoreIdStore(private val dataStoreManager: DataStoreManager) {
    data class UserDetails(val userId: String, val phone: String, val countryCode: String, val state: String)

    fun userDetails(): Flow<UserDetails> = dataStoreManager.observeUserState().map { userState ->
        UserDetails(dataStoreManager.getData(DataStoreKey.USER_ID).toString(), "", "", userState.name)
    }

    suspend fun updateRestoreId(flowSource: String?, restoreId: String?) {
        dataStoreManager.setData(DataStoreKey.FRESHDESK_RESTORE_ID, restoreId.orEmpty())
    }
}
