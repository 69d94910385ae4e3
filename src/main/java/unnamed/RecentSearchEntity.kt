/*
 * Room row for a recent search, keyed by query text, timestamped at creation.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_recent_search")
data class RecentSearchEntity(
    @PrimaryKey
    val searchQuery : String,
    val timestamp: Long = System.currentTimeMillis()
)
