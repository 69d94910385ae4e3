/*
 * Feeds Jetpack Paging from the search use case. Each load requests one page by number and load
 * size and takes only the first value the use case's Flow emits. A success becomes a Page and a
 * failure becomes an Error.
 */
package story.tv.drama.reels.feature.search.domain.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCase
import unnamed.Show

/** Pages the search results of [query]; a page shorter than asked for is the last one. */
class SearchContentPagingSource(
    private val useCase: GetSearchQueryUseCase,
    private val query: String,
    private val initialPage: Int = 0,
) : PagingSource<Int, Show>() {

    /**
     * Example: a closest page with prevKey 3 gives 4. The first page, with prevKey null and
     * nextKey 1, gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Show>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Show> {
        val page = params.key ?: initialPage
        return useCase(query, page, params.loadSize).first().fold(
            onSuccess = { shows ->
                LoadResult.Page(shows, if (page == initialPage) null else page - 1, if (shows.size >= params.loadSize) page + 1 else null)
            },
            onFailure = { LoadResult.Error(it) },
        )
    }
}
