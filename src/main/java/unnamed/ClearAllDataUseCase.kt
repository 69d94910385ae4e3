/*
 * Implements AppConfig's two reset operations. One clears the data store, the HttpClient's bearer
 * tokens, the experiments and everything deleted through syncTrigger. The other clears only the
 * experiments and syncTrigger's rows.
 */
package unnamed

import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.ClearExperimentsUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

class ClearAllDataUseCase(
    private val dataStoreManager: DataStoreManager,
    private val syncTrigger: RecentSearchDao,
    private val clearExperiments: ClearExperimentsUseCase
) : AppConfig {
    override suspend fun clearDataAndExperiments() {
        dataStoreManager.clearData()
        // the HttpClient's cached bearer tokens are those of the user who left
        HttpClientFactory.invalidateBearerTokens()
        clearExperiments.clearExperiments()
        syncTrigger.deleteAll()
    }
    
    /**
     * Leaves the data store and the cached bearer tokens untouched.
     */
    override suspend fun clearExperimentsAndSync() {
        clearExperiments.clearExperiments()
        syncTrigger.deleteAll()
    }
}
