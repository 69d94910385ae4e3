package unnamed

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto
import story.tv.drama.reels.core.feature.auth.data.network.AuthService

/** The user's A/B experiments: fetched from the auth service and kept in the user_experiment table. */
interface ExperimentsDataSource {
    val authService: AuthService
    fun fetchUserExperiments(): Flow<Result<List<UserExperimentDto>>>
    suspend fun insertExperiments(experiments: List<UserExperimentDto>)
    suspend fun getExperimentVariant(experimentName: String): Int
    suspend fun clearExperiments()
}

typealias AbExperimentsRepository = ExperimentsDataSource
