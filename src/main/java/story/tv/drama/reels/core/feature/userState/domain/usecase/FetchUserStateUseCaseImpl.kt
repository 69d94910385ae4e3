/*
 * Passes each user-state result from the AnalyticsTracker's userStateBlock flow on to the caller.
 * Whenever a result carries a MandateInfo, its state and login OS are first written through
 * DataStoreManager. Nothing runs until the returned flow is collected.
 */
package story.tv.drama.reels.core.feature.userState.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState

import unnamed.AnalyticsTracker
import unnamed.MandateInfo

class FetchUserStateUseCaseImpl(
    private val analyticsTracker: AnalyticsTracker,
    private val dataStoreManager: DataStoreManager
): FetchUserStateUseCase {

    override fun fetchUserState(): Flow<Result<MandateInfo?>> = flow {
        analyticsTracker.userStateBlock().collect { result ->
            // Persist the state only for a successful, non-null result; every result is passed on
            val mandateInfo = result.getOrNull()
            mandateInfo?.let {
                dataStoreManager.saveUserState(it.userState)
                dataStoreManager.setData(DataStoreKey.USER_LOGIN_OS, it.loginOS)
            }
            // Because the emit comes after the writes, a collector receives a success only once
            // both datastore calls have returned.
            emit(result)
        }
    }
}
