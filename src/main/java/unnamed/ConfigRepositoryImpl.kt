/*
 * Fetches the global config through ConfigService and returns it as a Result of the response's
 * data. BaseRepository does the network call and reads connectivity through konnectivity.
 */
package unnamed

import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.config.data.model.GlobalConfigDto
import story.tv.drama.reels.core.feature.config.data.network.ConfigService

/** The global-config repository (SharedDefinitionFactory 25). */
class ConfigRepositoryImpl(
    val configService: ConfigService,
    private val contentRepository: ContentRepository,
) : BaseRepository() {
    /**
     * AppDispatcherProvider aliases ContentRepository, so the injected repository serves directly.
     */
    override val konnectivity: AppDispatcherProvider get() = contentRepository

    /**
     * A failure stays a failure; a response without data gives success(null).
     */
    suspend fun getGlobalConfig(): Result<GlobalConfigDto?> =
        executeBaseResponseNetworkCall<GlobalConfigDto> { configService.getGlobalConfig() }.map { it.data }
}
