package story.tv.drama.reels.core.feature.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.AppDatabaseOpenDelegate
import unnamed.FeedCache
import unnamed.RecentSearchDao
import unnamed.RecentSearchDao_Impl
import unnamed.UserExperimentDao_Impl
import unnamed.r55
import unnamed.t59

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Default lazy is synchronized, so each DAO is built once, on first use, even when first calls
   * race.
   */
  private val _userExperimentDao: Lazy<FeedCache> = lazy { UserExperimentDao_Impl(this) }

  private val _recentSearchDao: Lazy<RecentSearchDao> = lazy { RecentSearchDao_Impl(this) }

  public override fun e(): t59 {
    return AppDatabaseOpenDelegate(this)
  }

  public override fun d(): r55 {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both table names are passed here; the empty maps mean no shadow tables and no views.
    return r55(this, _shadowTablesMap, _viewTables, "user_experiment", "recent_search")
  }

  /**
   * Always returns an empty list, since no automatic migrations are declared.
   */
  public override fun c(autoMigrationSpecs: LinkedHashMap<Class<out AutoMigrationSpec?>, AutoMigrationSpec?>): List<Migration> {
    val autoMigrations: MutableList<Migration> = mutableListOf()
    return autoMigrations
  }

  public override fun i(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Keys are the DAO types; LinkedHashMap keeps insertion order, FeedCache first.
   */
  public override fun j(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(FeedCache::class, UserExperimentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentSearchDao::class, RecentSearchDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getUserExperimentDao(): FeedCache = _userExperimentDao.value

  public override fun getRecentSearchDao(): RecentSearchDao = _recentSearchDao.value
}
