/*
 * Plain data holder for one crash: id, trace text, time and crash id.
 */
package unnamed

data class CrashDataEntity(
        val id: Int,
        val trace: String,
        val time: Long,
        val crashId: String
)
