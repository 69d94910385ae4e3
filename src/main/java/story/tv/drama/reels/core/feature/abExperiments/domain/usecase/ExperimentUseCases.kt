/*
 * Four use-case interfaces, each with one implementation that forwards its single call straight to
 * ExperimentsDataSource, adding no caching, mapping or error handling. Fetching returns a Flow of
 * Result, so failures can arrive as values. The insert, variant lookup and clear calls are suspend
 * functions whose results or exceptions come from the data source as they are. Callers depend on
 * the interfaces, so an implementation can be swapped without touching them.
 */
package story.tv.drama.reels.core.feature.abExperiments.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto
import unnamed.ExperimentsDataSource

interface GetUserExperimentsUseCase {
    fun fetchUserExperiments(): Flow<Result<List<UserExperimentDto>>>
}

class GetUserExperimentsUseCaseImpl(private val dataSource: ExperimentsDataSource) : GetUserExperimentsUseCase {
    override fun fetchUserExperiments() = dataSource.fetchUserExperiments()
}

interface InsertExperimentsUseCase {
    suspend fun insertExperimentsToDb(experiments: List<UserExperimentDto>)
}

class InsertExperimentsUseCaseImpl(private val dataSource: ExperimentsDataSource) : InsertExperimentsUseCase {
    override suspend fun insertExperimentsToDb(experiments: List<UserExperimentDto>) = dataSource.insertExperiments(experiments)
}

interface GetExperimentVariantUseCase {
    suspend fun getExperimentVariant(experimentName: String): Int
}

class GetExperimentVariantUseCaseImpl(private val dataSource: ExperimentsDataSource) : GetExperimentVariantUseCase {
    override suspend fun getExperimentVariant(experimentName: String) = dataSource.getExperimentVariant(experimentName)
}

interface ClearExperimentsUseCase {
    suspend fun clearExperiments()
}

class ClearExperimentsUseCaseImpl(private val dataSource: ExperimentsDataSource) : ClearExperimentsUseCase {
    override suspend fun clearExperiments() = dataSource.clearExperiments()
}
