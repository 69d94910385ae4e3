package story.tv.drama.reels.core.feature.config.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.config.data.model.GlobalConfigDto
import story.tv.drama.reels.core.feature.config.data.network.ConfigService
import unnamed.ContentRepository

/** Loads the app's global configuration from config/v1/global. */
interface GetGlobalConfigUseCase {
    operator fun invoke(): Flow<Result<GlobalConfigDto?>>
}

class GetGlobalConfigUseCaseImpl(private val client: ConfigService) : BaseRepository(), GetGlobalConfigUseCase, KoinComponent {
    override val konnectivity: ContentRepository by inject()

    override fun invoke(): Flow<Result<GlobalConfigDto?>> = flow {
        emit(executeBaseResponseNetworkCall<GlobalConfigDto> { client.getGlobalConfig() }.map { it.data })
    }
}
