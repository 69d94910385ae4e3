/*
 * Room DAO that inserts and deletes analytics event rows. The constructor keeps the database and
 * builds an insert adapter whose bind step maps an EventEntity onto five columns, JSON-encoding
 * the property map with MapConverter's json instance. deleteByIds builds an IN clause sized to the
 * id list and runs it as a suspending write inside a transaction. It returns the number of changed
 * rows.
 */
package com.lorrilin.neuronet.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import unnamed.EventDao
import unnamed.EventEntity
import unnamed.MapConverter

@Suppress("UNCHECKED_CAST")
public class AnalyticsEventDao(
  __db: RoomDatabase,
) : EventDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAnalyticsEvent: EntityInsertAdapter<EventEntity>

  internal val mapConverter: MapConverter = MapConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfAnalyticsEvent = object : EntityInsertAdapter<EventEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL, which leaves the id for SQLite to assign to a new
      // entity. OR ABORT makes the statement fail on a constraint conflict.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `analytics_sdk_events` (`id`,`event_name`,`event_data`,`time_stamp`,`session_time_stamp`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EventEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        // Event data is stored as JSON; a missing map or a failed encoding is stored as ""
        val _tmp: String = entity.properties?.let {
          try {
            mapConverter.json.encodeToString(it)
          } catch (e: Exception) {
            e.printStackTrace()
            null
          }
        } ?: ""
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.timestamp)
        statement.bindText(5, entity.sessionTimestamp)
      }
    }
  }

  public override suspend fun deleteByIds(ids: List<Long>): Int {
    val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM analytics_sdk_events WHERE id IN (")
    // One placeholder per id, separated by commas
    val _inputSize: Int = ids.size
    // For ids [4, 9, 12] this builds "... WHERE id IN (?,?,?)".
    for (_i in 0 until _inputSize) {
      _stringBuilder.append("?")
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",")
      }
    }
    val _sql: String = _stringBuilder.append(")").toString()
    // The false and true arguments mark the work as a write that runs inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based, so the first id binds at index 1, in list order.
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        // This count of rows removed by the DELETE is the function's result. Ids that match no row
        // are not counted.
        getTotalChangedRows(_connection)
      } finally {
        // The statement is closed even if binding or stepping throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun insertEvent(event: EventEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAnalyticsEvent.insertAndReturnId(_connection, event)
  }

  public override suspend fun getEventCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM analytics_sdk_events"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOldestEvents(limit: Int): List<EventEntity> {
    val _sql: String = "SELECT id, event_name, event_data, time_stamp, session_time_stamp FROM analytics_sdk_events ORDER BY id LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, limit.toLong())
        val _result: MutableList<EventEntity> = mutableListOf()
        while (_stmt.step()) {
          val _data: String = _stmt.getText(2)
          val _map: Map<String, String> = if (_data.isEmpty()) emptyMap() else mapConverter.json.decodeFromString(_data)
          _result.add(EventEntity(_stmt.getLong(0), _stmt.getText(1), _map, _stmt.getText(3), _stmt.getText(4)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()
  }
}
