package story.tv.drama.reels.core.presentation

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import unnamed.AnalyticIdsRequestBody
import org.koin.core.context.GlobalContext

/**
 * Written (session 12, appmisc): AppViewModel.fetchFcmToken's collector of FCM token changes, under the name the
 * first-commit state object ViewModelContinuation gives it (its fields: the token, the stored value, the view model).
 * A new token that differs from the stored one is stored and posted with the analytics ids, as fetchFcmToken does.
 * Nothing constructs ViewModelContinuation (Kotlin makes fetchFcmToken's own), so nothing runs this collector.
 */
@Suppress("ClassName")
class `AppViewModel$StateCollector`(private val viewModel: AppViewModel) {
    suspend fun collect(newToken: String) {
        // The view model's data store is private to it; Koin holds the same single instance.
        val dataStoreManager = GlobalContext.get().get<DataStoreManager>()
        val currentFcmTokenInStore = dataStoreManager.getData(DataStoreKey.FCM_TOKEN)
        if (newToken != currentFcmTokenInStore) {
            dataStoreManager.setData(DataStoreKey.FCM_TOKEN, newToken)
            viewModel.postAnalyticIds(AnalyticIdsRequestBody(fcmToken = newToken))
        }
    }
}
