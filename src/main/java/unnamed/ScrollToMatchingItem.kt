/*
 * Scrolls a lazy list to the first item whose id matches the target's id. A null target or no
 * match leaves the position unchanged.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState as ActivityCountModel

class ScrollToMatchingItem(
    private val target: TabItem?,
    private val items: List<TabItem>,
    private val scroller: ActivityCountModel
) {
    suspend fun run() {
        if (target == null) return
        val matchIndex = items.indexOfFirst { it.id == target.id }
        if (matchIndex >= 0) {
            scroller.scrollToItem(matchIndex)
        }
    }
}
