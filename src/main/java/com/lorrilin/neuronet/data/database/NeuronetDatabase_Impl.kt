/*
 * Concrete Room database that connects the analytics event table to Room. It creates the DAO
 * lazily from this instance, and builds the open delegate and the invalidation tracker around the
 * single table analytics_sdk_events. It registers no auto-migrations or migration specs, and the
 * DAO contributes an empty converter list.
 */
package com.lorrilin.neuronet.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.EventDao
import unnamed.NeuronetOpenDelegate

public class NeuronetDatabase_Impl : NeuronetDatabase() {
  /**
   * Built on the first call to analyticsEventDao() and reused on every later call.
   */
  private val analyticsEventDao: Lazy<EventDao> = lazy {
    AnalyticsEventDao(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate = NeuronetOpenDelegate(this)

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
    // Only this one table is tracked, so both the shadow-table map and the view map stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "analytics_sdk_events")
  }

  public override fun clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `analytics_sdk_events`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs after the transaction ends so the WAL is written back before VACUUM shrinks the file.
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: LinkedHashSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Registers the DAO's converter list, which is empty.
    _typeConvertersMap.put(EventDao::class, AnalyticsEventDao.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun analyticsEventDao(): EventDao = analyticsEventDao.value

  /** Lets the open delegate reach the protected tracker set-up. */
  internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  public companion object {
    public const val INITIAL_VERSION: Int = 0
  }
}
