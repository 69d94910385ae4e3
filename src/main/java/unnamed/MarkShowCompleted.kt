/*
 * Click event carrying the id of the show to mark as completed.
 */
package unnamed

data class MarkShowCompleted(
    val showId: String,
) : FeatureItemClick
