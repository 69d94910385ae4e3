/*
 * Declares the Room database and its two DAO accessors, which Room implements for the
 * user_experiment and recent_search tables.
 */
package story.tv.drama.reels.core.feature.db

import androidx.room.RoomDatabase
import unnamed.FeedCache
import unnamed.RecentSearchDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getUserExperimentDao(): FeedCache
    abstract fun getRecentSearchDao(): RecentSearchDao

    companion object
}
