/*
 * Declares TransactionHistoryGraph and its nested TransactionHistoryScreen as serializable
 * singleton routes.
 */
package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("story.tv.drama.reels.app.Route.TransactionHistoryGraph")
data object TransactionHistoryGraph : Route {

    /**
     * The explicit serial name keeps this route's encoded name the same if the object is renamed
     * or moved.
     */
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.TransactionHistoryGraph.TransactionHistoryScreen")
    data object TransactionHistoryScreen : Route
}
