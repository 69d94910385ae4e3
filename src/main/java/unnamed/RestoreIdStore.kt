package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskDetailsUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/** The signed-in user as the support chat is told of it, and where its chat restore id is kept. */
class RestoreIdStore(private val dataStoreManager: DataStoreManager, private val freshDeskDetailsUseCase: FreshDeskDetailsUseCase) {
    data class UserDetails(val userId: String, val phone: String, val countryCode: String, val state: String)

    /** The user's phone and country code are the support details the backend holds for the user. */
    fun userDetails(): Flow<UserDetails> = dataStoreManager.observeUserState().map { userState ->
        val details = freshDeskDetailsUseCase.getFreshDeskDetails().first().getOrNull()
        UserDetails(dataStoreManager.getData(DataStoreKey.USER_ID).toString(), details?.mobileNumber.orEmpty(), details?.countryCode.orEmpty(), userState.name)
    }

    suspend fun updateRestoreId(flowSource: String?, restoreId: String?) {
        dataStoreManager.setData(DataStoreKey.FRESHDESK_RESTORE_ID, restoreId.orEmpty())
    }
}
