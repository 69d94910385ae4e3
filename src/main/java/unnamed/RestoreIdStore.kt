package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskDetailsUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.UserStateConstants

/** The signed-in user as the support chat is told of it, and where its chat restore id is kept. */
class RestoreIdStore(private val dataStoreManager: DataStoreManager, private val freshDeskDetailsUseCase: FreshDeskDetailsUseCase,
                     private val dataStore: DataStore<UserPreferences>) {
    data class UserDetails(val userId: String, val phone: String, val countryCode: String, val state: String)

    /** The user's phone and country code are the support details the backend holds for the user, read for each logged-in
     *  user and state once the login has stored the token and id (after the state), so the request goes out as that user. */
    fun userDetails(): Flow<UserDetails> = dataStore.data.map { Triple(it.jwtToken, it.userId, UserStateConstants.fromInt(it.userState)) }
        .distinctUntilChanged().filter { (jwt, id, state) -> jwt.isNotEmpty() && id != 0L && state != UserState.UNDEFINED }
        .map { (_, id, state) ->
            val details = freshDeskDetailsUseCase.getFreshDeskDetails().first().getOrNull()
            UserDetails(id.toString(), details?.mobileNumber.orEmpty(), details?.countryCode.orEmpty(), state.name)
        }

    suspend fun updateRestoreId(flowSource: String?, restoreId: String?) {
        dataStoreManager.setData(DataStoreKey.FRESHDESK_RESTORE_ID, restoreId.orEmpty())
    }
}
