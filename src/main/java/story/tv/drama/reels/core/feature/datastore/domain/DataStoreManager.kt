package story.tv.drama.reels.core.feature.datastore.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import story.tv.drama.reels.core.domain.UserState
import unnamed.UserPreferences

/** Typed access to the user preferences the app keeps in its DataStore. */
interface DataStoreManager {
    /** -1 after the data is cleared, -2 to force an app update. */
    val globalTrigger: MutableSharedFlow<Int>
    val dataLoadedFlow: SharedFlow<UserPreferences>
    fun clearData()
    fun triggerForceAppUpdate()
    fun observeUserState(): Flow<UserState>
    suspend fun <T> getData(key: DataStoreKey<T>): T
    suspend fun <T> setData(key: DataStoreKey<T>, value: T)
}

/** One stored preference, typed by its value, with the value an empty store answers. */
sealed class DataStoreKey<T>(val defaultValue: T) {
    data object USER_ID : DataStoreKey<Long>(0L)
    data object JWT_TOKEN : DataStoreKey<String>("")
    data object REFRESH_TOKEN : DataStoreKey<String>("")
    data object USER_STATE : DataStoreKey<Int>(0)
    data object SESSION_ID : DataStoreKey<Long>(0L)
    data object APPSFLYER_ID : DataStoreKey<String>("")
    data object FCM_TOKEN : DataStoreKey<String>("")
    data object IDFA : DataStoreKey<String>("")
    data object FRESHDESK_RESTORE_ID : DataStoreKey<String>("")
    data object GOOGLE_SIGN_IN_VARIANT : DataStoreKey<Int>(0)
    data object FIREBASE_APPINSTANCE_ID : DataStoreKey<String>("")
    data object DEFERRED_SHOW_ID : DataStoreKey<String>("")
    data object FREE_TRIAL_DEFERRED_SHOW_ID : DataStoreKey<String>("")
    data object SESSION_COUNT : DataStoreKey<Long>(0L)
    data object ORDER_PURCHASE_TIMESTAMP : DataStoreKey<String>("")
    data object USER_LOGIN_OS : DataStoreKey<String>("")
    data object RESOLUTION_TYPE : DataStoreKey<String>("")
}

/** The stored Int of a user state is its ordinal, so 0 (nothing stored) is UNDEFINED. */
object UserStateConstants {
    fun fromInt(value: Int): UserState = UserState.entries.getOrElse(value) { UserState.UNDEFINED }
}

/** The backend names a user state by the enum's name; an unknown name is UNDEFINED. */
object UserStateMapper {
    fun fromApiResponse(value: String?): UserState =
        UserState.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UserState.UNDEFINED
}

fun UserState.toApiValue(): String = name

suspend fun DataStoreManager.getUserState(): UserState = UserStateConstants.fromInt(getData(DataStoreKey.USER_STATE))

suspend fun DataStoreManager.saveUserState(state: UserState) = setData(DataStoreKey.USER_STATE, state.ordinal)
