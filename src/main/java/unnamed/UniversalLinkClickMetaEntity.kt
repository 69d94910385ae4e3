/*
 * Holds one universal link click; id defaults to -1 when omitted.
 */
package unnamed

internal data class UniversalLinkClickMetaEntity internal constructor(
    val id: Int = -1,
    val campaignInfo: String,
    val clickTimestamp: Long,
    val debugMeta: String,
    val meta: String,
)
