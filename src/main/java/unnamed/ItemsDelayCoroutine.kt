package unnamed

import unnamed.SectionItemsDelay as ContentRef

// Hands the parent 50 per section item when the section isn't empty
class ItemsDelayCoroutine(
    private val data: SectionData,
    private val parent: ContentRef
) {
    suspend fun invoke() {
        val items = data.items
        if (items.isNotEmpty()) {
            // For example, 4 items give 200; empty sections skip the wait.
            val totalDelay = items.size * 50
            ContentRef.awaitDelay(parent, totalDelay)
        }
    }
}
