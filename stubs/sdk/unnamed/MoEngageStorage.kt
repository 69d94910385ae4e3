// Stand-ins for the MoEngage SDK's database layer (DbAdapter, QueryParams, WhereClause, ulink row mapper; the SDK is served by no registry): called members only.
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class WhereClause(@JvmField val selection: String, @JvmField val selectionArgs: Array<String>?)

/** Java callers pass the SDK's default-argument mask: bits 2..5 mark groupBy, having, orderBy and limit as unset. */
open class QueryParams(
    @JvmField val projection: Array<String>?,
    @JvmField val whereClause: WhereClause?,
    groupBy: String?, having: String?, orderBy: String?, limit: Int, mask: Int, marker: Any?,
) {
    @JvmField val groupBy: String? = if (mask and 4 != 0) null else groupBy
    @JvmField val having: String? = if (mask and 8 != 0) null else having
    @JvmField val orderBy: String? = if (mask and 16 != 0) null else orderBy
    @JvmField val limit: Int = if (mask and 32 != 0) -1 else limit
}

class QueryOptions(
    projection: Array<String>?, whereClause: WhereClause?,
    groupBy: String?, having: String?, orderBy: String?, limit: Int, mask: Int, marker: Any?,
) : QueryParams(projection, whereClause, groupBy, having, orderBy, limit, mask, marker)

/** The copies name the SDK's DbAdapter both DatabaseAccessor and DatabaseAdapter (its db / adapter). */
open class DatabaseAdapter(private val db: SQLiteDatabase) {

    fun query(table: String, params: QueryParams): Cursor = db.query(
        table, params.projection, params.whereClause?.selection, params.whereClause?.selectionArgs,
        params.groupBy, params.having, params.orderBy, if (params.limit != -1) params.limit.toString() else null,
    )

    fun insert(table: String, values: ContentValues): Long = db.insert(table, null, values)

    fun update(table: String, values: ContentValues, where: WhereClause?): Int =
        db.update(table, values, where?.selection, where?.selectionArgs)

    fun delete(table: String, where: WhereClause?): Int = db.delete(table, where?.selection, where?.selectionArgs)

    fun count(table: String): Long = android.database.DatabaseUtils.queryNumEntries(db, table)
}

class DatabaseAccessor(db: SQLiteDatabase) : DatabaseAdapter(db) {
    @JvmField val database: DatabaseAccessor = this
    @JvmField val sqliteDatabase: DatabaseAccessor = this
    @JvmField val db: DatabaseAdapter = this
    @JvmField val adapter: DatabaseAdapter = this
}

object UlinkColumns {
    @JvmField val ALL = arrayOf("_id", "campaign_info", "event_timestamp", "debug_meta", "meta")
}

internal class DataPointMapper {
    companion object {
        @JvmStatic
        fun fromCursor(cursor: Cursor): UniversalLinkClickMetaEntity = UniversalLinkClickMetaEntity(
            cursor.getInt(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4),
        )

        /** _id is left out while the entity has none (-1). */
        @JvmStatic
        fun toContentValues(entity: UniversalLinkClickMetaEntity): ContentValues = ContentValues().apply {
            if (entity.id != -1) put("_id", entity.id)
            put("campaign_info", entity.campaignInfo)
            put("event_timestamp", entity.clickTimestamp)
            put("debug_meta", entity.debugMeta)
            put("meta", entity.meta)
        }
    }
}

/** The SDK's key-value preferences of one instance (EncryptedPreferences is one). */
interface KeyValueStore {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String): Long
    fun getString(key: String, defaultValue: String? = null): String?
    fun getStringSet(defaultValue: Set<*>): Set<*>
    fun putBoolean(key: String, value: Boolean)
    fun putFloat(key: String, value: Float)
    fun putInt(value: Int, key: String)
    fun putLong(value: Long, key: String)
    fun putString(key: String, value: String)
    fun putStringSet(key: String, value: Set<*>)
    fun remove(key: String)
}

/** The SDK's plain (unencrypted) key-value preferences. */
fun KeyValueStore(preferences: android.content.SharedPreferences): KeyValueStore = object : KeyValueStore {
    override fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)
    override fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)
    override fun getLong(key: String) = preferences.getLong(key, 0L)
    override fun getString(key: String, defaultValue: String?) = preferences.getString(key, defaultValue)
    override fun getStringSet(defaultValue: Set<*>): Set<*> = preferences.getStringSet("sent_activity_list", null) ?: defaultValue
    override fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    override fun putFloat(key: String, value: Float) = preferences.edit().putFloat(key, value).apply()
    override fun putInt(value: Int, key: String) = preferences.edit().putInt(key, value).apply()
    override fun putLong(value: Long, key: String) = preferences.edit().putLong(key, value).apply()
    override fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
    override fun putStringSet(key: String, value: Set<*>) = preferences.edit().putStringSet(key, value.map { it.toString() }.toSet()).apply()
    override fun remove(key: String) = preferences.edit().remove(key).apply()
}

/** What a storage migration works on: the preferences and the named objects it was given. */
class MigrationContext(@JvmField val provider: Any?, private val objects: Map<String, Any>) {
    /** The same name stands in the first commit for a request to the SDK's core module (SdkInitController.onRequest). */
    constructor(caseId: RequestCase, runAsync: Boolean, payload: Any?) : this(payload, emptyMap()) {
        this.caseId = caseId
        this.runAsync = runAsync
    }

    @JvmField var caseId: RequestCase? = null
    @JvmField var runAsync: Boolean = false
    val payload: Any? get() = provider

    fun getRequiredObject(key: String): Any = objects[key] ?: throw IllegalStateException("Migration needs $key")
}
