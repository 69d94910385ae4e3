/*
 * One inbox message as plain data, with the clicked state stored as an Int.
 */
package unnamed

data class InboxEntity(
        val id: Long,
        val campaignId: String,
        val isClicked: Int,
        val tag: String,
        val receivedTime: Long,
        val expiry: Long,
        val payload: String
)
