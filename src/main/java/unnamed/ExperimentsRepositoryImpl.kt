/*
 * Loads the user's A/B experiments from the auth service as a flow that emits one Result, and
 * keeps them in the local experiment table whose rows answer later variant lookups.
 */
package unnamed

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto
import story.tv.drama.reels.core.feature.auth.data.network.AuthService

class ExperimentsRepositoryImpl(
    override val authService: AuthService,
    override val konnectivity: AppDispatcherProvider,
    private val userExperimentDao: FeedCache,
) : BaseRepository(), ExperimentsDataSource {

    override fun fetchUserExperiments(): Flow<Result<List<UserExperimentDto>>> = flow {
        // Only the fetch moves to the IO dispatcher; emit stays outside withContext, because a
        // flow may not emit from another context.
        emit(withContext(Dispatchers.IO) {
            // runCatching turns no connection, a non-200 reply or missing data into a failed
            // Result rather than an exception thrown at the collector.
            runCatching {
                if (!konnectivity.isConnected()) throw NoInternetException("No Internet!")
                val response = authService.getUserExperiments()
                val data: BaseResponseDto<List<UserExperimentDto>> = response.body()
                // Both the HTTP status and the body's code must be 200, and the body's code and
                // message are preferred, so HTTP 200 with body code 401 fails for 401.
                if (response.status.value != 200 || data.code != 200) {
                    throw throwExceptionBasedOnResponseCode(data.code ?: response.status.value, data.message ?: response.status.description)
                }
                data.data ?: throw NoDataException()
            }
        })
    }

    /** Entries without a name or value are skipped. */
    override suspend fun insertExperiments(experiments: List<UserExperimentDto>) =
        userExperimentDao.insertAll(experiments.mapNotNull { dto ->
            UserExperimentEntity(dto.experimentName ?: return@mapNotNull null, dto.experimentValue ?: return@mapNotNull null)
        })

    /** An experiment the user isn't in counts as variant 0. */
    override suspend fun getExperimentVariant(experimentName: String): Int =
        userExperimentDao.getExperimentValue(experimentName) ?: 0

    override suspend fun clearExperiments() = userExperimentDao.clearAll()
}
