/*
 * Keeps an in-memory copy of user preferences held in a DataStore and offers typed reads and
 * writes by key. On construction a background IO coroutine reads the first stored value, opens an
 * initialization gate, publishes the value on a replaying event flow, and then keeps the cached
 * copy in step with each later store emission. getData waits on that gate and reads only the
 * cache. setData and clearData write through the DataStore and keep the written value in the
 * cache, so a read right after a write sees it even while the collector lags. globalTrigger carries
 * integer signals: -1 after data is cleared, -2 to force an app update.
 */
package story.tv.drama.reels.core.feature.datastore.data

import androidx.datastore.core.DataStore
import java.util.Objects
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.mapNotNull
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.UserStateConstants
import unnamed.UserPreferences

class DataStoreManagerImpl(private val dataStore: DataStore<UserPreferences>) : DataStoreManager {
    companion object {
        private fun createIoScope(): CoroutineScope {
            return CoroutineScope(Dispatchers.IO + Job())
        }
    }
    /**
     * Cached preferences that getData reads. The value is null until the first read finishes, and
     * getData then answers with each key's default value.
     */
    @Volatile
    private var userPreferences: UserPreferences? = null
    private val cacheMutex = Mutex()
    private val ioScope by lazy { createIoScope() }

    /**
     * replay = 1 lets a subscriber that arrives after loading still receive the loaded
     * preferences.
     */
    private val _dataLoadedEvent = MutableSharedFlow<UserPreferences>(replay = 1)
    /**
     * Has no replay or buffer, so a signal emitted while nobody is collecting is lost.
     */
    override val globalTrigger = MutableSharedFlow<Int>()


    /**
     * Gate that getData awaits, so no read sees the cache before the first load attempt.
     */
    private val initializationDeferred = CompletableDeferred<Unit>()

    init {
        ioScope.launch {
            try {
                val initialData = dataStore.data.firstOrNull()
                // The cache is set before the gate opens, so a released reader never sees it empty.
                userPreferences = initialData
                initialData?.let {
                    it.toString()
                    // The gate opens before the event is emitted, so waiting readers are released
                    // even if emit suspends on slow subscribers.
                    initializationDeferred.complete(Unit)
                    _dataLoadedEvent.emit(it)
                }
                // Collecting again starts a new subscription that first re-delivers the current
                // value, which also covers a write made since firstOrNull.
                dataStore.data.collect {
                    Objects.toString(it)
                    // Takes the latest stored value under the lock, so an older emission never
                    // replaces a value that setData or clearData has already cached.
                    cacheMutex.withLock { userPreferences = dataStore.data.first() }
                }
            } catch (e: Exception) {
                // On any failure the cache falls back to an empty UserPreferences. The event and
                // gate are set here only if the success path had not already opened the gate.
                userPreferences = UserPreferences()
                // Complete deferred even in error case to prevent hanging
                if (!initializationDeferred.isCompleted) {
                    _dataLoadedEvent.emit(UserPreferences())
                    initializationDeferred.complete(Unit)
                }
            }
        }
    }

    override fun clearData() {
        runBlocking {
            // Blocks the calling thread, first until initialization finishes. When the stored user
            // id is 0L, nothing is reset and no -1 is sent.
            if (getData(DataStoreKey.USER_ID) == 0L) return@runBlocking
            cacheMutex.withLock {
                userPreferences = dataStore.updateData {
                    UserPreferences()
                }
            }

            // Sent only after the store write has completed.
            globalTrigger.emit(-1)
        }
    }

    override fun triggerForceAppUpdate() {
        ioScope.launch {
            // Runs in the IO scope, so the caller returns at once.
            globalTrigger.emit(-2)
        }
    }

    override val dataLoadedFlow: SharedFlow<UserPreferences>
        get() = _dataLoadedEvent

