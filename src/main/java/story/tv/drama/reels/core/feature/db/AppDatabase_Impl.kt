/*
 * Room's concrete implementation of AppDatabase. Each DAO getter returns one instance that is
 * built lazily and then reused. Both the invalidation tracker and table clearing cover the
 * user_experiment and recent_search tables. The database declares no auto-migrations, migration
 * specs or type converters.
 */
package story.tv.drama.reels.core.feature.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.AppDatabaseOpenDelegate
import unnamed.FeedCache
import unnamed.RecentSearchDao
import unnamed.RecentSearchDao_Impl
import unnamed.UserExperimentDao_Impl

public class AppDatabase_Impl : AppDatabase() {
  /**
   * The instance is built on the first getUserExperimentDao call and reused after that; Kotlin's
   * default lazy is synchronized, so concurrent callers share one instance.
   */
  private val _userExperimentDao: Lazy<FeedCache> = lazy { UserExperimentDao_Impl(this) }

  private val _recentSearchDao: Lazy<RecentSearchDao> = lazy { RecentSearchDao_Impl(this) }

  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    return AppDatabaseOpenDelegate(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These table names must match the ones in clearAllTables so that change notifications and
    // clearing cover the same tables; the maps are empty because there are no shadow or view
    // tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_experiment", "recent_search")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val autoMigrations: MutableList<Migration> = mutableListOf()
    return autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Each DAO type maps to an empty list, so Room has no converter classes to check for either
    // DAO.
    _typeConvertersMap.put(FeedCache::class, emptyList())
    _typeConvertersMap.put(RecentSearchDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun clearAllTables() {
    // Deletes the rows of both tables named here; any table added to the schema must be added here
    // and in the tracker.
    super.performClear(false, "user_experiment", "recent_search")
  }

  public override fun getUserExperimentDao(): FeedCache = _userExperimentDao.value

  public override fun getRecentSearchDao(): RecentSearchDao = _recentSearchDao.value

  /** Lets the open delegate reach the protected tracker set-up (the accessor R8 named m). */
  fun m(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
