package unnamed

import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService

/**
 * The shared content repository: the content API plus the connectivity check of BaseRepository.
 */
class SectionApiHolder(
    override val service: SectionContentApiService,
    val cache: ContentRepository,
) : SectionContentRepository() {
    override val konnectivity: ContentRepository get() = cache
}

/** What the content use cases are given (Koin binds SectionApiHolder as it). */
abstract class SectionContentRepository : BaseRepository() {
    abstract val service: SectionContentApiService
}

typealias ShowRepository = SectionContentRepository
typealias PaginatedContentResponse<T> = story.tv.drama.reels.core.domain.model.PaginatedBaseDataContent<T>
