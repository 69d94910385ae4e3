/*
 * Pairs a show id with a section id to name one item for removal.
 */
package story.tv.drama.reels.feature.mylist.domain.model

data class MyListRemoveItemRequest(
    val showId: String,
    val sectionId: String,
)
