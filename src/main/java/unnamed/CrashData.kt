/*
 * Value record of one crash: id, trace, time and crash id.
 */
package unnamed

data class CrashData(
    val id: Int,
    val trace: String,
    val time: Long,
    val crashId: String
)
