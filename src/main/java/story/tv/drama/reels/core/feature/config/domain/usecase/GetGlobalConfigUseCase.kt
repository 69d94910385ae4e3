/*
 * Exposes the global configuration as a cold flow. On each collection it calls fetchGlobalConfig
 * on the repository once and emits that Result. A null DTO inside a success passes through as is.
 */
package story.tv.drama.reels.core.feature.config.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.feature.config.data.model.GlobalConfigDto
import unnamed.ConfigRepositoryImpl
import unnamed.fetchGlobalConfig

/** Loads the app's global configuration from config/v1/global. */
interface GetGlobalConfigUseCase {
    operator fun invoke(): Flow<Result<GlobalConfigDto?>>
}

class GetGlobalConfigUseCaseImpl(private val client: ConfigRepositoryImpl) : GetGlobalConfigUseCase {
    override fun invoke(): Flow<Result<GlobalConfigDto?>> = flow { emit(client.fetchGlobalConfig()) }
}