    /**
     * Reads the store directly rather than the cache. UNDEFINED states are skipped, and repeated
     * writes of the same state do not re-emit.
     */
    override fun observeUserState(): Flow<UserState> {
        return dataStore.data
            .mapNotNull { prefs ->
                val state = UserStateConstants.fromInt(prefs.userState)
                if (state == UserState.UNDEFINED) null else state
            }
            .distinctUntilChanged()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> getData(key: DataStoreKey<T>): T {
        // Wait for initialization to complete
        initializationDeferred.await()

        // The unchecked cast relies on each key's type parameter matching its field's type. For
        // example, USER_ID yields the Long userId.
        return ((userPreferences?.let {
            val value = when (key) {
                DataStoreKey.USER_ID -> it.userId
                DataStoreKey.JWT_TOKEN -> it.jwtToken
                DataStoreKey.REFRESH_TOKEN -> it.refreshToken
                DataStoreKey.USER_STATE -> it.userState
                DataStoreKey.SESSION_ID -> it.sessionId
                DataStoreKey.APPSFLYER_ID -> it.appsflyerId
                DataStoreKey.FCM_TOKEN -> it.fcmToken
                DataStoreKey.IDFA -> it.idfa
                DataStoreKey.FRESHDESK_RESTORE_ID -> it.freshDeskRestoreId
                DataStoreKey.GOOGLE_SIGN_IN_VARIANT -> it.googleSignInVariant
                DataStoreKey.FIREBASE_APPINSTANCE_ID -> it.firebaseAppInstanceId
                DataStoreKey.DEFERRED_SHOW_ID -> it.deferredShowId
                DataStoreKey.FREE_TRIAL_DEFERRED_SHOW_ID -> it.freeTrialDeferredShowId
                DataStoreKey.SESSION_COUNT -> it.sessionCount
                DataStoreKey.ORDER_PURCHASE_TIMESTAMP -> it.orderPurchaseTimeStamp
                DataStoreKey.USER_LOGIN_OS -> it.userLoginOS
                DataStoreKey.RESOLUTION_TYPE -> it.resolutionType
            }
            value
        }) ?: key.defaultValue) as T
    }

    override suspend fun <T> setData(key: DataStoreKey<T>, value: T) {
        key::class.simpleName
        value.toString()
        // Each branch copies the preferences with one field changed. A value whose runtime type
        // does not match the field throws inside the transform, so nothing is written.
        cacheMutex.withLock { userPreferences = dataStore.updateData { prefs ->
            when (key) {
                DataStoreKey.USER_ID -> prefs.copy(userId = value as Long)
                DataStoreKey.JWT_TOKEN -> prefs.copy(jwtToken = value as String)
                DataStoreKey.REFRESH_TOKEN -> prefs.copy(refreshToken = value as String)
                DataStoreKey.USER_STATE -> prefs.copy(userState = value as Int)
                DataStoreKey.SESSION_ID -> prefs.copy(sessionId = value as Long)
                DataStoreKey.APPSFLYER_ID -> prefs.copy(appsflyerId = value as String)
                DataStoreKey.FCM_TOKEN -> prefs.copy(fcmToken = value as String)
                DataStoreKey.IDFA -> prefs.copy(idfa = value as String)
                DataStoreKey.FRESHDESK_RESTORE_ID -> prefs.copy(freshDeskRestoreId = value as String)
                DataStoreKey.GOOGLE_SIGN_IN_VARIANT -> prefs.copy(googleSignInVariant = value as Int)
                DataStoreKey.FIREBASE_APPINSTANCE_ID -> prefs.copy(firebaseAppInstanceId = value as String)
                DataStoreKey.DEFERRED_SHOW_ID -> prefs.copy(deferredShowId = value as String)
                DataStoreKey.FREE_TRIAL_DEFERRED_SHOW_ID -> prefs.copy(
                    freeTrialDeferredShowId = value as String
                )
                DataStoreKey.SESSION_COUNT -> prefs.copy(sessionCount = value as Long)
                DataStoreKey.ORDER_PURCHASE_TIMESTAMP -> prefs.copy(orderPurchaseTimeStamp = value as String)
                DataStoreKey.USER_LOGIN_OS -> prefs.copy(userLoginOS = value as String)
                DataStoreKey.RESOLUTION_TYPE -> prefs.copy(resolutionType = value as String)
            }
        } }
    }
}
