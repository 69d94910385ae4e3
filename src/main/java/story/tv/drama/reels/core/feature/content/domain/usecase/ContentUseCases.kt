/*
 * Adapts SectionContentRepository to per-screen use cases, each returning a cold flow of Result.
 * Paged section content is fetched on the IO dispatcher and mapped from MixedShowDto to Show.
 * Single-show lookups reuse showFetchFlow, and ShowInfoUseCaseImpl adds a suspend form that takes
 * only the first emission.
 */
package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.feature.content.data.model.MixedShowDto
import story.tv.drama.reels.core.feature.content.data.model.toShow
import unnamed.SectionContentFetcher
import unnamed.SectionContentRepository
import unnamed.Show
import unnamed.ShowDetailFlow
import unnamed.SuggestedPopUpState
import unnamed.showFetchFlow
import unnamed.suggestedPopUpFlow

/** The content shared by every screen, from the feed service through SectionContentRepository. */
interface GetSectionContentUseCase {
    /** One page (0-based) of a section's shows. */
    fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int = 10): Flow<Result<List<Show>>>
}

interface GetSectionShowUseCase {
    fun getSectionShow(section: String): Flow<Result<Show?>>
}

interface FetchShowUseCase {
    fun fetchShow(showId: String): Flow<Result<Show?>>
}

interface FetchSuggestedPopupShowUseCase {
    fun fetchSuggestedPopUpShow(): Flow<Result<SuggestedPopUpState?>>
}

interface ShowInfoUseCase {
    fun fetchShowInfo(showId: String): Flow<Result<Show?>>
    suspend fun getShowInfo(showId: String): Show?
}

class GetSectionContentUseCaseImpl(private val cache: SectionContentRepository) : GetSectionContentUseCase {
    override fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int) = flow {
        // The fetch runs on Dispatchers.IO. This local page shadows the page argument, which has
        // already been handed to the fetcher.
        val page = withContext(Dispatchers.IO) {
            SectionContentFetcher<MixedShowDto>(cache, cache, sectionId, page, pageSize).fetch()
        }
        // A missing content list becomes an empty one, so a success always carries a list.
        // Aggregated cards become shows made from their own id, title and image.
        emit(page.map { it.content.orEmpty().map(MixedShowDto::toShow) })
    }
}

class GetSectionShowUseCaseImpl(private val cache: SectionContentRepository) : GetSectionShowUseCase {
    /**
     * ShowDetailFlow is collected into this flow's collector, so whatever it emits passes straight
     * through.
     */
    override fun getSectionShow(section: String): Flow<Result<Show?>> = flow { ShowDetailFlow(cache, section).collect(this) }
}

class FetchShowUseCaseImpl(private val cache: SectionContentRepository) : FetchShowUseCase {
    override fun fetchShow(showId: String): Flow<Result<Show?>> = flow(showFetchFlow(cache, showId))
}

class FetchSuggestedPopupShowUseCaseImpl(private val cache: SectionContentRepository) : FetchSuggestedPopupShowUseCase {
    override fun fetchSuggestedPopUpShow(): Flow<Result<SuggestedPopUpState?>> = cache.suggestedPopUpFlow()
}

class ShowInfoUseCaseImpl(private val cache: SectionContentRepository) : ShowInfoUseCase {
    override fun fetchShowInfo(showId: String): Flow<Result<Show?>> = flow(showFetchFlow(cache, showId))

    /**
     * Returns null when the flow emits nothing or when its first Result is a failure. Any later
     * emissions are ignored.
     */
    override suspend fun getShowInfo(showId: String): Show? = fetchShowInfo(showId).firstOrNull()?.getOrNull()
}
