/*
 * Fetches the signed-in user's state as a cold flow: each collection sends one GET through the
 * remote source's HttpClient and emits a single Result.
 */
package unnamed

import io.ktor.client.request.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.userState.data.UserStateResponseDto

/** The user-state source bound as AnalyticsTracker (SwitchFunction, SharedDefinitionFactory 8): GET auth/v1/user/state. */
class SectionRepositoryImpl(
    private val remoteSource: SectionRemoteSource,
    private val contentRepository: ContentRepository,
) : BaseRepository(), AnalyticsTracker {
    override val konnectivity: AppDispatcherProvider get() = contentRepository

    override fun userStateBlock(): Flow<Result<MandateInfo?>> = flow {
        // executeBaseResponseNetworkCall wraps the request, and map converts the response's data
        // to the domain model, so a response with no data emits null.
        emit(executeBaseResponseNetworkCall<UserStateResponseDto> { remoteSource.client.get("auth/v1/user/state") }
            .map { it.data?.toDomainModel() })
    }
}
