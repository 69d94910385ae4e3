/*
 * Flattens pages from a loader into one item iterator, loading pages one at a time on demand.
 * Items from each loaded page go into a buffer that is read before the next page is requested.
 */
package unnamed

import androidx.compose.ui.layout.Measurable as LayoutMeasurer

class LazyPageIterator(
    private val pageCount: Int,
    private val pageLoader: (Int, PageParams) -> List<LayoutMeasurer>
) : Iterator<LayoutMeasurer> {

    private var nextPage: Int = 0
    private val buffer = mutableListOf<LayoutMeasurer>()
    private var bufferIndex: Int = 0

    fun fetchItem(params: PageParams): LayoutMeasurer {
        if (bufferIndex < buffer.size) {
            // Buffer entries are served first and never removed, so bufferIndex keeps counting
            // across pages.
            return buffer[bufferIndex++]
        }
        if (nextPage >= pageCount) {
            throw IndexOutOfBoundsException("No item returned at index call. Index: $nextPage")
        }
        val items = pageLoader.invoke(nextPage, params)
        nextPage++
        if (items.isEmpty()) {
            // An empty page is skipped by moving on to the next page, and the caller's params are
            // replaced with default PageParams.
            return fetchItem(PageParams())
        }
        // Example: page 0 gives [a, b]. This returns a, the buffer becomes [a, b] and the index
        // becomes 1, so the next call returns b from the buffer.
        return items.first().also {
            buffer.addAll(items)
            bufferIndex++
        }
    }

    override fun hasNext(): Boolean = bufferIndex < buffer.size || nextPage < pageCount

    override fun next(): LayoutMeasurer = fetchItem(PageParams())
}
