/*
 * Pop-up payload pairing a show id with a list of existing shows.
 */
package unnamed

internal data class HandleFeaturedPriorityShow(
    val showId: String,
    val existingContent: List<Show>
) : PopUpInterface
