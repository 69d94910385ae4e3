/*
 * Wraps two device-data posts in cold flows. Each implementation resolves its Lazy
 * AuthServiceHolder only when the flow is collected, runs one call, and emits that call's single
 * Result.
 */
package story.tv.drama.reels.core.feature.auth.domain.usecase

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AnalyticIdsRequestBody
import unnamed.AuthServiceHolder
import unnamed.VideoCodecsFetcher
import unnamed.postAnalyticIds

/** Posts the device's analytics ids to auth/v1/analytic/ids. */
interface PostAnalyticIdsUseCase {
    fun postAnalyticIds(analyticIds: AnalyticIdsRequestBody): Flow<Result<Unit?>>
}

class PostAnalyticIdsUseCaseImpl(private val analyticsRepository: Lazy<AuthServiceHolder>) : PostAnalyticIdsUseCase {
    override fun postAnalyticIds(analyticIds: AnalyticIdsRequestBody): Flow<Result<Unit?>> = flow {
        val repository = analyticsRepository.value
        // The holder is passed both as receiver and as first argument. The flow emits exactly the
        // one Result this call returns.
        emit(repository.postAnalyticIds(repository, analyticIds))
    }
}

/** Posts the JSON list of the device's video decoders to auth/v1/codecs. */
interface PostVideoCodecsUseCase {
    fun postVideoCodecs(payload: String): Flow<Result<Unit>>
}

class PostVideoCodecsUseCaseImpl(private val analyticsRepository: Lazy<AuthServiceHolder>) : PostVideoCodecsUseCase {
    override fun postVideoCodecs(payload: String): Flow<Result<Unit>> = flow {
        val repository = analyticsRepository.value
        // coroutineScope lets VideoCodecsFetcher run in the collector's scope and returns only
        // after every child started there has finished, so the emitted Result is final.
        emit(coroutineScope { VideoCodecsFetcher(repository, repository, payload).invoke(this) })
    }
}
