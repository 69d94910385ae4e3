/*
 * Pages a section's shows for Paging by page number, taking only the first emission of the use
 * case's flow on each load.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase

class SectionContentPagingSource(
    private val useCase: GetSectionContentUseCase,
    private val initialPage: Int = 0,
    private val sectionId: String
) : PagingSource<Int, Show>() {

    /**
     * Refreshes around the anchor's closest page: prevKey 2 gives key 3, and without a prevKey,
     * nextKey 5 gives 4.
     */
    override fun getRefreshKey(state: PagingState<Int, Show>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * A null key starts at initialPage. A page counts as the last one when it returns fewer items
     * than loadSize, so 12 of 20 gives nextKey null, and page 0 has no prevKey. Failed results and
     * thrown exceptions both become LoadResult.Error.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Show> {
        return try {
            val currentPage = params.key ?: initialPage
            val result = useCase.getSectionContentWithPaging(
                sectionId,
                currentPage,
                params.loadSize
            ).first()

            result.fold(
                onSuccess = { sectionItems ->
                    val nextKey = if (sectionItems.size >= params.loadSize) currentPage + 1 else null
                    val prevKey = if (currentPage == 0) null else currentPage - 1

                    LoadResult.Page(
                        data = sectionItems,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                },
                onFailure = { throwable ->
                    LoadResult.Error(throwable)
                }
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
