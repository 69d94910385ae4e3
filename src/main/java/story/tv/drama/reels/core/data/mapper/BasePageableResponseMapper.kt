/*
 * Converts paged responses in both directions between the domain BasePageableResponse and the
 * transport BasePageableResponseDto. Each nested Sort and Pageable is rebuilt field by field. Item
 * payloads pass through unchanged, each re-wrapped in a new ContentWrapper, so no element of type
 * T is converted. The two functions mirror each other, so a field added to either model must be
 * added in both places.
 */
package story.tv.drama.reels.core.data.mapper

import story.tv.drama.reels.core.data.BasePageableResponseDto
import story.tv.drama.reels.core.domain.model.BasePageableResponse
import story.tv.drama.reels.core.domain.model.ContentWrapper
import story.tv.drama.reels.core.domain.model.Pageable
import story.tv.drama.reels.core.domain.model.Sort
import story.tv.drama.reels.core.domain.model.SortInfo

/**
 * Copies every count and flag across except empty, which is recomputed from the content list. A
 * source with three items yields empty = false even if its own empty flag says true.
 */
fun <T> BasePageableResponse<T>.toDto(): BasePageableResponseDto<T> {
    return BasePageableResponseDto(
        content = this.content.map { wrapper ->
            ContentWrapper(data = wrapper.data)
        },
        pageable = Pageable(
            sort = SortInfo(
                empty = this.pageable.sort.empty,
                sorted = this.pageable.sort.sorted,
                unsorted = this.pageable.sort.unsorted
            ),
            pageSize = this.pageable.pageSize,
            pageNumber = this.pageable.pageNumber,
            offset = this.pageable.offset,
            unpaged = this.pageable.unpaged,
            paged = this.pageable.paged
        ),
        last = this.last,
        totalElements = this.totalElements,
        totalPages = this.totalPages,
        sort = Sort(
            empty = this.sort.empty,
            sorted = this.sort.sorted,
            unsorted = this.sort.unsorted
        ),
        first = this.first,
        numberOfElements = this.numberOfElements,
        size = this.size,
        number = this.number,
        empty = this.content.isEmpty()
    )
}

/**
 * Reverse of toDto, with the same rule for empty: a page with zero items always comes back with
 * empty = true, whatever the DTO's flag held.
 */
fun <T> BasePageableResponseDto<T>.toLocal(): BasePageableResponse<T> {
    return BasePageableResponse(
        content = this.content.map { wrapper ->
            ContentWrapper(data = wrapper.data)
        },
        pageable = Pageable(
            sort = SortInfo(
                empty = this.pageable.sort.empty,
                sorted = this.pageable.sort.sorted,
                unsorted = this.pageable.sort.unsorted
            ),
            pageSize = this.pageable.pageSize,
            pageNumber = this.pageable.pageNumber,
            offset = this.pageable.offset,
            unpaged = this.pageable.unpaged,
            paged = this.pageable.paged
        ),
        last = this.last,
        totalElements = this.totalElements,
        totalPages = this.totalPages,
        sort = Sort(
            empty = this.sort.empty,
            sorted = this.sort.sorted,
            unsorted = this.sort.unsorted
        ),
        first = this.first,
        numberOfElements = this.numberOfElements,
        size = this.size,
        number = this.number,
        empty = this.content.isEmpty()
    )
}
