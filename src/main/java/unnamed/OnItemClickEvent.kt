/*
 * Holds the details of an item click; toString prints it under the name OnItemClick.
 */
package unnamed

data class OnItemClickEvent(
    val sectionName: String? = null,
    val contentId: String,
    val source: String
) : SearchInteraction {
    override fun toString(): String =
        "OnItemClick(sectionName=$sectionName, contentId=$contentId, source=$source)"
}
